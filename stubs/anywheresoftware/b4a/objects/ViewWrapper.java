// Stand-in replacement of the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/** Wraps a view; its width and height are the ones it was given, not the measured ones. */
public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T object;

	public T getObject() {
		return object;
	}

	public void setObject(T view) {
		object = view;
	}

	public void setBackground(Drawable background) {
		object.setBackground(background);
	}

	public void setColor(int color) {
		object.setBackgroundColor(color);
	}

	public void setEnabled(boolean enabled) {
		object.setEnabled(enabled);
	}

	public void BringToFront() {
		object.bringToFront();
	}

	/** Does nothing when the view was never added. */
	public void RemoveView() {
		if (object != null && object.getParent() != null)
			((ViewGroup) object.getParent()).removeView(object);
	}

	public int getWidth() {
		return object.getLayoutParams().width;
	}

	public int getHeight() {
		return object.getLayoutParams().height;
	}
}
