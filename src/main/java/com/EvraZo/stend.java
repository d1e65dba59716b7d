/*
 * Holds the process-wide truth table and the scheme arrays derived from it. _process_globals
 * allocates them and loads the line images once per process. _sdnfbuild recomputes the scheme
 * arrays from _massytable after every edit. main writes _massytable and then calls _sdnfbuild, and
 * the scheme screen reads _massarguments and _masskonstituents.
 */
package com.EvraZo;

import anywheresoftware.b4a.keywords.Common;

// The device: its truth table and the SDNF scheme built from it.
public class stend {
// [output 1..4][input set 0..7]; row 0 is not used.
public static boolean[][] _massytable = null;
// [constituent 1..8][argument 1..3][argument bus 1..6]
public static boolean[][][] _massarguments = null;
// [output 1..4][OR input 1..8][constituent line 1..8]
public static boolean[][][] _masskonstituents = null;
// Argument-line and constituent-line images at 1..8.
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _ris1 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _ris2 = null;
/**
 * Static scratch values of _process_globals and _sdnfbuild. They carry no meaning between calls.
 */
public static int _count1 = 0;
public static int _count2 = 0;
public static boolean _used = false;
public static int _bit = 0;
public static String  _process_globals() throws Exception{
_massytable = new boolean[(int) (5)][(int) (8)];
_massarguments = new boolean[(int) (9)][(int) (4)][(int) (7)];
_masskonstituents = new boolean[(int) (5)][(int) (9)][(int) (9)];
// Size 9 so that indices 1..8 can be used. Index 0 stays null.
_ris1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (9)];
_ris2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (9)];
{
final int step1 = 1;
final int limit1 = (int) (8);
_count1 = (int) (1) ;
for (;_count1 <= limit1 ;_count1 = _count1 + step1 ) {
_ris1[_count1] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loads arg1.png through arg8.png and konst1.png through konst8.png. An image that cannot be
// loaded fails the whole _process_globals.
_ris1[_count1].Initialize(Common.File.getDirAssets(),"arg"+_count1+".png");
_ris2[_count1] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ris2[_count1].Initialize(Common.File.getDirAssets(),"konst"+_count1+".png");
 }
};
return "";
}
public static String  _sdnfbuild() throws Exception{
// Perfect disjunctive normal form of the four outputs: constituent m stands for input set m-1 and
// is used when some output is 1 there.
{
final int step1 = 1;
final int limit1 = (int) (8);
_count1 = (int) (1) ;
for (;_count1 <= limit1 ;_count1 = _count1 + step1 ) {
// Reset for each constituent, then set if any of the four outputs is 1 at input set m-1.
_used = Common.False;
{
final int step2 = 1;
final int limit2 = (int) (4);
_count2 = (int) (1) ;
for (;_count2 <= limit2 ;_count2 = _count2 + step2 ) {
// Output y takes constituent m into its OR when it is 1 at input set m-1.
_masskonstituents[_count2][_count1][_count1] = _massytable[_count2][_count1-1];
if (_massytable[_count2][_count1-1]) { 
_used = Common.True;
 };
 }
};
{
final int step3 = 1;
final int limit3 = (int) (3);
_count2 = (int) (1) ;
for (;_count2 <= limit3 ;_count2 = _count2 + step3 ) {
// Argument k reads the k-th bit of m-1, x1 the high bit: bus 2k-1 is x_k, bus 2k is not x_k. An
// unused constituent has no argument lines.
_bit = ((_count1-1) >> (3-_count2)) & 1;
_massarguments[_count1][_count2][2*_count2-1] = _used && _bit==1;
_massarguments[_count1][_count2][2*_count2] = _used && _bit==0;
 }
};
 }
};
return "";
}
}
