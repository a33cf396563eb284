/*
 * Dialog button handler that dismisses the AlertDialog given at construction, not the interface
 * passed to onClick, and leaves Act_ClockColor1 open.
 */
package evlenor.car.lock.screen1;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ClockColor1CancelListener implements DialogInterface.OnClickListener {
    final Act_ClockColor1 activity;
    private final AlertDialog dialog;

    ClockColor1CancelListener(Act_ClockColor1 clockColor1, AlertDialog alertDialog) {
        this.activity= clockColor1;
        this.dialog= alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialog1, int which) {
        dialog.dismiss();
    }
}
