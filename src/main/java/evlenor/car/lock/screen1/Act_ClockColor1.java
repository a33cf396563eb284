/*
 * Reuses the dialog that Act_ClockColor builds in onCreate and overrides only wireColorDialog, so
 * the same picker and buttons drive the second clock colour; onCreate calls this override before
 * it shows the dialog.
 */
package evlenor.car.lock.screen1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Picks the second clock colour in the same dialog as Act_ClockColor.
 */
public class Act_ClockColor1 extends Act_ClockColor {

    @Override
    void wireColorDialog(AlertDialog dialog, View saveButton)
    {
        saveButton.setOnClickListener(new ClockColor1SaveListener(this));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Done", new ClockColor1DoneListener(this, dialog));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new ClockColor1CancelListener(this, dialog));
    }
}
