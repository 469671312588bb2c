// Stand-in for the B4A runtime's Canvas library: only its bitmap wrapper is used here.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws Exception {
            try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
                // An image that cannot be decoded leaves null here, unlike B4A, whose runtime
                // throws.
                setObject(BitmapFactory.decodeStream(in));
            }
        }

        public void Initialize2(InputStream in) {
            setObject(BitmapFactory.decodeStream(in));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }
}
