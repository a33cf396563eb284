/*
 * Rotates the shared AppGlobals.selectedBitmap by 90 degrees clockwise on each click and shows it
 * in the RotatableImageView given at construction.
 */
package evlenor.car.lock.screen1;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import mom.dad.lock.screen.view.RotatableImageView;

class RotateImageListener implements View.OnClickListener {
    final MainLockActivity activity;
    private final RotatableImageView imageView;

    RotateImageListener(MainLockActivity mainLockActivity, RotatableImageView imageView) {
        this.activity= mainLockActivity;
        this.imageView= imageView;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);

            // The rotated copy swaps width and height, e.g. 800x600 becomes 600x800, and replaces
            // the global. A null bitmap throws, and that exception is caught and ignored.
            AppGlobals.selectedBitmap= Bitmap.createBitmap(AppGlobals.selectedBitmap, 0, 0,AppGlobals.selectedBitmap.getWidth(),AppGlobals.selectedBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(AppGlobals.selectedBitmap);

        }
        catch(Exception ex){}

    }
}
