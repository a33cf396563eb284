/*
 * Flips the sound setting from Act_Manage. It reads the current value from PrefsHelper into
 * AppGlobals.soundEnabled, stores the opposite value, and sets the soundon or soundoff background.
 */
package evlenor.car.lock.screen1;

import android.view.View;

class SoundToggleListener implements View.OnClickListener {
    final Act_Manage activity;

    SoundToggleListener(Act_Manage manage) {
        this.activity= manage;
    }

    @Override
    public void onClick(View v)
    {
        AppGlobals.soundEnabled =PrefsHelper.isSoundEnabled(activity);

        // soundEnabled is a boxed Boolean, so a null result leaves both the setting and the button
        // unchanged.
        if(AppGlobals.soundEnabled !=null)
        {
            if(AppGlobals.soundEnabled)
            {
                PrefsHelper.setSoundEnabled(activity, false);

                activity.soundButton.setBackgroundResource(R.drawable.soundoff);

            }
            else
            {
                PrefsHelper.setSoundEnabled(activity, true);

                activity.soundButton.setBackgroundResource(R.drawable.soundon);
            }

        }
    }
}
