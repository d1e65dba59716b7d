/*
 * An Android activity that shows a scheme picture inside a two-dimensional scroll view and lays
 * line images over it, wherever the boolean grids in the stend module hold True. A "+" and a "−"
 * button change a shared zoom factor, and each press rebuilds the whole view. Startup runs in
 * stages: onCreate sets up the shared BA, WaitForLayout polls until the layout has been measured,
 * and afterFirstLayout then builds the activity BA, runs _globals and raises activity_create and
 * activity_resume by name through processBA. The zoom factor and the counters are static, so they
 * outlive one activity instance, while the views are held on mostCurrent.
 */
package com.EvraZo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class prosmotr extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen; onPause sets it to null and onResume sets it again.
	 * The static event handlers reach every view field through it.
	 */
	public static prosmotr mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised, so the process-wide BA is built only
	 * once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Set in onPause when the instance is not finishing, so that a later non-first onCreate can
     * finish that leftover instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of subExists for activity_keypress: null means not looked up yet, so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation builds processBA, which later instances reuse; a later creation
        // instead finishes the instance left in previousOne, unless that is this same object.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.EvraZo", "com.EvraZo.prosmotr");
			processBA.loadHtSubs(this.getClass());
		    BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (prosmotr).");
				p.finish();
			}
		}
        mostCurrent = this;
        // The activity BA is cleared here and set again in afterFirstLayout, once views can be
        // measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Event setup waits for a first layout pass, because the handlers place views using the
		// activity's width and height.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again 5 ms later and repeats until a size appears.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so later AddView calls work against
			// fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A poll that was posted for an older instance does nothing once another instance has
        // become current.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.EvraZo", "com.EvraZo.prosmotr");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process globals must be set first, because _globals reads stend._ris1 and stend._ris2 to
        // fill the line bitmaps.
        initializeProcessGlobals();		
        initializeGlobals();
        
        Common.Log("** Activity (prosmotr) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent is checked again because it can change while activity_create runs; if it
		// has, the resume event is not raised from here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (prosmotr) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection, so the build still runs on API levels where the
				// method is missing.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when no items were added means no options menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Set by reflection because the method exists only from API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click" with its title as the sender, and the name is
			// lowercased with BA.cul.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	// If the keypress handler returns true or nothing, the key is consumed. If it returns false,
	// Back finishes the activity and any other key goes on to the default handling.
	if (onKeySubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
			return true;
	}
		return super.onKeyUp(keyCode, event);
	}
@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
	@Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity pauses before afterFirstLayout has run, so no
        // pause event is raised then.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        Common.Log("** Activity (prosmotr) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so a new instance can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // While creation is still waiting for layout, activity_resume is raised by
        // afterFirstLayout instead of here.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }   
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
            // The posted resume is dropped if another instance became current, or this one was
            // paused, before it ran.
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (prosmotr) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
	}
	


public static Class<?> getObject() {
		return prosmotr.class;
	}

public static void initializeProcessGlobals() {
    // process globals of all modules are set up by the main module
	try {
        // Process globals for every module are set up by the app's main class, found by
        // reflection. Any failure there is rethrown unchecked and stops creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
		throw new RuntimeException(e);
	}
}
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Current zoom factor. _process_globals starts it at 1.8, and the buttons keep it between 1 and
 * 2.4.
 */
public static double _priznmashtab1 = 0;
/**
 * The counters serve as loop indices and, inside _prosmotrbuild, also as temporary centering
 * offsets, so their values change on every rebuild.
 */
public static int _count1 = 0;
public static int _count2 = 0;
public static int _count3 = 0;
public static int _count4 = 0;
/**
 * Size of one grid cell in pixels, worked out in _prosmotrbuild; _mashtableft and _mashtabtop hold
 * the position of the line being placed.
 */
public static double _mashtab = 0;
public static double _mashtableft = 0;
public static double _mashtabtop = 0;

public anywheresoftware.b4a.keywords.Common __c = null;
public flm.b4a.scrollview2d.ScrollView2DWrapper _sv2d2 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable[] _x1 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable[] _x2 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _mash = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * Indexed [1..8][1..3][1..6] to match stend._massarguments; index 0 of each level is allocated but
 * never used.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[][][] _argline = null;
