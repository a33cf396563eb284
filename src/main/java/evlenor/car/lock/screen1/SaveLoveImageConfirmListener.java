/*
 * Captures MainLockActivity's rel_keybord_bg layout through its drawing cache, encodes it with
 * AppGlobals.bitmapToString, stores it under saveloveimage in MyPref, and shows a toast.
 */
package evlenor.car.lock.screen1;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class SaveLoveImageConfirmListener implements View.OnClickListener {
    final MainLockActivity activity;

    SaveLoveImageConfirmListener(MainLockActivity mainLockActivity) {
        this.activity= mainLockActivity;
    }

    @Override
    public void onClick(View v)
    {
        RelativeLayout rl_keybord_bg=activity.findViewById(R.id.rel_keybord_bg);
        rl_keybord_bg.setDrawingCacheEnabled(true);
        // The drawing cache must be enabled before it is read, and encoding happens before the
        // cache is disabled at the end, since disabling discards the cached bitmap.
        Bitmap b=rl_keybord_bg.getDrawingCache();
        String s=AppGlobals.bitmapToString(b);

        activity.prefs=activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        activity.editor = activity.prefs.edit();
        activity.editor.putString("saveloveimage",s);
        activity.editor.commit();
        Toast.makeText(activity, "Change Successfully", Toast.LENGTH_LONG).show();
        rl_keybord_bg.setDrawingCacheEnabled(false);

    }
}
