/*
 * Applies a captured layout as the wallpaper from Act_SetWallpaper. It records mywallpaper 83,
 * then on a successful capture stores the bitmap string as gallarypic with wallpos 0. It then
 * moves the tick to the gallery entry, clears the nine preset ticks, and closes the dialog. It
 * relies on the activity's editor already being set.
 */
package evlenor.car.lock.screen1;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class SetWallpaperListener implements View.OnClickListener {
    final Act_SetWallpaper activity;
    private final RelativeLayout layout;
    private final Dialog dialog;

    SetWallpaperListener(Act_SetWallpaper wallpaper, RelativeLayout relativeLayout, Dialog dialog) {
        this.activity= wallpaper;
        this.layout= relativeLayout;
        this.dialog= dialog;
    }

    @Override
    public void onClick(View v)
    {
        Bitmap b= MainLockActivity.captureLayout(layout);

        // mywallpaper is committed before the capture result is checked, so it is saved even when
        // the capture fails.
        activity.editor.putInt("mywallpaper", 83);
        activity.editor.commit();

        if(b!=null)
        {
            // The captured bitmap also replaces AppGlobals.selectedBitmap, the same global the
            // rotate listeners modify.
            AppGlobals.selectedBitmap=b;

            String s= AppGlobals.bitmapToString(AppGlobals.selectedBitmap);
            activity.editor.putString("gallarypic",s);
            activity.editor.putInt("wallpos",0);
            activity.editor.commit();
            // Exactly one tick is shown: the gallery tick is set and all nine preset ticks are
            // cleared to trans.
            activity.galleryTick.setBackgroundResource(R.drawable.tick);
            activity.wallpaperTick1.setBackgroundResource(R.drawable.trans);
            activity.wallpaperTick2.setBackgroundResource(R.drawable.trans);
            activity.wallpaperTick3.setBackgroundResource(R.drawable.trans);
            activity.wallpaperTick4.setBackgroundResource(R.drawable.trans);
            activity.wallpaperTick5.setBackgroundResource(R.drawable.trans);
            activity.wallpaperTick6.setBackgroundResource(R.drawable.trans);
            activity.wallpaperTick7.setBackgroundResource(R.drawable.trans);
            activity.wallpaperTick8.setBackgroundResource(R.drawable.trans);
            activity.wallpaperTick9.setBackgroundResource(R.drawable.trans);

            // When the capture returns null, no toast is shown and the dialog stays open.
            Toast.makeText(activity, "Change Background Successfully !!", Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }
}
