/*
 * Runs the launcher screen. It shows the 4×8 truth-table grid and the buttons that open the scheme
 * (prosmotr) and timing-diagram (diagram) screens. onCreate installs an empty BALayout and polls
 * until it has a real size, and only then does afterFirstLayout build the activity BA.
 * afterFirstLayout runs every module's process globals once and then _globals. After that it
 * raises activity_create, which lays out the views, and then activity_resume. A tapped cell flips
 * the shared stend._massytable entry and makes stend rebuild the scheme. The static mostCurrent
 * tells every posted runnable and static sub which instance is live.
 */
package com.EvraZo;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity {
	/**
	 * The instance that the static subs and posted runnables act on. onPause sets it to null, and
	 * onCreate and onResume set it again, so each runnable checks it before touching a layout.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in the process, and is passed to
	 * it as the firsttime argument.
	 */
	static boolean isFirst = true;
    /**
     * Not reset by anything shown, so stend's tables are allocated once and keep their values
     * across activity instances.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The process-wide BA is created only by the first instance in the process. Later
        // instances reuse it and close the earlier instance instead.
        if (isFirst) {
			// Built on the application context so it outlives each activity. loadHtSubs indexes
			// this class's static underscore methods, which is how a raised event such as
			// activity_create reaches _activity_create.
			processBA = new BA(this.getApplicationContext(), null, null, "com.EvraZo", "com.EvraZo.main");
			processBA.loadHtSubs(this.getClass());
		    BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Cleared until afterFirstLayout stores the new activity's BA, so the previous instance's
        // BA is not left there.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The layout still has width 0 at this point, so the views are sized later, from
		// WaitForLayout.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Polls every 5 ms until the layout has its real size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params because PerXToCurrent reads those
			// params. _cellwidth depends on this running before activity_create.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout. In that
        // case this instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.EvraZo", "com.EvraZo.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Must run before initializeGlobals, because _globals reads stend._massytable, which
        // _process_globals allocates. In the other order it would meet a null array.
        initializeProcessGlobals();
        initializeGlobals();

        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        // allowDuringPause is true because the process BA is still marked paused until the
        // setActivityPaused(false) below. throwErrorIfMissingSub is false, so a missing sub would
        // just be skipped.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, this instance raises no resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void onPause() {
		super.onPause();
        // If the pause comes before the first layout finished, no activity_create was raised, so
        // no pause event is raised either.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // With mostCurrent null, WaitForLayout and ResumeMessage return without acting until
        // onCreate or onResume sets it again.
        mostCurrent = null;
        // Kept only when the activity is not finishing, so that the next onCreate can finish this
        // instance.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted, so activity_resume is raised after onResume returns. ResumeMessage then
        	// checks that this instance is still current.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
            // The activity may have been paused (mostCurrent null) or replaced before the message
            // ran.
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}

public static void initializeProcessGlobals() {
    // Runs the process globals of every module once per process.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		// Checked exceptions from any module's globals, such as a failed image load in stend, are
		// rethrown unchecked.
		try {
		    stend._process_globals();
		    prosmotr._process_globals();
		    diagram._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
private static void initializeGlobals() {
    // This is the only path that builds _cells and the buttons. allowDuringPause lets it run while
    // the process BA is still marked paused.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Static loop counters shared by _activity_create, _cell_click and _globals. They hold no state
 * between calls.
 */
public static int _count1 = 0;
public static int _count2 = 0;
public static int _cellwidth = 0;
public static int _cellheight = 0;
/**
 * Indexed [output 1..4][input set 0..7]. Row 0 stays null.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[][] _cells = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshema = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndiagram = null;
public com.EvraZo.stend _stend = null;
public com.EvraZo.prosmotr _prosmotr = null;
public com.EvraZo.diagram _diagram = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setTitle("Таблица истинности");
// Eight columns share the width; row r of the grid is output r, column c is input set c.
_cellwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)8);
// For example, a layout 480 px wide gives 480/8 = 60 px cells, and at scale 1 the cells are 50 px
// tall. The double division is truncated back to int.
_cellheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
{
final int step1 = 1;
final int limit1 = (int) (4);
_count1 = (int) (1) ;
for (;_count1 <= limit1 ;_count1 = _count1 + step1 ) {
{
final int step2 = 1;
final int limit2 = (int) (7);
_count2 = (int) (0) ;
for (;_count2 <= limit2 ;_count2 = _count2 + step2 ) {
// Cell [y][c] goes to left c*cellwidth and top (y-1)*cellheight. With 60×50 cells, [2][3] sits at
// (180, 50).
mostCurrent._activity.AddView((android.view.View)(mostCurrent._cells[_count1][_count2].getObject()),_count2*_cellwidth,(_count1-1)*_cellheight,_cellwidth,_cellheight);
 }
};
 }
};
// The two buttons span the full width below the grid, with a 10 dip gap. At scale 1, with a 200 px
// grid, their tops are 210 and 270, and each is 50 tall, so they leave a further 10 px gap between
// them.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btnshema.getObject()),(int) (0),(int) (4*_cellheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btndiagram.getObject()),(int) (0),(int) (4*_cellheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
public static String  _btnshema_click() throws Exception{
// Opens the prosmotr screen. AppTest checks that the started intent names that class.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._prosmotr.getObject());
return "";
}
public static String  _btndiagram_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._diagram.getObject());
return "";
}
public static String  _cell_click() throws Exception{
// The pressed cell toggles its value in the truth table, and stend rebuilds the scheme from it.
{
final int step1 = 1;
final int limit1 = (int) (4);
_count1 = (int) (1) ;
for (;_count1 <= limit1 ;_count1 = _count1 + step1 ) {
{
final int step2 = 1;
final int limit2 = (int) (7);
_count2 = (int) (0) ;
for (;_count2 <= limit2 ;_count2 = _count2 + step2 ) {
// Every cell's click raises the same cell_click, so Sender, which is the clicked Button view,
// finds the cell. Only the matching cell toggles.
if (mostCurrent._cells[_count1][_count2].getObject()==anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)) { 
mostCurrent._stend._massytable[_count1][_count2] = !mostCurrent._stend._massytable[_count1][_count2];
mostCurrent._cells[_count1][_count2].setText(mostCurrent._stend._massytable[_count1][_count2] ? "1" : "0");
 };
 }
};
 }
};
// Rebuilds all eight constituents on every tap. Tapping [1][5] twice therefore leaves it 0 and
// removes its lines again.
mostCurrent._stend._sdnfbuild();
return "";
}
public static String  _globals() throws Exception{
// Row 0 is not used: rows 1..4 are the outputs, as in stend._massytable.
mostCurrent._cells = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (5)][(int) (8)];
{
final int step1 = 1;
final int limit1 = (int) (4);
_count1 = (int) (1) ;
for (;_count1 <= limit1 ;_count1 = _count1 + step1 ) {
{
final int step2 = 1;
final int limit2 = (int) (7);
_count2 = (int) (0) ;
for (;_count2 <= limit2 ;_count2 = _count2 + step2 ) {
mostCurrent._cells[_count1][_count2] = new anywheresoftware.b4a.objects.ButtonWrapper();
// The event name Cell makes each button raise cell_click, so all 32 cells share _cell_click.
mostCurrent._cells[_count1][_count2].Initialize(mostCurrent.activityBA,"Cell");
// Labels come from the persisted table, so a new instance shows the values set earlier in the
// process.
mostCurrent._cells[_count1][_count2].setText(mostCurrent._stend._massytable[_count1][_count2] ? "1" : "0");
 }
};
 }
};
mostCurrent._btnshema = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshema.Initialize(mostCurrent.activityBA,"BtnShema");
mostCurrent._btnshema.setText("Схема устройства");
mostCurrent._btndiagram = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndiagram.Initialize(mostCurrent.activityBA,"BtnDiagram");
mostCurrent._btndiagram.setText("Временная диаграмма");
return "";
}
}
