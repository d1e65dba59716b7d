// Stand-in replacement of the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Transparent = 0;
}
