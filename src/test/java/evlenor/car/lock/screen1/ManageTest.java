/*
 * Drives Act_Manage under Robolectric: the lock toggle with and without the overlay permission,
 * the sound toggle, the settings buttons, and the rating dialog with and without a network. It
 * also follows the path from a screen-off broadcast through LockService to BatteryScreenActivity
 * and its battery bands. Every check reads the same "MyPref" file that the app writes.
 */
package evlenor.car.lock.screen1;

import static evlenor.car.lock.screen1.Screens.app;
import static evlenor.car.lock.screen1.Screens.idle;
import static evlenor.car.lock.screen1.Screens.launch;
import static evlenor.car.lock.screen1.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The launcher's lock, sound, settings and rating, and the lock screen it starts. */
@RunWith(RobolectricTestRunner.class)
public class ManageTest {

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("MyPref", 0);
    }

    @Test
    public void lockTurnsOnAndOffWithThePermission() {
        // With drawing over other apps allowed, the first tap is expected to take the direct
        // branch of requestLockPermission: it stores "enable", shows lockon and starts
        // LockService.
        ShadowSettings.setCanDrawOverlays(true);
        Act_Manage manage = launch();
        assertTrue(shows(manage.lockButton.getBackground(), R.drawable.lockoff));

        manage.lockButton.performClick();
        assertEquals("enable", prefs().getString("enable", null));
        assertTrue(shows(manage.lockButton.getBackground(), R.drawable.lockon));
        assertEquals(LockService.class.getName(), shadowOf(manage).getNextStartedService().getComponent().getClassName());

        // A second tap must reverse all three: "disable" is stored, lockoff is shown and
        // LockService is stopped.
        manage.lockButton.performClick();
        assertEquals("disable", prefs().getString("enable", null));
        assertTrue(shows(manage.lockButton.getBackground(), R.drawable.lockoff));
        assertEquals(LockService.class.getName(), shadowOf(manage).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void lockWithoutThePermissionAsksForItAndTurnsOnOnceGranted() {
        Act_Manage manage = launch();
        manage.lockButton.performClick();

        // Without the permission the tap only asks for it: the settings intent names this package,
        // and no "enable" key is written yet.
        Intent request = shadowOf(manage).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        assertEquals("package:evlenor.car.lock.screen1", request.getDataString());
        assertFalse(prefs().contains("enable"));

        // onActivityResult ignores the result code and checks the permission again, so a return
        // while the permission is still refused changes nothing and starts no service.
        shadowOf(manage).receiveResult(request, 0, null);
        assertFalse(prefs().contains("enable"));
        assertNull(shadowOf(manage).getNextStartedService());

        manage.lockButton.performClick();
        request = shadowOf(manage).getNextStartedActivityForResult().intent;
        // Granting the permission just before the second return makes onActivityResult call
        // requestLockPermission again, which now takes the enabling branch and sets
        // lockJustEnabled.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(manage).receiveResult(request, 0, null);
        assertEquals("enable", prefs().getString("enable", null));
        assertTrue(manage.lockJustEnabled);
        assertTrue(shows(manage.lockButton.getBackground(), R.drawable.lockon));
        assertEquals(LockService.class.getName(), shadowOf(manage).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void soundFlipsEachTap() {
        Act_Manage manage = launch();
        // With no "sound" key stored, the button starts at soundon, because PrefsHelper reads a
        // missing key as on.
        assertTrue(shows(manage.soundButton.getBackground(), R.drawable.soundon));

        manage.soundButton.performClick();
        assertFalse(PrefsHelper.isSoundEnabled(app()));
        assertTrue(shows(manage.soundButton.getBackground(), R.drawable.soundoff));

        manage.soundButton.performClick();
        assertTrue(PrefsHelper.isSoundEnabled(app()));
        assertTrue(shows(manage.soundButton.getBackground(), R.drawable.soundon));
    }

    @Test
    public void settingsOpensEachSettingsScreen() {
        Act_Setting setting = Screens.follow(launch(), R.id.btnSetting, Act_Setting.class);
        // The two arrays pair by index, so button i must start screen i; adding a screen means
        // adding an entry to both arrays.
        int[] buttons = {R.id.btnWallpaper, R.id.btnClockColor, R.id.btnClockColor1, R.id.btnPhoto};
        Class<?>[] screens = {Act_SetWallpaper.class, Act_ClockColor.class, Act_ClockColor1.class, MainLockActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            setting.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rateAsksThenOpensTheStorePage() {
        Act_Manage manage = launch();
        manage.findViewById(R.id.btnRate).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The rating button asks first; the negative answer must close the dialog and start
        // nothing.
        assertEquals("Are you sure want to go play store ?", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(manage).getNextStartedActivity());

        manage.findViewById(R.id.btnRate).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(manage).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The positive answer is expected to start an ACTION_VIEW on the store's details page for
        // this package.
        assertEquals("market://details?id=evlenor.car.lock.screen1", store.getDataString());
    }

    @Test
    public void rateOfflineOnlyShowsTheToast() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes NetworkChecker.isOnline return false, and then no dialog is
        // expected, only a toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        Act_Manage manage = launch();
        manage.findViewById(R.id.btnRate).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Please cheack your internet connection ! ! !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenOffWhileLockedShowsTheBattery() {
        ShadowSettings.setCanDrawOverlays(true);
        Act_Manage manage = launch();
        manage.lockButton.performClick();
        // Building the service from the intent that the tap started runs LockService.onCreate,
        // which registers the screen-off receiver that the broadcast below needs.
        Robolectric.buildService(LockService.class, shadowOf(manage).getNextStartedService()).create();

        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        Intent lockScreen = shadowOf(app()).getNextStartedActivity();
        // The receiver runs outside an activity, so the start must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((lockScreen.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        BatteryScreenActivity battery = Screens.open(BatteryScreenActivity.class, lockScreen);

        app().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42));
        idle();
        // A level of 42 falls in the 35 to 49 band, so the icon is battery4 and the text is the
        // level followed by a percent sign.
        assertEquals("42%", battery.batteryLevelText.getText().toString());
        assertTrue(shows(battery.batteryIcon.getDrawable(), R.drawable.battery4));
    }

    @Test
    public void batteryBandsAndCharging() {
        BatteryScreenActivity battery = Robolectric.setupActivity(BatteryScreenActivity.class);
        // Each row holds a level, a plugged value and the expected icon, with levels at both ends
        // of each band: below 10 gives battery1, 10 to 19 battery2, 20 to 34 battery3, 35 to 49
        // battery4, 50 to 69 battery5, 70 to 89 battery6 and 90 to 100 battery_full. A level of
        // 101 is expected to show battery4, and a nonzero plugged value shows battery_charg
        // whatever the level.
        Object[][] cases = {
            {9, 0, R.drawable.battery1}, {10, 0, R.drawable.battery2}, {19, 0, R.drawable.battery2},
            {20, 0, R.drawable.battery3}, {34, 0, R.drawable.battery3}, {35, 0, R.drawable.battery4},
            {49, 0, R.drawable.battery4}, {50, 0, R.drawable.battery5}, {69, 0, R.drawable.battery5},
            {70, 0, R.drawable.battery6}, {89, 0, R.drawable.battery6}, {90, 0, R.drawable.battery_full},
            {100, 0, R.drawable.battery_full}, {101, 0, R.drawable.battery4}, {5, 2, R.drawable.battery_charg},
        };
        for (Object[] c : cases) {
            // Each broadcast reaches the same open activity, whose receiver overwrites the text
            // and the icon every time.
            app().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", (int) c[0]).putExtra("plugged", (int) c[1]));
            idle();
            assertEquals(c[0] + "%", battery.batteryLevelText.getText().toString());
            assertTrue("level " + c[0], shows(battery.batteryIcon.getDrawable(), (int) c[2]));
        }
    }
}
