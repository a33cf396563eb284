/*
 * Opens the Act_Setting screen from Act_Manage with an explicit intent when the view is clicked.
 */
package evlenor.car.lock.screen1;

import android.content.Intent;
import android.view.View;

class OpenSettingsListener implements View.OnClickListener {
    final Act_Manage activity;

    OpenSettingsListener(Act_Manage manage) {
        this.activity= manage;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(activity, Act_Setting.class);
        activity.startActivity(intent);
    }
}
