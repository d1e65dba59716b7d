// Stand-in replacement of the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.BALayout;

/** A BALayout: each view at an absolute position and size. */
public class PanelWrapper extends ViewWrapper<BALayout> {
	public void AddView(View view, int left, int top, int width, int height) {
		object.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		object.removeAllViews();
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		object.setBackground(new android.graphics.drawable.BitmapDrawable(object.getResources(), bitmap));
	}
}
