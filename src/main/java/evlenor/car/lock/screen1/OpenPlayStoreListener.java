/*
 * Yes-button handler for RateAppListener's prompt. It opens the Play Store details page through a
 * market URI built from AppGlobals.appPackageName, using the activity held by its owner.
 */
package evlenor.car.lock.screen1;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class OpenPlayStoreListener implements DialogInterface.OnClickListener {
    final RateAppListener owner;

    OpenPlayStoreListener(RateAppListener rateAppListener) {
        this.owner= rateAppListener;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Any other exception from building the intent, starting it or running the transition is
        // caught and ignored.
        try
        {
            Uri uri = Uri.parse("market://details?id="+AppGlobals.appPackageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // If no app handles the market scheme, startActivity throws ActivityNotFoundException;
            // a toast reports it, and the fade transition below still runs.
            try {
                owner.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(owner.activity, "You don't have Google Play installed",
                        Toast.LENGTH_LONG).show();
            }
            owner.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.hold);

        }
        catch(Exception ex)
        {
        }
    }
}
