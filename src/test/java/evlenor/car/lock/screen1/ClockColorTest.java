/*
 * Opens each colour screen from the settings screen and drives its AlertDialog. Save must write
 * the picked colour under that screen's own key, Cancel must only close the dialog, and Done must
 * also finish the activity.
 */
package evlenor.car.lock.screen1;

import static evlenor.car.lock.screen1.Screens.app;
import static evlenor.car.lock.screen1.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The two colour dialogs, reached from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ClockColorTest {

    @Test
    public void clockColourIsStoredOpaqueAndCancelKeepsTheScreen() {
        Act_ClockColor screen = Screens.openSetting(R.id.btnClockColor, Act_ClockColor.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // The picked colour has alpha 0x80, yet the stored value is expected to be 0xFFFF0000: the
        // red channel is kept and the alpha is forced to full.
        screen.colorPicker.setColor(0x80FF0000);
        dialog.findViewById(R.id.btnSaveColor).performClick();
        assertEquals(0xFFFF0000, app().getSharedPreferences("MyPref", 0).getInt("clockcolor", 0));
        assertEquals("Color change successfully", ShadowToast.getTextOfLatestToast());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // An AlertDialog button dismisses its dialog through a posted message, so the visibility
        // check comes after idle().
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void secondClockColourIsStoredAndDoneClosesTheScreen() {
        Act_ClockColor1 screen = Screens.openSetting(R.id.btnClockColor1, Act_ClockColor1.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        screen.colorPicker.setColor(0xFF00FF00);
        dialog.findViewById(R.id.btnSaveColor).performClick();
        assertEquals(0xFF00FF00, app().getSharedPreferences("MyPref", 0).getInt("clockcolor1", 0));
        // The second screen must leave the first colour's key absent.
        assertFalse(app().getSharedPreferences("MyPref", 0).contains("clockcolor"));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Done, unlike Cancel, is expected to finish the hosting activity.
        assertTrue(screen.isFinishing());
    }
}
