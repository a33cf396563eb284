/*
 * View click handler that dismisses the Dialog passed to its constructor; the click changes
 * nothing else on the Act_SetWallpaper screen.
 */
package evlenor.car.lock.screen1;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Act_SetWallpaper activity;
    private final Dialog dialog;

    DismissDialogListener(Act_SetWallpaper wallpaper, Dialog dialog) {
        this.activity= wallpaper;
        this.dialog= dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
