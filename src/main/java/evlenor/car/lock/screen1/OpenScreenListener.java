package evlenor.car.lock.screen1;

import android.content.Intent;
import android.view.View;

/**
 * Opens one settings screen on top of Act_Setting; no extras are passed.
 */
class OpenScreenListener implements View.OnClickListener {
    final Act_Setting activity;
    private final Class<?> screen;

    OpenScreenListener(Act_Setting setting, Class<?> screen) {
        this.activity= setting;
        this.screen= screen;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(activity, screen);
        activity.startActivity(intent);
    }
}
