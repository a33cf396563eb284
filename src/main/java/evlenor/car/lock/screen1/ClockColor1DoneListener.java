/*
 * Dialog button handler that dismisses the AlertDialog given at construction and then finishes
 * Act_ClockColor1, closing that screen.
 */
package evlenor.car.lock.screen1;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ClockColor1DoneListener implements DialogInterface.OnClickListener {
    final Act_ClockColor1 activity;
    private final AlertDialog dialog;

    ClockColor1DoneListener(Act_ClockColor1 clockColor1, AlertDialog alertDialog) {
        this.activity= clockColor1;
        this.dialog= alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialog1, int which) {
        // The dialog is dismissed before finish so it is not left attached to a finishing
        // activity's window.
        dialog.dismiss();
        activity.finish();
    }
}
