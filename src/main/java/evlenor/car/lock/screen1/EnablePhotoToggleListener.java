/*
 * Flips the enable_photo flag in MyPref on each click, shows switch_on or switch_off to match, and
 * then refreshes MainLockActivity's preview. The activity's prefs and editor fields are reassigned
 * here before use.
 */
package evlenor.car.lock.screen1;

import android.content.Context;
import android.view.View;

class EnablePhotoToggleListener implements View.OnClickListener {
    final MainLockActivity activity;

    EnablePhotoToggleListener(MainLockActivity mainLockActivity) {
        this.activity= mainLockActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.prefs = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        activity.editor=activity.prefs.edit();

        // A missing key reads as enable, so the first click on a fresh install stores disable.
        activity.photoEnabled=activity.prefs.getString("enable_photo", "enable");

        if(activity.photoEnabled!=null)
        {
            // Any stored value other than enable, ignoring case, counts as disabled, so this click
            // stores enable.
            if(activity.photoEnabled.equalsIgnoreCase("enable"))
            {
                activity.editor.putString("enable_photo", "disable");
                activity.editor.commit();

                activity.photoSwitch.setBackgroundResource(R.drawable.switch_off);

            }
            else
            {
                activity.editor.putString("enable_photo", "enable");
                activity.editor.commit();

                activity.photoSwitch.setBackgroundResource(R.drawable.switch_on);

            }
        }
        // The preview is refreshed after commit has written synchronously, so it reflects the new
        // flag.
        activity.refreshPreview();
    }
}
