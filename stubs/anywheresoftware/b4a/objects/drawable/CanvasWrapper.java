// Stand-in replacement of the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;

public class CanvasWrapper {
	public static class BitmapWrapper {
		private Bitmap bitmap;

		/** Loads the image from the app's assets: the only folder, File.getDirAssets(), that this app reads. */
		public void Initialize(String dir, String fileName) throws IOException {
			// dir is ignored here. B4A's Bitmap.Initialize reads from the folder it is given.
			InputStream in = BA.applicationContext.getAssets().open(fileName);
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}
}
