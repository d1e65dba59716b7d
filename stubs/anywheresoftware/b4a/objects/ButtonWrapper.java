// Stand-in replacement of the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

/** A click raises "<event name in lower case>_click". */
public class ButtonWrapper extends ViewWrapper<Button> {
	public void Initialize(final BA ba, String eventName) {
		setObject(new Button(ba.context));
		final String sub = eventName.toLowerCase(BA.cul) + "_click";
		// Only Click is wired here. B4A's Button also raises Down, Up and LongClick.
		object.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(v, sub);
			}
		});
	}

	public void setText(CharSequence text) {
		object.setText(text);
	}
}
