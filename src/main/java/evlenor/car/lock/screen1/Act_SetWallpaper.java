/*
 * Lets the user pick a gallery image, then shows it in the shared image dialog to turn and set as
 * the lock screen's wallpaper. The gallery button starts a pick for GALLERY_REQUEST.
 * onActivityResult decodes the answer into AppGlobals.selectedBitmap before it calls
 * MainLockActivity.showImageDialog, which reads that field, so the decode has to come first. The
 * dialog's Rotate, Set and Cancel buttons go to listeners that get this activity and the dialog's
 * views.
 */
package evlenor.car.lock.screen1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import java.io.FileNotFoundException;

/**
 * The wallpaper screen: a gallery image, turned as wanted, becomes the lock screen's wallpaper.
 */
public class Act_SetWallpaper extends Activity {
    /**
     * Request code for the gallery pick; onActivityResult ignores results that carry any other
     * code.
     */
    static final int GALLERY_REQUEST = 1;

    SharedPreferences.Editor editor;
    View galleryTick;
    View wallpaperTick1;
    View wallpaperTick2;
    View wallpaperTick3;
    View wallpaperTick4;
    View wallpaperTick5;
    View wallpaperTick6;
    View wallpaperTick7;
    View wallpaperTick8;
    View wallpaperTick9;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_set_wallpaper);
        editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();

        galleryTick = findViewById(R.id.galleryTick);
        wallpaperTick1 = findViewById(R.id.wallpaperTick1);
        wallpaperTick2 = findViewById(R.id.wallpaperTick2);
        wallpaperTick3 = findViewById(R.id.wallpaperTick3);
        wallpaperTick4 = findViewById(R.id.wallpaperTick4);
        wallpaperTick5 = findViewById(R.id.wallpaperTick5);
        wallpaperTick6 = findViewById(R.id.wallpaperTick6);
        wallpaperTick7 = findViewById(R.id.wallpaperTick7);
        wallpaperTick8 = findViewById(R.id.wallpaperTick8);
        wallpaperTick9 = findViewById(R.id.wallpaperTick9);

        findViewById(R.id.btnGallery).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, GALLERY_REQUEST);
        });
    }

    /** The picked image opens the wallpaper dialog. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or an answer without data leaves the screen as it
        // was and opens no dialog.
        if(requestCode != GALLERY_REQUEST || resultCode != RESULT_OK || data == null)
        {
            return;
        }
        // When the picked item cannot be opened, openInputStream throws and the method returns
        // before the dialog is built, so no dialog shows after a failed pick.
        try
        {
            AppGlobals.selectedBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
        }
        catch(FileNotFoundException e)
        {
            return;
        }

        Dialog dialog = MainLockActivity.showImageDialog(this, new EmptyWallpaperListener(this));
        dialog.findViewById(R.id.btnRotate).setOnClickListener(
                new RotateWallpaperListener(this, dialog.findViewById(R.id.dialogImage)));
        // Set receives the dialog's whole layout and the dialog itself, not only the image view.
        dialog.findViewById(R.id.btnSet).setOnClickListener(
                new SetWallpaperListener(this, dialog.findViewById(R.id.dialogLayout), dialog));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DismissDialogListener(this, dialog));
    }
}
