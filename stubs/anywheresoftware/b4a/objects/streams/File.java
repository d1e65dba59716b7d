// Stand-in replacement of the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects.streams;

public class File {
	/** The folder name that stands for the app's assets. */
	public static String getDirAssets() {
		return "AssetsDir";
	}
}
