// Stand-in replacement of the ScrollView2D library (no registry serves it): written from this app's callers.
package flm.b4a.scrollview2d;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A view that scrolls its inner panel on both axes: a drag moves the content either way. */
public class ScrollView2DWrapper extends ViewWrapper<ScrollView2DWrapper.ScrollView2D> {
	private PanelWrapper panel;

	public static class ScrollView2D extends FrameLayout {
		private float lastX, lastY;

		public ScrollView2D(Context context) {
			super(context);
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent event) {
			// Every touch stops here, so views placed on the panel never get taps or clicks,
			// unlike the library's view, which passes them to its children.
			return true;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
				View content = getChildAt(0);
				int x = getScrollX() + (int) (lastX - event.getX());
				int y = getScrollY() + (int) (lastY - event.getY());
				scrollTo(Math.max(0, Math.min(x, content.getWidth() - getWidth())),
						Math.max(0, Math.min(y, content.getHeight() - getHeight())));
			}
			lastX = event.getX();
			lastY = event.getY();
			return true;
		}
	}

	/** A new view whose panel is width x height. */
	public void Initialize(BA ba, int width, int height, String eventName) {
		setObject(new ScrollView2D(ba.context));
		panel = new PanelWrapper();
		panel.setObject(new BALayout(ba.context));
		object.addView(panel.getObject(), new FrameLayout.LayoutParams(width, height));
	}

	public PanelWrapper getPanel() {
		return panel;
	}
}
