/*
 * Shows a background diagram bitmap inside a two-dimensional scroll view and places a small image
 * over it for each true cell of stend's _massytable, with two buttons that enlarge or shrink the
 * whole picture. onCreate builds the process-wide BA once, then WaitForLayout polls until the
 * layout has a width. After that, afterFirstLayout creates the activity BA, runs the globals
 * routine and raises activity_create and activity_resume, which lead to _activity_create and
 * _diagrbuild. The zoom factor _priznmashtab1 is static, so it survives re-creation, while views
 * and bitmaps hang off mostCurrent and are rebuilt by _globals each time.
 */
package com.EvraZo;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class diagram extends Activity implements B4AActivity{
	/**
	 * The instance currently between create or resume and pause: set in onCreate and onResume,
	 * cleared in onPause. Every static event routine below reaches its views through it, so those
	 * routines depend on it being non-null.
	 */
	public static diagram mostCurrent;
	/**
	 * Reset to false in each onCreate and set true once WaitForLayout sees a nonzero width, which
	 * stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout raises activity_create; it decides whether onCreate
	 * builds processBA and is passed as the firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Set in onPause only when the activity is not finishing, so a later non-first onCreate can
     * finish that older instance; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    	/**
    	 * Zoom factor passed to _diagrbuild; _process_globals starts it at 1, the buttons move it
    	 * in steps of 0.2, and it is clamped to the range 0.4 to 1.4.
    	 */
    	public static double _priznmashtab1 = 0;
public static int _count1 = 0;
public static int _count2 = 0;
public static int _count3 = 0;
public static int _count4 = 0;
/**
 * Grid unit in pixels, set in _diagrbuild as 25 × zoom × device scale; for example, zoom 1 on a
 * device with scale 2 gives 50.
 */
public static double _mashtab = 0;
public static double _mashtableft = 0;
public static double _mashtabtop = 0;
public flm.b4a.scrollview2d.ScrollView2DWrapper _sv2d3 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _dgr = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpy3 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpy2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpy1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpy0 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmdy3 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmdy2 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmdy1 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmdy0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpmash = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmdmash = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivmash = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _edinica = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * Nine drawables each, of which _globals loads indices 1 through 8 from stend's _ris1 and _ris2
 * arrays.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable[] _x1 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable[] _x2 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _mash = null;
/**
 * Arrays of 9×4×7 and 5×9×9 image views, each element constructed in _globals.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[][][] _argline = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[][][] _konstline = null;
public com.EvraZo.main _main = null;
public com.EvraZo.prosmotr _prosmotr = null;
public com.EvraZo.stend _stend = null;
public com.EvraZo.table _table = null;
public com.EvraZo.about _about = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// processBA is created only on the first create in the process, and loadHtSubs
			// registers this class's routines so events can be raised by name.
			processBA = new BA(this.getApplicationContext(), null, null, "com.EvraZo", "com.EvraZo.diagram");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (diagram).");
				p.finish();
			}
		}
        mostCurrent = this;
        // The shared activity BA stays empty until afterFirstLayout stores a weak reference to the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Views report no size before the first layout pass, so the rest of creation is deferred
		// to a poll that runs every 5 ms.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means layout has not happened yet, so repost and check again in 5
			// ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copy the measured height and width into the layout params so the layout keeps the
			// size it was first given.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Drops a stale instance that was replaced or paused while the layout poll was still
        // waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.EvraZo", "com.EvraZo.diagram");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before any view wrappers for this activity are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals must run before _globals, and _globals before activity_create, because
        // _activity_create and _diagrbuild use the buttons, bitmaps and scroll view that _globals
        // creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        Common.Log("** Activity (diagram) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have replaced or paused this instance, so resume is raised only
		// if it is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (diagram) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called reflectively so onCreateOptionsMenu
        // runs again with items added during create; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily, and items are kept in the order added without any duplicate
		// check.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // With no items added, returning false means no options menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar are shown in the action bar if there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		// The item's title is passed as the event sender.
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return diagram.class;
	}
	/**
	 * Cached results of subExists, null until the first key event, so each lookup runs only once.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A handler result of true or null consumes the key. A result of false on Back
			// finishes the activity, and false on any other key falls through to the default
			// handling.
			if (res == null || res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A key-up is consumed unless the handler returns false.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Store the new intent so later getIntent calls return it.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means the pause came before afterFirstLayout ran, so there is nothing
        // to report.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (diagram) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause receives isFinishing as its userclosed argument.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes a pending WaitForLayout or ResumeMessage return without
        // acting.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers the resume event to a later turn of the main handler instead of
        	// raising it inside onResume.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Skips the event if this instance paused or another one became current after the
			// message was posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (diagram) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results of activities started from here are handed to processBA for dispatch.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	
	private static void initializeGlobals() {
		// Raises the globals event on processBA; afterFirstLayout calls this before
		// activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Positions run from the bottom-right corner. On a 720×1280 activity, the image goes at (620,
// 1050) with size 75×200, btn1 at (620, 1050) with size 75×100, and btn2 at (620, 1150), so the
// two buttons stack over the image.
mostCurrent._activity.setTitle("Временная диаграмма работы устройства");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivmash.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-100),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-230),(int) (75),(int) (200));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btn1.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-100),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-230),(int) (75),(int) (100));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btn2.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-100),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-130),(int) (75),(int) (100));
// Builds the diagram with the stored zoom, so a re-created activity keeps the last zoom level.
_diagrbuild(_priznmashtab1);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btn1_click() throws Exception{
// Both buttons stay disabled until _diagrbuild finishes and re-enables them.
mostCurrent._btn1.setEnabled(Common.False);
mostCurrent._btn2.setEnabled(Common.False);
_priznmashtab1 = _priznmashtab1+0.2;
// A sum above 1.4 is clamped back to 1.4 and shows the toast; for example, 1.4 + 0.2 is clamped,
// while 1.2 + 0.2 is used as is.
if (_priznmashtab1>1.4) { 
Common.ToastMessageShow("Максимальное увеличение",Common.False);
_priznmashtab1 = 1.4;
 };
_diagrbuild(_priznmashtab1);
return "";
}
public static String  _btn2_click() throws Exception{
mostCurrent._btn1.setEnabled(Common.False);
mostCurrent._btn2.setEnabled(Common.False);
_priznmashtab1 = _priznmashtab1-0.2;
// A result below 0.4 is clamped back to 0.4 and shows the toast.
if (_priznmashtab1<0.4) { 
Common.ToastMessageShow("Минимальное увеличение",Common.False);
_priznmashtab1 = 0.4;
 };
_diagrbuild(_priznmashtab1);
return "";
}
public static String  _diagrbuild(double _priznmashtab) throws Exception{
// Existing markers are removed and the old scroll view detached before re-initialising, so
// repeated zooms do not stack copies.
mostCurrent._sv2d3.getPanel().RemoveAllViews();
mostCurrent._sv2d3.RemoveView();
// The panel is 500×750 dip times the zoom; for example, at density 2 and zoom 1.4 it measures
// 1400×2100 pixels.
mostCurrent._sv2d3.Initialize(mostCurrent.activityBA,(int) (Common.DipToCurrent((int) (500))*_priznmashtab),(int) (Common.DipToCurrent((int) (750))*_priznmashtab),"sv2d3");
_mashtab = 25*_priznmashtab*mostCurrent._lv.Scale;
mostCurrent._sv2d3.getPanel().SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._dgr.getObject()));
 // centre the scroll view when its panel is smaller than the activity
if (mostCurrent._activity.getWidth()>mostCurrent._sv2d3.getPanel().getWidth()) { 
// For example, an activity 720 wide with a panel 500 wide gives an offset of 110; _count1 and
// _count2 are reused as loop counters below.
_count1 = (int) ((mostCurrent._activity.getWidth()-mostCurrent._sv2d3.getPanel().getWidth())/(double)2);
 }else {
_count1 = (int) (0);
 };
if (mostCurrent._activity.getHeight()>mostCurrent._sv2d3.getPanel().getHeight()) { 
_count2 = (int) ((mostCurrent._activity.getHeight()-mostCurrent._sv2d3.getPanel().getHeight())/(double)2);
 }else {
_count2 = (int) (0);
 };
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv2d3.getObject()),_count1,_count2,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The scroll view was added after the image and buttons, so they are brought back in front of it.
mostCurrent._ivmash.BringToFront();
mostCurrent._btn1.BringToFront();
mostCurrent._btn2.BringToFront();
 // place a marker for every set cell of the stend table: columns 0..7, rows 1..4
{
final int step66 = 1;
final int limit66 = (int) (7);
for (_count1 = (int) (0) ; (step66 > 0 && _count1 <= limit66) || (step66 < 0 && _count1 >= limit66); _count1 = ((int)(0 + _count1 + step66)) ) {
{
final int step67 = 1;
final int limit67 = (int) (4);
for (_count2 = (int) (1) ; (step67 > 0 && _count2 <= limit67) || (step67 < 0 && _count2 >= limit67); _count2 = ((int)(0 + _count2 + step67)) ) {
// Columns are 2 units apart from a 2-unit margin, and rows 4 units apart from a 14-unit margin.
// For column 3, row 2 and _mashtab 50: left = 300 + 100 = 400, top = 200 + 700 = 900, and the
// marker is 100×100.
_mashtableft = 2*_count1*_mashtab+2*_mashtab;
_mashtabtop = 4*(_count2-1)*_mashtab+14*_mashtab;
// _massytable is indexed as [row][column], with rows 1 to 4 and columns 0 to 7.
if (mostCurrent._stend._massytable[_count2][_count1]==Common.True) { 
// _edinica is initialised again for each set cell, and each result is added to the panel.
mostCurrent._edinica.Initialize(mostCurrent.activityBA,"");
// switchObjectToInt maps rows 1 to 4 onto cases 0 to 3, so row 1 gets _bmdy3 and row 4 gets
// _bmdy0.
switch (BA.switchObjectToInt(_count2,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
mostCurrent._edinica.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bmdy3.getObject()));
 break; }
case 1: {
mostCurrent._edinica.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bmdy2.getObject()));
 break; }
case 2: {
mostCurrent._edinica.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bmdy1.getObject()));
 break; }
case 3: {
mostCurrent._edinica.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bmdy0.getObject()));
 break; }
}
;
mostCurrent._sv2d3.getPanel().AddView((android.view.View)(mostCurrent._edinica.getObject()),(int) (_mashtableft),(int) (_mashtabtop),(int) (_mashtab*2),(int) (_mashtab*2));
 };
 }
};
 }
};
mostCurrent._btn1.setEnabled(Common.True);
mostCurrent._btn2.setEnabled(Common.True);
return "";
}
public static void initializeProcessGlobals() {
    try {
        // Runs main's initializeProcessGlobals reflectively, and any failure is rethrown as a
        // RuntimeException.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static String  _globals() throws Exception{
mostCurrent._sv2d3 = new flm.b4a.scrollview2d.ScrollView2DWrapper();
_count1 = 0;
_count2 = 0;
_count3 = 0;
_count4 = 0;
mostCurrent._dgr = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpy3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpy2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpy1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpy0 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmdy3 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bmdy2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bmdy1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bmdy0 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bmpmash = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmdmash = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._ivmash = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._edinica = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The device layout values supply the Scale used for _mashtab.
mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_mashtab = 0;
_mashtableft = 0;
_mashtabtop = 0;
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
// The image behind the zoom buttons and the four marker bitmaps and diagram background are all
// loaded from the assets folder.
mostCurrent._bmpmash.Initialize(Common.File.getDirAssets(),"btnprosm.png");
mostCurrent._bmdmash.Initialize((android.graphics.Bitmap)(mostCurrent._bmpmash.getObject()));
mostCurrent._ivmash.Initialize(mostCurrent.activityBA,"");
mostCurrent._ivmash.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bmdmash.getObject()));
mostCurrent._btn1.Initialize(mostCurrent.activityBA,"Btn1");
mostCurrent._btn1.setColor(Common.Colors.Transparent);
mostCurrent._btn1.setText("+");
mostCurrent._btn2.Initialize(mostCurrent.activityBA,"Btn2");
mostCurrent._btn2.setColor(Common.Colors.Transparent);
// The minus button's label is the Unicode minus sign, not a hyphen.
mostCurrent._btn2.setText("−");
mostCurrent._bmpy3.Initialize(Common.File.getDirAssets(),"dy3.jpg");
mostCurrent._bmpy2.Initialize(Common.File.getDirAssets(),"dy2.jpg");
mostCurrent._bmpy1.Initialize(Common.File.getDirAssets(),"dy1.jpg");
mostCurrent._bmpy0.Initialize(Common.File.getDirAssets(),"dy0.jpg");
mostCurrent._dgr.Initialize(Common.File.getDirAssets(),"diagr.jpg");
mostCurrent._bmdy3.Initialize((android.graphics.Bitmap)(mostCurrent._bmpy3.getObject()));
mostCurrent._bmdy2.Initialize((android.graphics.Bitmap)(mostCurrent._bmpy2.getObject()));
mostCurrent._bmdy1.Initialize((android.graphics.Bitmap)(mostCurrent._bmpy1.getObject()));
mostCurrent._bmdy0.Initialize((android.graphics.Bitmap)(mostCurrent._bmpy0.getObject()));
// This first scroll view uses event name "sv2d2" at unzoomed size; _diagrbuild replaces it with
// one named "sv2d3" sized by the zoom.
mostCurrent._sv2d3.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)),Common.DipToCurrent((int) (750)),"sv2d2");
{
final int step175 = 1;
final int limit175 = (int) (8);
// The loop covers indices 1 to 8 only, so element 0 of _x1 and _x2 is constructed but never
// initialised with a bitmap.
for (_count1 = (int) (1) ; (step175 > 0 && _count1 <= limit175) || (step175 < 0 && _count1 >= limit175); _count1 = ((int)(0 + _count1 + step175)) ) {
mostCurrent._x1[_count1].Initialize((android.graphics.Bitmap)(mostCurrent._stend._ris1[_count1].getObject()));
mostCurrent._x2[_count1].Initialize((android.graphics.Bitmap)(mostCurrent._stend._ris2[_count1].getObject()));
 }
};
return "";
}
public static String  _mnusave_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Zoom starts at 1, the midpoint of the 0.4 to 1.4 range the buttons allow.
_priznmashtab1 = 1;
return "";
}
}
