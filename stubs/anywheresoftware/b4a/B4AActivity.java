// Stand-in replacement of the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
