/*
 * Lets the user fill photo slot 1 from the camera or the gallery, turn the picture in the shared
 * image dialog and save it, pick a frame around it, switch photos on or off, and save the framed
 * result. Camera and gallery answers land in onActivityResult, which puts the bitmap in
 * AppGlobals.selectedBitmap before showImageDialog displays it. The "enable_photo" preference
 * drives both the switch's picture and the visibility that refreshPreview sets. showImageDialog is
 * static, and Act_SetWallpaper uses it too.
 */
package evlenor.car.lock.screen1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.FileNotFoundException;

import mom.dad.lock.screen.view.LockEventListener;
import mom.dad.lock.screen.view.RotatableImageView;

/**
 * The photo screen: a photo for slot 1 from the camera or the gallery, shown inside a chosen frame,
 * and saved with the frame as the love image.
 */
public class MainLockActivity extends Activity {
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    ImageView photoView;
    View photoSwitch;
    View frameView;
    ImageView maskPhotoView;
    String photoEnabled;
    int selectedPhotoId;
    int photoIndex;
    String savedPhoto;
    boolean previewPending;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_lock);
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = prefs.edit();

        photoView = findViewById(R.id.imgPhoto1);
        photoSwitch = findViewById(R.id.btnPhotoSwitch);
        frameView = findViewById(R.id.imgFrame);
        maskPhotoView = findViewById(R.id.imgMaskPhoto);

        photoView.setOnClickListener(new LovePhotoSourceClickListener(this));
        photoSwitch.setOnClickListener(new EnablePhotoSwitchListener(this));
        findViewById(R.id.btnFrame1).setOnClickListener(new MaskFrame1Listener(this));
        findViewById(R.id.btnFrame2).setOnClickListener(new MaskFrame2Listener(this));
        findViewById(R.id.btnFrame3).setOnClickListener(new MaskFrame3Listener(this));
        findViewById(R.id.btnFrame4).setOnClickListener(new MaskFrame4Listener(this));
        findViewById(R.id.btnFrame5).setOnClickListener(new MaskFrame5Listener(this));
        findViewById(R.id.btnFrame6).setOnClickListener(new MaskFrame6Listener(this));
        findViewById(R.id.btnFrame16).setOnClickListener(new MaskFrame16Listener(this));
        findViewById(R.id.btnSaveLove).setOnClickListener(new SaveLoveImageListener(this));

        photoSwitch.setBackgroundResource(isPhotoEnabled() ? R.drawable.switch_on : R.drawable.switch_off);
        refreshPreview();
    }

    void openCamera(int requestCode)
    {
        // Without an output location the camera app hands back a small bitmap in the result's
        // "data" extra, which onActivityResult reads for request code 1.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }

    /** Code 1 brings the camera's picture, code 2 the gallery's; either opens the photo dialog. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 1 (camera) and 2 (gallery) with RESULT_OK and a data intent go on;
        // anything else opens no dialog.
        if(resultCode != RESULT_OK || data == null || (requestCode != 1 && requestCode != 2))
        {
            return;
        }
        try
        {
            AppGlobals.selectedBitmap = requestCode == 1 ? data.getParcelableExtra("data")
                    : BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
        }
        catch(FileNotFoundException e)
        {
            return;
        }
        // This is set only after a bitmap was obtained; an unreadable gallery item returns above
        // and leaves the flag as it was.
        previewPending = true;

        Dialog dialog = showImageDialog(this, new EmptyLockListener(this));
        dialog.findViewById(R.id.btnRotate).setOnClickListener(
                new RotateImageListener(this, dialog.findViewById(R.id.dialogImage)));
        Button save = dialog.findViewById(R.id.btnSet);
        // The dialog layout is shared with the wallpaper screen, so here the Set button is
        // relabelled and the Cancel button is hidden.
        save.setText(R.string.save);
        save.setOnClickListener(new SaveBitmapDismissListener(this, dialog.findViewById(R.id.dialogLayout), dialog));
        dialog.findViewById(R.id.btnCancel).setVisibility(View.GONE);
    }

    /** Opens the dialog that shows AppGlobals.selectedBitmap, with touches passed to the listener. */
    static Dialog showImageDialog(Activity activity, LockEventListener listener)
    {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_image);
        RotatableImageView imageView = dialog.findViewById(R.id.dialogImage);
        // The listener is set before the image, and AppGlobals.selectedBitmap must already hold
        // the picture, because it is read only once, here.
        imageView.setLockEventListener(listener);
        imageView.setImageBitmap(AppGlobals.selectedBitmap);
        dialog.show();
        return dialog;
    }

    void setPhoto(ImageView view, Bitmap bitmap)
    {
        view.setImageBitmap(bitmap);
    }

    /** Shows the frame and the photo in it while photos are on. */
    void refreshPreview()
    {
        // INVISIBLE rather than GONE keeps the frame's place in the layout while photos are off.
        int visibility = isPhotoEnabled() ? View.VISIBLE : View.INVISIBLE;
        frameView.setVisibility(visibility);
        maskPhotoView.setVisibility(visibility);
    }

    private boolean isPhotoEnabled()
    {
        // A missing key reads as on, and the match ignores case, so "Enable" also counts as on.
        return prefs.getString("enable_photo", "enable").equalsIgnoreCase("enable");
    }

    /** Decodes what AppGlobals.bitmapToString wrote; null when the text holds no image. */
    static Bitmap stringToBitmap(String text)
    {
        try
        {
            // Base64.decode throws IllegalArgumentException on malformed text, and that case
            // returns null; bytes that decode but hold no image also give null from
            // decodeByteArray.
            byte[] bytes = Base64.decode(text, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        catch(IllegalArgumentException e)
        {
            return null;
        }
    }

    /** Draws the layout into a new bitmap; null while the layout has no size. */
    static Bitmap captureLayout(RelativeLayout layout)
    {
        // Bitmap.createBitmap throws for a zero width or height, which is the case before the
        // first layout pass, so this returns null instead.
        if(layout.getWidth() == 0 || layout.getHeight() == 0)
        {
            return null;
        }
        // ARGB_8888 keeps the layout's transparency at four bytes a pixel; for example, a 1080 by
        // 600 layout takes 2,592,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        return bitmap;
    }
}
