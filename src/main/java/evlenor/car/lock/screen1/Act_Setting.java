/*
 * Shows the settings menu, where each of the four buttons opens one screen through an
 * OpenScreenListener bound to this activity and that screen's class.
 */
package evlenor.car.lock.screen1;

import android.app.Activity;
import android.os.Bundle;

/**
 * The settings screen: one button to each settings screen.
 */
public class Act_Setting extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting);

        findViewById(R.id.btnWallpaper).setOnClickListener(new OpenScreenListener(this, Act_SetWallpaper.class));
        findViewById(R.id.btnClockColor).setOnClickListener(new OpenScreenListener(this, Act_ClockColor.class));
        findViewById(R.id.btnClockColor1).setOnClickListener(new OpenScreenListener(this, Act_ClockColor1.class));
        // The photo button opens MainLockActivity, the photo and frame screen.
        findViewById(R.id.btnPhoto).setOnClickListener(new OpenScreenListener(this, MainLockActivity.class));
    }
}
