package evlenor.car.lock.screen1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** Opens the screens as a user reaches them, and reads what they show and store. */
final class Screens {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the launcher activity as the home screen does. */
    static Act_Manage launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(Act_Manage.class, intent);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the button and opens the screen that the tap started. */
    static <T extends Activity> T follow(Activity from, int buttonId, Class<T> type) {
        from.findViewById(buttonId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        shadowOf(from).clearNextStartedActivities();
        return open(type, next);
    }

    /** Act_Manage, its settings button, then the settings screen's button. */
    static <T extends Activity> T openSetting(int buttonId, Class<T> type) {
        return follow(follow(launch(), R.id.btnSetting, Act_Setting.class), buttonId, type);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap picture(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        return bitmap;
    }

    /** The answer of a gallery: a content uri whose stream holds a PNG of the given size. */
    static Intent galleryAnswer(int width, int height) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture(width, height).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(app().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return new Intent().setData(uri);
    }

    /** Whether the drawable shows the pixels of the drawable resource. */
    static boolean shows(Drawable drawable, int resId) {
        Bitmap expected = ((BitmapDrawable) app().getDrawable(resId)).getBitmap();
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().sameAs(expected);
    }

    private Screens() {
    }
}
