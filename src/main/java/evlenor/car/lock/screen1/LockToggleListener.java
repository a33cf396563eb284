/*
 * Turns the lock on or off from Act_Manage using the enable key in MyPref. Turning it off stores
 * disable, shows lockoff and calls disableLock. Turning it on from Android M upward only calls
 * requestLockPermission and leaves the preference and button as they are. On older versions it
 * stores enable, sets lockJustEnabled, shows lockon and calls enableLock.
 */
package evlenor.car.lock.screen1;

import android.content.Context;
import android.os.Build;
import android.view.View;

class LockToggleListener implements View.OnClickListener {
    final Act_Manage activity;

    LockToggleListener(Act_Manage manage) {
        this.activity= manage;
    }

    @Override
    public void onClick(View v)
    {
        activity.prefs = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        activity.editor=activity.prefs.edit();
        // The default for a missing key depends on the version: disable from M upward and enable
        // below it, so on older devices the first click on a fresh install turns the lock off.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
            activity.lockState = activity.prefs.getString("enable", "disable");
        }
        else
        {
            activity.lockState = activity.prefs.getString("enable", "enable");
        }

        if(activity.lockState!=null)
        {
            if(activity.lockState.equalsIgnoreCase("enable"))
            {
                activity.editor.putString("enable", "disable");
                activity.editor.commit();

                activity.lockButton.setBackgroundResource(R.drawable.lockoff);
                activity.disableLock();
            }
            else
            {
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
                {
                    activity.requestLockPermission();

                }
                else
                {
                    activity.lockJustEnabled=true;
                    activity.editor.putString("enable", "enable");
                    activity.editor.commit();
                    activity.lockButton.setBackgroundResource(R.drawable.lockon);
                    activity.enableLock();
                }
            }
        }
    }
}
