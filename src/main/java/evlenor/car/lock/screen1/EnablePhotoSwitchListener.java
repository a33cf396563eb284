/*
 * Flips the enable_photo flag in the MyPref preferences on each click and sets the switch
 * background to switch_on or switch_off to match. It then asks MainLockActivity to refresh its
 * preview. The activity's prefs and editor fields are reassigned here, so the click does not
 * depend on earlier setup.
 */
package evlenor.car.lock.screen1;

import android.content.Context;
import android.view.View;

class EnablePhotoSwitchListener implements View.OnClickListener {
    final MainLockActivity activity;

    EnablePhotoSwitchListener(MainLockActivity mainLockActivity) {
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
                // commit writes synchronously, so refreshPreview below already sees the new value.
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
        activity.refreshPreview();
    }
}
