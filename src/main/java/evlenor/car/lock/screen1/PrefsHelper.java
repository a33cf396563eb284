/*
 * Static helpers that each open "MyPref" and read or write one key: "clockcolor", "clockcolor1" or
 * "sound".
 */
package evlenor.car.lock.screen1;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the settings kept in "MyPref".
 */
class PrefsHelper {

    static void setClockColor(Context context, int color)
    {
        // commit writes synchronously, so a read right after the call sees the new value; its
        // boolean result is not checked.
        prefs(context).edit().putInt("clockcolor", color).commit();
    }

    static void setSecondaryClockColor(Context context, int color)
    {
        prefs(context).edit().putInt("clockcolor1", color).commit();
    }

    // A missing key reads as on.
    static Boolean isSoundEnabled(Context context)
    {
        return prefs(context).getBoolean("sound", true);
    }

    static void setSoundEnabled(Context context, boolean enabled)
    {
        prefs(context).edit().putBoolean("sound", enabled).commit();
    }

    private static SharedPreferences prefs(Context context)
    {
        return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }
}
