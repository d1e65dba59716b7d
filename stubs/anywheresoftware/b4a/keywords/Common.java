// Stand-in replacement of the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.streams.File;

/** The keywords that the modules call. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final File File = new File();
	public static final Colors Colors = new Colors();

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	/** Pixels of that percentage of the activity layout's width. */
	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getLayoutParams().width * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getLayoutParams().height * percentage / 100);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		LayoutValues lv = new LayoutValues();
		lv.Scale = BALayout.getDeviceScale();
		return lv;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Opens the activity whose class a module's getObject() returns. */
	public static void StartActivity(BA ba, Object activity) {
		// Only a Class object works here. B4A's StartActivity also accepts an Intent or a module
		// name.
		ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
	}

	/** The object that raised the event being handled. */
	public static Object Sender(BA ba) {
		return ba.getSender();
	}
}
