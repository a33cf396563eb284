/*
 * Asks for confirmation before opening the Play Store. If NetworkChecker reports the device
 * online, it shows a cancelable Yes/No dialog wired to OpenPlayStoreListener and
 * CancelDialogListener; otherwise it shows a toast about the connection.
 */
package evlenor.car.lock.screen1;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class RateAppListener implements View.OnClickListener {
    /**
     * Act_Manage screen that owns the dialog and the toast; both dialog listeners reach it through
     * this field.
     */
    final Act_Manage activity;

    RateAppListener(Act_Manage manage) {
        this.activity= manage;
    }

    @Override
    public void onClick(View v)
    {
        // Any exception while checking the network or building the dialog is caught and ignored,
        // so the click then shows nothing.
        try
        {
            boolean isOnline=NetworkChecker.isOnline(activity.getApplicationContext());
            if(isOnline)
            {

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Are you sure want to go play store ?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new OpenPlayStoreListener(this));
                builder.setNegativeButton("No", new CancelDialogListener(this));

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
            else
            {
                Toast.makeText(activity, "Please cheack your internet connection ! ! !", Toast.LENGTH_LONG).show();
            }
        }
        catch(Exception ex)
        {
        }
    }
}
