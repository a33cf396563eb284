/*
 * Chooses frame_16 for the photo mask. It stores maskview 15, the frame number minus one, through
 * MainLockActivity's existing editor, shows the frame, and redraws the photo saved under key 1.
 */
package evlenor.car.lock.screen1;

import android.view.View;

class MaskFrame16Listener implements View.OnClickListener {
    final MainLockActivity activity;

    MaskFrame16Listener(MainLockActivity mainLockActivity) {
        this.activity= mainLockActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.editor.putInt("maskview", 15);
        activity.editor.commit();
        // Key 1 defaults to img1 when no photo has been saved.
        activity.savedPhoto=activity.prefs.getString("1", "img1");
        activity.frameView.setBackgroundResource(R.drawable.frame_16);

        activity.setPhoto(activity.maskPhotoView, MainLockActivity.stringToBitmap(activity.savedPhoto));
        if(activity.previewPending)
        {
            // The flag is cleared first, so a pending preview refreshes only once.
            activity.previewPending=false;
            activity.refreshPreview();
        }

    }
}
