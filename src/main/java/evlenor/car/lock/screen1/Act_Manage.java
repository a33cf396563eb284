package evlenor.car.lock.screen1;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

/**
 * The launcher: turns the lock and its sound on or off, and opens the settings and the store page.
 */
public class Act_Manage extends Activity {
    static final int OVERLAY_PERMISSION_REQUEST = 1;

    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    String lockState;
    boolean lockJustEnabled;
    View lockButton;
    View soundButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manage);
        AppGlobals.appPackageName = getPackageName();

        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = prefs.edit();
        lockButton = findViewById(R.id.btnLock);
        soundButton = findViewById(R.id.btnSound);
        // Both buttons show the stored state; the lock reads as off until it is turned on.
        lockButton.setBackgroundResource(prefs.getString("enable", "disable").equalsIgnoreCase("enable")
                ? R.drawable.lockon : R.drawable.lockoff);
        soundButton.setBackgroundResource(PrefsHelper.isSoundEnabled(this) ? R.drawable.soundon : R.drawable.soundoff);

        lockButton.setOnClickListener(new LockToggleListener(this));
        soundButton.setOnClickListener(new SoundToggleListener(this));
        findViewById(R.id.btnSetting).setOnClickListener(new OpenSettingsListener(this));
        findViewById(R.id.btnRate).setOnClickListener(new RateAppListener(this));
    }

    /**
     * Turns the lock on once the app may draw over other apps; until then, opens the system's
     * screen that grants it, and onActivityResult comes back here.
     */
    void requestLockPermission()
    {
        if(Settings.canDrawOverlays(this))
        {
            lockJustEnabled=true;
            editor.putString("enable", "enable");
            editor.commit();
            lockButton.setBackgroundResource(R.drawable.lockon);
            enableLock();
        }
        else
        {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == OVERLAY_PERMISSION_REQUEST && Settings.canDrawOverlays(this))
        {
            requestLockPermission();
        }
    }

    void enableLock()
    {
        startService(new Intent(this, LockService.class));
    }

    void disableLock()
    {
        stopService(new Intent(this, LockService.class));
    }
}