/**
 * Indexed [1..4][1..8][1..8] to match stend._masskonstituents; index 0 of each level is never
 * used.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[][][] _konstline = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _shema = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpmash = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmdmash = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivmash = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
public com.EvraZo.main _main = null;
public com.EvraZo.stend _stend = null;
public com.EvraZo.table _table = null;
public com.EvraZo.about _about = null;
public com.EvraZo.diagram _diagram = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setTitle("Схема устройства");
// The zoom picture is 75x200 px, 100 px in from the right edge and 230 px up from the bottom. btn1
// covers its upper 100 px and btn2, 100 px lower, covers its lower half.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivmash.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-100),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-230),(int) (75),(int) (200));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btn1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-100),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-230),(int) (75),(int) (100));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btn2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-100),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-130),(int) (75),(int) (100));
// build the circuit scheme at the current zoom level
_prosmotrbuild(_priznmashtab1);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btn1_click() throws Exception{
// Both buttons stay disabled until _prosmotrbuild re-enables them at its end; if the rebuild
// throws, they stay disabled.
mostCurrent._btn1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// zoom in, capped at 2.4
_priznmashtab1 = _priznmashtab1+0.2;
// Example: at 2.4 a press gives 2.6, which shows the toast and clamps back to 2.4.
if (_priznmashtab1>2.4) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Максимальное увеличение",anywheresoftware.b4a.keywords.Common.False);
_priznmashtab1 = 2.4;
 };
_prosmotrbuild(_priznmashtab1);
return "";
}
public static String  _btn2_click() throws Exception{
mostCurrent._btn1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// zoom out, limited to 1
_priznmashtab1 = _priznmashtab1-0.2;
// Example: at 1.0 a press gives 0.8, which shows the toast and sets the zoom back to 1.
if (_priznmashtab1<1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Минимальное увеличение",anywheresoftware.b4a.keywords.Common.False);
_priznmashtab1 = 1;
 };
_prosmotrbuild(_priznmashtab1);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._sv2d2 = new flm.b4a.scrollview2d.ScrollView2DWrapper();
_count1 = (int) (0);
_count2 = (int) (0);
_count3 = (int) (0);
_count4 = (int) (0);
// Size 9 lets the index run 1 to 8; the loop at the end of this method fills entries 1..8.
mostCurrent._x1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable[(int) (9)];
{
int d0 = mostCurrent._x1.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._x1[i0] = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
}
}
;
mostCurrent._x2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable[(int) (9)];
{
int d0 = mostCurrent._x2.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._x2[i0] = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
}
}
;
mostCurrent._mash = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_mashtab = 0;
_mashtableft = 0;
_mashtabtop = 0;
mostCurrent._argline = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (9)][][];
{
int d0 = mostCurrent._argline.length;
int d1 = (int) (4);
int d2 = (int) (7);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._argline[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper[d1][];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._argline[i0][i1] = new anywheresoftware.b4a.objects.ImageViewWrapper[d2];
for (int i2 = 0;i2 < d2;i2++) {
mostCurrent._argline[i0][i1][i2] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
}
};
mostCurrent._konstline = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (5)][][];
{
int d0 = mostCurrent._konstline.length;
int d1 = (int) (9);
int d2 = (int) (9);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._konstline[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper[d1][];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._konstline[i0][i1] = new anywheresoftware.b4a.objects.ImageViewWrapper[d2];
for (int i2 = 0;i2 < d2;i2++) {
mostCurrent._konstline[i0][i1][i2] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
}
};
mostCurrent._shema = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpmash = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmdmash = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._ivmash = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bmpmash.Initialize(File.getDirAssets(),"btnprosm.png");
mostCurrent._shema.Initialize(File.getDirAssets(),"sdnflittle.jpg");
// zoom control image behind the two transparent buttons
mostCurrent._bmdmash.Initialize((android.graphics.Bitmap)(mostCurrent._bmpmash.getObject()));
mostCurrent._ivmash.Initialize(mostCurrent.activityBA,"");
mostCurrent._ivmash.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bmdmash.getObject()));
mostCurrent._btn1.Initialize(mostCurrent.activityBA,"Btn1");
mostCurrent._btn1.setColor(Colors.Transparent);
mostCurrent._btn1.setText("+");
mostCurrent._btn2.Initialize(mostCurrent.activityBA,"Btn2");
mostCurrent._btn2.setColor(Colors.Transparent);
mostCurrent._btn2.setText("−");
// Placeholder scroll view, so that the first _prosmotrbuild has a panel to clear and a view to
// remove.
mostCurrent._sv2d2.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (237)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),"sv2d2");
// line images are taken from the stand module
{
final int step1 = 1;
final int limit1 = (int) (8);
_count1 = (int) (1) ;
for (;_count1 <= limit1 ;_count1 = _count1 + step1 ) {
// Each column index gets its own bitmap: x1 is used for argument lines and x2 for constituent
// lines, both chosen by _count3.
mostCurrent._x1[_count1].Initialize((android.graphics.Bitmap)(stend._ris1[_count1].getObject()));
mostCurrent._x2[_count1].Initialize((android.graphics.Bitmap)(stend._ris2[_count1].getObject()));
 }
};
return "";
}
public static String  _mnusave_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Starting zoom for the process; the buttons change it in steps of 0.2.
_priznmashtab1 = 1.8;
return "";
}
/**
 * Rebuilds the view from nothing at the given zoom: it removes the old scroll view, makes a new
 * panel of 238x300 dip times the zoom, centers it, then adds one ImageView for each True cell in
 * the two stend grids.
 */
