/*
 * Handles the Camera/Gallary/Cancel list shown by LovePhotoSourceClickListener, using the owner's
 * activity to start the chosen source.
 */
package evlenor.car.lock.screen1;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

class PhotoSourceChoiceListener implements DialogInterface.OnClickListener {
    final LovePhotoSourceClickListener owner;

    PhotoSourceChoiceListener(LovePhotoSourceClickListener lovePhotoSourceClickListener) {
        this.owner= lovePhotoSourceClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int pos) {
        // Position 0 calls openCamera(1). Position 1 starts a chooser over gallery images with
        // request code 2, and the result returns to the activity's onActivityResult. Position 2,
        // Cancel, does nothing beyond the list closing.
        if(pos == 0) {

            owner.activity.openCamera(1);

        } else if(pos == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            owner.activity.startActivityForResult(Intent.createChooser(intent, "Choose Image"), 2);

        }
    }
}
