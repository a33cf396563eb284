/*
 * Asks ConnectivityManager for the active network and reports true only when one exists and is
 * connected.
 */
package evlenor.car.lock.screen1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
class NetworkChecker {

    static boolean isOnline(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no network, which reads as offline.
        return info != null && info.isConnected();
    }
}
