/*
 * Starts choosing the first love photo. It records imgPhoto1 and index 1 on MainLockActivity and
 * saves the index under savelovephoto. It then shows a Camera/Gallary/Cancel list handled by
 * PhotoSourceChoiceListener.
 */
package evlenor.car.lock.screen1;

import android.app.AlertDialog;
import android.view.View;

class LovePhotoSourceClickListener implements View.OnClickListener {
    final MainLockActivity activity;

    LovePhotoSourceClickListener(MainLockActivity mainLockActivity) {
        this.activity= mainLockActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.selectedPhotoId=R.id.imgPhoto1;
        activity.photoIndex=1;
        // Uses the activity's existing editor, so its prefs and editor must be set before this
        // click.
        activity.editor.putInt("savelovephoto",activity.photoIndex);
        activity.editor.commit();
        CharSequence[] items = {"Camera","Gallary","Cancel"};

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("Make your selection");
        dialog.setItems(items, new PhotoSourceChoiceListener(this));

        AlertDialog alertDialog = dialog.create();

        alertDialog.show();
    }
}
