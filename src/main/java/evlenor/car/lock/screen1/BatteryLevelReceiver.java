/*
 * Updates the battery screen's icon and percentage text from each battery broadcast it receives.
 * onReceive reads the level and plugged extras, picks one drawable, and writes the bitmap and the
 * text straight into views held by the BatteryScreenActivity given to the constructor. That
 * activity's context, batteryIcon and batteryLevelText must already be set before any broadcast
 * arrives. While charging, the level only changes the text; otherwise it also chooses the image by
 * range.
 */
package evlenor.car.lock.screen1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class BatteryLevelReceiver extends BroadcastReceiver {
    /**
     * Activity whose views this receiver writes into; its context is also used to load the
     * drawables.
     */
    final BatteryScreenActivity activity;

    BatteryLevelReceiver(BatteryScreenActivity batteryScreenActivity) {
        super();
        this.activity= batteryScreenActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Both extras default to 0 when missing, so an intent without them shows 0% with the
        // battery1 image.
        int level = intent.getIntExtra("level", 0);
        int plugged = intent.getIntExtra("plugged", 0);

        Bitmap icon;

        // any non-zero "plugged" value means a charger is connected
        if(plugged!=0)
        {
            // While charging the level does not affect the image, e.g. level 5 with any non-zero
            // plugged value still shows battery_charg.
            icon = ((BitmapDrawable)activity.context.getResources().getDrawable(R.drawable.battery_charg)).getBitmap();
            activity.batteryIcon.setImageBitmap(icon);
            activity.batteryLevelText.setText(level+"%");
        }
        else
        {
            // Unplugged ranges, with exclusive upper bounds: below 10 gives battery1, 10 to 19
            // battery2, 20 to 34 battery3, 35 to 49 battery4, 50 to 69 battery5, 70 to 89
            // battery6, 90 to 100 battery_full. For example, level 35 fails level<35 and lands in
            // battery4.
            if(level<10)
            {
                icon = ((BitmapDrawable)activity.context.getResources().getDrawable(R.drawable.battery1)).getBitmap();
                activity.batteryIcon.setImageBitmap(icon);
                activity.batteryLevelText.setText(level+"%");
            }
            else
                if(level>=10 && level <20)
                {
                    icon = ((BitmapDrawable)activity.context.getResources().getDrawable(R.drawable.battery2)).getBitmap();
                    activity.batteryIcon.setImageBitmap(icon);
                    activity.batteryLevelText.setText(level+"%");
                }
                else
                    if(level>=20 && level<35)
                    {
                        icon = ((BitmapDrawable)activity.context.getResources().getDrawable(R.drawable.battery3)).getBitmap();
                        activity.batteryIcon.setImageBitmap(icon);
                        activity.batteryLevelText.setText(level+"%");
                    }
                    else
                        if(level>=35 && level<50)
                        {
                            icon = ((BitmapDrawable)activity.context.getResources().getDrawable(R.drawable.battery4)).getBitmap();
                            activity.batteryIcon.setImageBitmap(icon);
                            activity.batteryLevelText.setText(level+"%");
                        }
                        else
                            if(level>=50 && level<70)
                            {
                                icon = ((BitmapDrawable)activity.context.getResources().getDrawable(R.drawable.battery5)).getBitmap();
                                activity.batteryIcon.setImageBitmap(icon);
                                activity.batteryLevelText.setText(level+"%");
                            }
                            else
                                if(level>=70 && level<90)
                                {
                                    icon = ((BitmapDrawable)activity.context.getResources().getDrawable(R.drawable.battery6)).getBitmap();
                                    activity.batteryIcon.setImageBitmap(icon);
                                    activity.batteryLevelText.setText(level+"%");
                                }
                                else
                                    if(level>=90 && level<=100)
                                    {
                                        icon = ((BitmapDrawable)activity.context.getResources().getDrawable(R.drawable.battery_full)).getBitmap();
                                        activity.batteryIcon.setImageBitmap(icon);
                                        activity.batteryLevelText.setText(level+"%");
                                    }
                                    else
                                    {
                                        // Reached only for levels above 100, because every
                                        // negative level already matched level<10; such a level
                                        // shows battery4.
                                        icon = ((BitmapDrawable)activity.context.getResources().getDrawable(R.drawable.battery4)).getBitmap();
                                        activity.batteryIcon.setImageBitmap(icon);
                                        activity.batteryLevelText.setText(level+"%");
                                    }
        }
    }
}
