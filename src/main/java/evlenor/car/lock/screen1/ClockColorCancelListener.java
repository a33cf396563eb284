/*
 * Dialog button handler that dismisses the AlertDialog given at construction, not the interface
 * passed to onClick, and leaves Act_ClockColor open.
 */
package evlenor.car.lock.screen1;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ClockColorCancelListener implements DialogInterface.OnClickListener {
    final Act_ClockColor activity;
    private final AlertDialog dialog;

    ClockColorCancelListener(Act_ClockColor clockColor, AlertDialog alertDialog) {
        this.activity= clockColor;
        this.dialog= alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialog1, int which) {
        dialog.dismiss();
    }
}
