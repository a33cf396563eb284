/*
 * Finishes a photo edit for MainLockActivity. It captures the given layout as a bitmap, shows it
 * in photoView, stores its string form in MyPref under photoIndex, and dismisses the dialog.
 */
package evlenor.car.lock.screen1;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

class SaveBitmapDismissListener implements View.OnClickListener {
    final MainLockActivity activity;
    private final RelativeLayout layout;
    private final Dialog dialog;

    SaveBitmapDismissListener(MainLockActivity mainLockActivity, RelativeLayout relativeLayout, Dialog dialog) {
        this.activity= mainLockActivity;
        this.layout= relativeLayout;
        this.dialog= dialog;
    }

    @Override
    public void onClick(View v)
    {
        Bitmap b=MainLockActivity.captureLayout(layout);

        if(b!=null)
        {
            activity.setPhoto(activity.photoView, b);

            String s=AppGlobals.bitmapToString(b);

            activity.prefs= activity.getApplicationContext().getSharedPreferences("MyPref",Context.MODE_PRIVATE);
            activity.editor=activity.prefs.edit();
            // The key is the index as text, so photoIndex 1 saves under "1", the same key the mask
            // frame listeners read back.
            activity.editor.putString(activity.photoIndex+"",s);
            activity.editor.commit();
        }
        // The dialog closes even when the capture returns null, in which case nothing is saved.
        dialog.dismiss();
    }
}
