/*
 * A started service that registers a screen-off receiver in onCreate and removes it in onDestroy;
 * each screen-off broadcast starts BatteryScreenActivity.
 */
package evlenor.car.lock.screen1;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Runs while the lock is on: each time the screen turns off, it opens the lock screen.
 */
public class LockService extends Service {

    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            Intent lockScreen = new Intent(context, BatteryScreenActivity.class);
            // A service has no activity task to join, so starting an activity from its context
            // needs FLAG_ACTIVITY_NEW_TASK.
            lockScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(lockScreen);
        }
    };

    @Override
    public void onCreate()
    {
        super.onCreate();
        // ACTION_SCREEN_OFF reaches only receivers registered at run time, which is why this
        // receiver lives in the service.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy()
    {
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
