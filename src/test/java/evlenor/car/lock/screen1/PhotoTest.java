/*
 * Opens the photo screen from the settings screen and checks the slot photo sources, the
 * rotate-and-save dialog, each frame button, the photo switch and saving the framed image. Each
 * source test goes through chooseSource and inspects the activity that was started for a result.
 * Every stored value is read back from "MyPref".
 */
package evlenor.car.lock.screen1;

import static evlenor.car.lock.screen1.Screens.app;
import static evlenor.car.lock.screen1.Screens.idle;
import static evlenor.car.lock.screen1.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The photo screen, reached from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("MyPref", 0);
    }

    private static MainLockActivity openPhotoScreen() {
        return Screens.openSetting(R.id.btnPhoto, MainLockActivity.class);
    }

    /** Taps the slot image and picks the given choice of the source list. */
    private static ShadowActivity.IntentForResult chooseSource(MainLockActivity screen, int choice) {
        // The slot image's click listener is expected to open a list dialog of sources;
        // clickOnItem selects an entry by its position.
        screen.photoView.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        idle();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    @Test
    public void slotPhotoFromCameraOrGalleryIsTurnedAndSaved() {
        MainLockActivity screen = openPhotoScreen();
        // Entry 2 starts no activity and instead stores 1 under "savelovephoto".
        assertNull(chooseSource(screen, 2));
        assertEquals(1, prefs().getInt("savelovephoto", 0));

        ShadowActivity.IntentForResult gallery = chooseSource(screen, 1);
        // Entry 1 wraps the gallery pick in a chooser and uses request code 2, the code that
        // onActivityResult decodes through the content resolver.
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        assertEquals(2, gallery.requestCode);
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Screens.galleryAnswer(30, 10));
        idle();
        // The gallery answer yields a bitmap 30 pixels wide, showing that the decoded image
        // reached AppGlobals.selectedBitmap before the dialog opened.
        assertEquals(30, AppGlobals.selectedBitmap.getWidth());
        // The gallery dialog is closed so that the camera answer below opens a fresh one for
        // getLatestDialog.
        ShadowDialog.getLatestDialog().dismiss();

        ShadowActivity.IntentForResult camera = chooseSource(screen, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(1, camera.requestCode);
        // Request code 1 reads the bitmap from the "data" extra, here 40 by 20 pixels.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", Screens.picture(40, 20)));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(screen.previewPending);

        dialog.findViewById(R.id.btnRotate).performClick();
        // Rotate is expected to turn the picture a quarter turn, so the 40 by 20 bitmap becomes 20
        // wide.
        assertEquals(20, AppGlobals.selectedBitmap.getWidth());
        // Set must show the picture in the slot view, store it under key "1" as Base64 text that
        // stringToBitmap can read back, and close the dialog.
        dialog.findViewById(R.id.btnSet).performClick();
        assertNotNull(((BitmapDrawable) screen.photoView.getDrawable()).getBitmap());
        assertNotNull(MainLockActivity.stringToBitmap(prefs().getString("1", "")));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachFrameIsStoredAndShownAroundTheSlotPhoto() {
        // A picture 10 pixels wide is stored under "1" before the screen opens, so each frame
        // click can be checked for loading it into maskPhotoView.
        prefs().edit().putString("1", AppGlobals.bitmapToString(Screens.picture(10, 10))).commit();
        MainLockActivity screen = openPhotoScreen();
        int[] buttons = {R.id.btnFrame1, R.id.btnFrame2, R.id.btnFrame3, R.id.btnFrame4, R.id.btnFrame5, R.id.btnFrame6, R.id.btnFrame16};
        int[] frames = {R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3, R.drawable.frame_4,
            R.drawable.frame_5, R.drawable.frame_6, R.drawable.frame_16};
        // Each stored index is the frame number minus one, so btnFrame16 stores 15.
        int[] indexes = {0, 1, 2, 3, 4, 5, 15};
        for (int i = 0; i < buttons.length; i++) {
            // Clearing the mask view first proves that each click, not an earlier one, put the
            // stored photo back.
            screen.maskPhotoView.setImageBitmap(null);
            screen.findViewById(buttons[i]).performClick();
            assertEquals(indexes[i], prefs().getInt("maskview", -1));
            assertTrue(shows(screen.frameView.getBackground(), frames[i]));
            assertEquals(10, ((BitmapDrawable) screen.maskPhotoView.getDrawable()).getBitmap().getWidth());
        }
    }

    @Test
    public void framePickWithNoPhotoStoredShowsOnlyTheFrame() {
        MainLockActivity screen = openPhotoScreen();
        screen.findViewById(R.id.btnFrame1).performClick();
        assertEquals(0, prefs().getInt("maskview", -1));
        assertTrue(shows(screen.frameView.getBackground(), R.drawable.frame_1));
        // With nothing stored under "1", the frame still shows and the mask view holds no bitmap.
        assertNull(((BitmapDrawable) screen.maskPhotoView.getDrawable()).getBitmap());
    }

    @Test
    public void photoSwitchFlipsTheSettingAndThePreview() {
        MainLockActivity screen = openPhotoScreen();
        screen.photoSwitch.performClick();
        // The first tap on a screen with no stored setting writes "disable", because a missing key
        // reads as enabled.
        assertEquals("disable", prefs().getString("enable_photo", null));
        assertTrue(shows(screen.photoSwitch.getBackground(), R.drawable.switch_off));
        // refreshPreview hides both views with INVISIBLE while photos are off.
        assertEquals(View.INVISIBLE, screen.frameView.getVisibility());
        assertEquals(View.INVISIBLE, screen.maskPhotoView.getVisibility());

        screen.photoSwitch.performClick();
        assertEquals("enable", prefs().getString("enable_photo", null));
        assertTrue(shows(screen.photoSwitch.getBackground(), R.drawable.switch_on));
        assertEquals(View.VISIBLE, screen.frameView.getVisibility());
    }

    @Test
    public void photoSwitchStartsFromAStoredDisable() {
        prefs().edit().putString("enable_photo", "disable").commit();
        MainLockActivity screen = openPhotoScreen();
        assertTrue(shows(screen.photoSwitch.getBackground(), R.drawable.switch_off));
        // A stored "disable" must already show switch_off and a hidden mask view when the screen
        // opens, through the isPhotoEnabled check in onCreate.
        assertEquals(View.INVISIBLE, screen.maskPhotoView.getVisibility());

        screen.photoSwitch.performClick();
        assertEquals("enable", prefs().getString("enable_photo", null));
        assertTrue(shows(screen.photoSwitch.getBackground(), R.drawable.switch_on));
        assertEquals(View.VISIBLE, screen.maskPhotoView.getVisibility());
    }

    @Test
    public void saveStoresTheFramedPhotoAsTheLoveImage() {
        MainLockActivity screen = openPhotoScreen();
        screen.findViewById(R.id.btnSaveLove).performClick();
        Bitmap saved = MainLockActivity.stringToBitmap(prefs().getString("saveloveimage", ""));
        // The saved love image is expected to match the width of the layout with id
        // rel_keybord_bg, the area that is drawn into the bitmap.
        assertEquals(screen.findViewById(R.id.rel_keybord_bg).getWidth(), saved.getWidth());
        assertEquals("Change Successfully", ShadowToast.getTextOfLatestToast());
    }
}
