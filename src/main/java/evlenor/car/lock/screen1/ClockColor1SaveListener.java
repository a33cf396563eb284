/*
 * Saves the colour chosen in Act_ClockColor1's picker as the secondary clock colour through
 * PrefsHelper, sets the activity's colorChanged flag, and shows a confirmation toast.
 */
package evlenor.car.lock.screen1;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

class ClockColor1SaveListener implements View.OnClickListener {
    final Act_ClockColor1 activity;

    ClockColor1SaveListener(Act_ClockColor1 clockColor1) {
        this.activity= clockColor1;
    }

    @Override
    public void onClick(View v)
    {
        activity.colorChanged=true;

        int wantedColor = activity.colorPicker.getColor();
        int r = Color.red(wantedColor);
        int g = Color.green(wantedColor);
        int b = Color.blue(wantedColor);

        // Rebuilding the colour from red, green and blue drops the alpha, so the stored colour is
        // fully opaque; e.g. 0x80FF0000 is saved as 0xFFFF0000.
        int finalcolor = Color.rgb(r, g, b);

        PrefsHelper.setSecondaryClockColor(activity.getApplicationContext(), finalcolor);

        Toast.makeText(activity.getApplicationContext(), "Color change successfully",
                Toast.LENGTH_LONG).show();
    }
}
