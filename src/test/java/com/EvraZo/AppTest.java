/*
 * Runs the app as Robolectric sees it. startMain launches main through the package's launcher
 * intent, clears whatever truth table an earlier test left, and taps the requested cells. Each
 * test then opens prosmotr or diagram through main's buttons and checks stend's arrays and the
 * views placed on the screen's scroll panel. After setup() the main looper idles 20 ms, so
 * WaitForLayout's 5 ms polling reaches afterFirstLayout and the create and resume events run.
 */
package com.EvraZo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;

/** The app as a user runs it: main from the launcher, the truth table, then each screen. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Before
	public void newProcess() {
		// Robolectric keeps static fields between tests: each test's activities start on its own application.
		main.isFirst = true;
		// main's processGlobalsRun is not reset here, so stend's tables carry over between tests.
		// That is why startMain clears them by tapping.
		prosmotr.isFirst = true;
		diagram.isFirst = true;
	}

	private static <T extends Activity> T start(Class<T> activity, Intent intent) {
		T started = Robolectric.buildActivity(activity, intent).setup().get();
		// 20 ms covers several of WaitForLayout's 5 ms polls and the posted ResumeMessage.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		return started;
	}

	private static void tap(ButtonWrapper button) {
		((Button) button.getObject()).performClick();
	}

	/** Starts main from the launcher intent and sets the table to the given {output, input set} cells. */
	private static main startMain(int[]... ones) {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.EvraZo");
		// The manifest must make main the launcher activity, or this fails before anything starts.
		assertEquals("com.EvraZo.main", launch.getComponent().getClassName());
		main app = start(main.class, launch);
		// Each tap turns a 1 into 0 and calls _sdnfbuild, so the scheme arrays are cleared along
		// with the table.
		for (int y = 1; y <= 4; y++)
			for (int c = 0; c <= 7; c++)
				if (stend._massytable[y][c])
					tap(app._cells[y][c]);
		// Cells are toggled in order, so a cell listed twice ends at 0.
		for (int[] cell : ones)
			tap(app._cells[cell[0]][cell[1]]);
		return app;
	}

	private static <T extends Activity> T open(main app, ButtonWrapper button, Class<T> screen) {
		tap(button);
		// Pops the intent that Common.StartActivity recorded for the tapped button.
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return start(screen, next);
	}

	/** Taps the zoom button until it shows the limit's toast. */
	private static void zoomToLimit(ButtonWrapper button, String toast) {
		// Resetting first keeps a toast from an earlier step from ending the loop. The ten-tap cap
		// stops a zoom that never reaches its limit.
		ShadowToast.reset();
		for (int i = 0; i < 10 && !toast.equals(ShadowToast.getTextOfLatestToast()); i++)
			tap(button);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	private static int[] place(View view) {
		// These are the values passed to AddView, not measured sizes.
		BALayout.LayoutParams lp = (BALayout.LayoutParams) view.getLayoutParams();
		return new int[] {lp.left, lp.top, lp.width, lp.height};
	}

	@Test
	public void startsAtMainWhereTheTableSetsTheScheme() {
		// Cells {1,5} and {4,5} end at 1, and {2,3} is tapped twice, so it ends at 0.
		main app = startMain(new int[] {1, 5}, new int[] {4, 5}, new int[] {2, 3}, new int[] {2, 3});
		assertTrue(stend._massytable[1][5] && stend._massytable[4][5]);
		assertFalse(stend._massytable[2][3]);
		assertEquals("1", ((Button) app._cells[1][5].getObject()).getText().toString());
		assertEquals("0", ((Button) app._cells[2][3].getObject()).getText().toString());
		// Constituent 6 is input set 5 = 101: x1 is 1, x2 is 0, x3 is 1.
		assertArrayEquals(new boolean[] {false, true, false, false, false, false, false}, stend._massarguments[6][1]);
		assertArrayEquals(new boolean[] {false, false, false, false, true, false, false}, stend._massarguments[6][2]);
		assertArrayEquals(new boolean[] {false, false, false, false, false, true, false}, stend._massarguments[6][3]);
		assertTrue(stend._masskonstituents[1][6][6] && stend._masskonstituents[4][6][6]);
		assertFalse(stend._masskonstituents[2][6][6]);
		// Input set 3 was set and cleared again: constituent 4 is unused and has no lines.
		for (int k = 1; k <= 3; k++)
			assertArrayEquals(new boolean[7], stend._massarguments[4][k]);
		assertFalse(stend._masskonstituents[2][4][4]);

		open(app, app._btnshema, prosmotr.class);
		open(app, app._btndiagram, diagram.class);
	}

	@Test
	public void schemeShowsTheTablesLinesAndZooms() {
		main app = startMain(new int[] {1, 0}, new int[] {1, 5}, new int[] {4, 5});
		prosmotr scheme = open(app, app._btnshema, prosmotr.class);
		assertEquals("Схема устройства", scheme.getTitle().toString());

		zoomToLimit(scheme._btn2, "Минимальное увеличение");
		assertEquals(1, prosmotr._priznmashtab1, 0);
		BALayout panel = scheme._sv2d2.getPanel().getObject();
		assertEquals(238, scheme._sv2d2.getPanel().getWidth());
		// Set 0 = 000 gives buses 2, 4, 6; set 5 = 101 gives 1, 4, 5; three constituent lines.
		int[][] args = {{1, 1, 2}, {1, 2, 4}, {1, 3, 6}, {6, 1, 1}, {6, 2, 4}, {6, 3, 5}};
		int[][] konst = {{1, 1, 1}, {1, 6, 6}, {4, 6, 6}};
		// One view per true line: 6 argument lines plus 3 constituent lines gives 9, with nothing
		// else on the panel.
		assertEquals(args.length + konst.length, panel.getChildCount());
		for (int[] a : args)
			assertSame(panel, scheme._argline[a[0]][a[1]][a[2]].getObject().getParent());
		for (int[] k : konst)
			assertSame(panel, scheme._konstline[k[0]][k[1]][k[2]].getObject().getParent());
		assertArrayEquals(new int[] {63, 181, 47, 6}, place(scheme._argline[6][1][1].getObject()));
		assertArrayEquals(new int[] {163, 244, 29, 6}, place(scheme._konstline[4][6][6].getObject()));

		zoomToLimit(scheme._btn1, "Максимальное увеличение");
		assertEquals(2.4, prosmotr._priznmashtab1, 0);
		assertEquals(571, scheme._sv2d2.getPanel().getWidth());
		// The count is still 9 after zooming, so rebuilding the panel replaces its lines rather
		// than adding to them.
		assertEquals(args.length + konst.length, scheme._sv2d2.getPanel().getObject().getChildCount());
		assertArrayEquals(new int[] {150, 435, 113, 15}, place(scheme._argline[6][1][1].getObject()));
	}

	@Test
	public void diagramShowsTheTablesMarkersAndZooms() {
		main app = startMain(new int[] {1, 0}, new int[] {1, 7}, new int[] {4, 3});
		diagram timing = open(app, app._btndiagram, diagram.class);

		zoomToLimit(timing._btn2, "Минимальное увеличение");
		assertEquals(0.4, diagram._priznmashtab1, 0);
		BALayout panel = timing._sv2d3.getPanel().getObject();
		assertEquals(200, timing._sv2d3.getPanel().getWidth());
		// The panel is narrower than the screen, so it is centred.
		assertEquals((timing._activity.getWidth() - 200) / 2, place(timing._sv2d3.getObject())[0]);
		// Markers in column order: row 1 at set 0, row 4 at set 3, row 1 at set 7.
		assertEquals(3, panel.getChildCount());
		// Left grows 20 per input set (20, 80, 160 for sets 0, 3, 7) and top grows 40 per output
		// row (140, 260 for rows 1, 4) at the 0.4 scale.
		int[][] places = {{20, 140, 20, 20}, {80, 260, 20, 20}, {160, 140, 20, 20}};
		Object[] images = {timing._bmpy3.getObject(), timing._bmpy0.getObject(), timing._bmpy3.getObject()};
		for (int i = 0; i < 3; i++) {
			assertArrayEquals(places[i], place(panel.getChildAt(i)));
			assertSame(images[i], ((BitmapDrawable) panel.getChildAt(i).getBackground()).getBitmap());
		}

		zoomToLimit(timing._btn1, "Максимальное увеличение");
		assertEquals(1.4, diagram._priznmashtab1, 0);
		panel = timing._sv2d3.getPanel().getObject();
		assertEquals(700, timing._sv2d3.getPanel().getWidth());
		assertEquals(3, panel.getChildCount());
		// At scale 1.4 every marker value grows by 1.4/0.4 = 3.5: 20→70, 140→490, 20→70.
		assertArrayEquals(new int[] {70, 490, 70, 70}, place(panel.getChildAt(0)));
	}
}