public static String  _prosmotrbuild(double _priznmashtab2) throws Exception{
// recreate the scroll view at the requested zoom
mostCurrent._sv2d2.getPanel().RemoveAllViews();
mostCurrent._sv2d2.RemoveView();
mostCurrent._sv2d2.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (238))*_priznmashtab2),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))*_priznmashtab2),"sv2d2");
// Cell size is zoom × 6.25 × device scale. Example: zoom 1.8 on a scale-2 device gives 22.5 px.
_mashtab = _priznmashtab2*6.25*mostCurrent._lv.Scale;
mostCurrent._sv2d2.getPanel().SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._shema.getObject()));
// center the scheme when it is smaller than the activity
if (mostCurrent._activity.getWidth()>mostCurrent._sv2d2.getPanel().getWidth()) { 
_count1 = (int) ((mostCurrent._activity.getWidth()-mostCurrent._sv2d2.getPanel().getWidth())/(double)2);
 }else {
_count1 = (int) (0);
 };
if (mostCurrent._activity.getHeight()>mostCurrent._sv2d2.getPanel().getHeight()) { 
_count2 = (int) ((mostCurrent._activity.getHeight()-mostCurrent._sv2d2.getPanel().getHeight())/(double)2);
 }else {
_count2 = (int) (0);
 };
// The scroll view is given the full activity size, starting at the centering offset.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv2d2.getObject()),_count1,_count2,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._ivmash.BringToFront();
mostCurrent._btn1.BringToFront();
mostCurrent._btn2.BringToFront();
// argument lines
{
final int step11 = 1;
final int limit11 = (int) (8);
_count1 = (int) (1) ;
for (;_count1 <= limit11 ;_count1 = _count1 + step11 ) {
{
final int step12 = 1;
final int limit12 = (int) (3);
_count2 = (int) (1) ;
for (;_count2 <= limit12 ;_count2 = _count2 + step12 ) {
{
final int step13 = 1;
final int limit13 = (int) (6);
_count3 = (int) (1) ;
for (;_count3 <= limit13 ;_count3 = _count3 + step13 ) {
// Argument rows start 10 cells from the left, one cell further right for each column. Rows are 4
// cells down, with each group of three rows 5 cells below the one before. The +0.5 rounds to the
// nearest pixel when cast.
_mashtableft = _mashtab*10+_mashtab*(_count3-1)+0.5;
_mashtabtop = _mashtab*4+_mashtab*(_count2-1)+_mashtab*5*(_count1-1)+0.5;
if (stend._massarguments[_count1][_count2][_count3]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._argline[_count1][_count2][_count3].Initialize(mostCurrent.activityBA,"");
mostCurrent._argline[_count1][_count2][_count3].setBackground((android.graphics.drawable.Drawable)(mostCurrent._x1[_count3].getObject()));
// Width is (8 − column) cells plus half a cell plus 1 px, so later columns get shorter lines.
// Example: m = 22.5, group 2, row 1, column 3 gives left 270, top 203, width 124, height 22.
mostCurrent._sv2d2.getPanel().AddView((android.view.View)(mostCurrent._argline[_count1][_count2][_count3].getObject()),(int) (_mashtableft),(int) (_mashtabtop),(int) ((8-_count3)*_mashtab+_mashtab/(double)2+1),(int) (_mashtab));
 };
 }
};
 }
};
 }
};
// constituent lines
{
final int step29 = 1;
final int limit29 = (int) (4);
_count1 = (int) (1) ;
for (;_count1 <= limit29 ;_count1 = _count1 + step29 ) {
{
final int step30 = 1;
final int limit30 = (int) (8);
_count2 = (int) (1) ;
for (;_count2 <= limit30 ;_count2 = _count2 + step30 ) {
{
final int step31 = 1;
final int limit31 = (int) (8);
_count3 = (int) (1) ;
for (;_count3 <= limit31 ;_count3 = _count3 + step31 ) {
// Constituent lines start 21 cells from the left, and each group of eight rows is 10 cells below
// the one before.
_mashtableft = _mashtab*21+_mashtab*(_count3-1)+0.5;
_mashtabtop = _mashtab*4+_mashtab*(_count2-1)+(_mashtab*10)*(_count1-1)+0.5;
if (stend._masskonstituents[_count1][_count2][_count3]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._konstline[_count1][_count2][_count3].Initialize(mostCurrent.activityBA,"");
mostCurrent._konstline[_count1][_count2][_count3].setBackground((android.graphics.drawable.Drawable)(mostCurrent._x2[_count3].getObject()));
// Width is (10 − column) cells plus half a cell plus 1 px. Example: m = 22.5 and column 8 give 45
// + 11.25 + 1 = 57.25, which becomes 57 px.
mostCurrent._sv2d2.getPanel().AddView((android.view.View)(mostCurrent._konstline[_count1][_count2][_count3].getObject()),(int) (_mashtableft),(int) (_mashtabtop),(int) ((10-_count3)*_mashtab+_mashtab/(double)2+1),(int) (_mashtab));
 };
 }
};
 }
};
 }
};
// Rebuild is finished, so the zoom buttons accept the next press.
mostCurrent._btn1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
