/*
 * Dialog button handler that dismisses the AlertDialog given at construction and then finishes
 * Act_ClockColor, closing that screen.
 */
package evlenor.car.lock.screen1;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ClockColorDoneListener implements DialogInterface.OnClickListener {
    final Act_ClockColor activity;
    private final AlertDialog dialog;

    ClockColorDoneListener(Act_ClockColor clockColor, AlertDialog alertDialog) {
        this.activity= clockColor;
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
