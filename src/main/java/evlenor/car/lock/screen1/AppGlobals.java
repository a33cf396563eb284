package evlenor.car.lock.screen1;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * State shared by the screens and their listeners.
 */
class AppGlobals {
    // This app's own package, set when Act_Manage opens; the store link opens it.
    static String appPackageName;
    // The image picked or captured last, shown and turned in the photo and wallpaper dialogs.
    static Bitmap selectedBitmap;
    static Boolean soundEnabled;

    /** Encodes the bitmap as a PNG in Base64, the form the preferences keep images in. */
    static String bitmapToString(Bitmap bitmap)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
