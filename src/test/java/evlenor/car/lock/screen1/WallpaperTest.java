/*
 * Reaches the wallpaper screen the way a user does, from the launcher through settings, and feeds
 * it a fake gallery result that opens a dialog. The picked image is held in the static
 * AppGlobals.selectedBitmap between the gallery result and the dialog's buttons. One test turns
 * the image, sets it, and checks the stored preferences, ticks, toast and closed dialog; the other
 * cancels and checks that nothing was stored.
 */
package evlenor.car.lock.screen1;

import static evlenor.car.lock.screen1.Screens.app;
import static evlenor.car.lock.screen1.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A gallery image, turned, becomes the wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /** Opens the screen, picks a 40x20 image in the gallery and returns the wallpaper dialog. */
    private static Dialog pickImage(Act_SetWallpaper screen) {
        screen.findViewById(R.id.btnGallery).performClick();
        // Robolectric records the pick request instead of starting a gallery; passing that same
        // intent back below delivers the result under the request code the screen used.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The answer is a content uri whose registered stream holds a real 40 by 20 PNG, so the
        // screen decodes an actual image.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Screens.galleryAnswer(40, 20));
        Screens.idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void galleryImageTurnedAndSetBecomesTheWallpaper() {
        Act_SetWallpaper screen = Screens.openSetting(R.id.btnWallpaper, Act_SetWallpaper.class);
        Dialog dialog = pickImage(screen);
        // A width of 40 shows that the decoded image reached the shared bitmap at its original
        // size.
        assertEquals(40, AppGlobals.selectedBitmap.getWidth());

        // A quarter turn swaps the sides: 40 by 20 becomes 20 wide and 40 high.
        dialog.findViewById(R.id.btnRotate).performClick();
        assertEquals(20, AppGlobals.selectedBitmap.getWidth());
        assertEquals(40, AppGlobals.selectedBitmap.getHeight());

        dialog.findViewById(R.id.btnSet).performClick();
        SharedPreferences prefs = app().getSharedPreferences("MyPref", 0);
        assertNotNull(MainLockActivity.stringToBitmap(prefs.getString("gallarypic", "")));
        // The -1 defaults make a missing key fail; 0 and 83 are the values the Set button is
        // expected to write.
        assertEquals(0, prefs.getInt("wallpos", -1));
        assertEquals(83, prefs.getInt("mywallpaper", -1));
        assertTrue(shows(screen.galleryTick.getBackground(), R.drawable.tick));
        // All nine preset ticks must show the transparent drawable, compared pixel by pixel, once
        // the gallery tick is chosen.
        View[] presets = {screen.wallpaperTick1, screen.wallpaperTick2, screen.wallpaperTick3, screen.wallpaperTick4,
            screen.wallpaperTick5, screen.wallpaperTick6, screen.wallpaperTick7, screen.wallpaperTick8, screen.wallpaperTick9};
        for (View tick : presets) {
            assertTrue(shows(tick.getBackground(), R.drawable.trans));
        }
        assertEquals("Change Background Successfully !!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelStoresNothing() {
        Act_SetWallpaper screen = Screens.openSetting(R.id.btnWallpaper, Act_SetWallpaper.class);
        Dialog dialog = pickImage(screen);
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        // Checking all of the preferences, not only the wallpaper keys, shows that cancelling
        // writes no key at all.
        assertTrue(app().getSharedPreferences("MyPref", 0).getAll().isEmpty());
    }
}
