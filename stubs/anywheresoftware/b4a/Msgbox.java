// Stand-in replacement of the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a;

/** This app shows no message boxes, so there is never one to dismiss. */
public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyIfNotDismissing) {
	}
}
