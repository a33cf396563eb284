/*
 * Cancels the dialog whose button was pressed; RateAppListener uses it for the No button of its
 * Play Store prompt.
 */
package evlenor.car.lock.screen1;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final RateAppListener owner;

    CancelDialogListener(RateAppListener rateAppListener) {
        this.owner= rateAppListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
