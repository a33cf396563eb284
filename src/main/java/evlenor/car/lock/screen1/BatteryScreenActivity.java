/*
 * Shows the battery icon and level text, which a BatteryLevelReceiver fills in from battery
 * broadcasts; the receiver is registered in onCreate and unregistered in onDestroy.
 */
package evlenor.car.lock.screen1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The lock screen: shows the battery icon and level while it is open.
 */
public class BatteryScreenActivity extends Activity {
    Context context;
    ImageView batteryIcon;
    TextView batteryLevelText;
    private BatteryLevelReceiver batteryReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.battery_screen);
        context = this;
        batteryIcon = findViewById(R.id.imgBattery);
        batteryLevelText = findViewById(R.id.txtBattery);

        batteryReceiver = new BatteryLevelReceiver(this);
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current level as soon as it
        // is registered instead of waiting for the next change.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected void onDestroy()
    {
        // Unregistering before super.onDestroy stops the receiver from updating views that are
        // going away.
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }
}
