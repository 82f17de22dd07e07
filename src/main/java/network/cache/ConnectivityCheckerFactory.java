/*
 * Picks a Coil connectivity checker for a context: a capability-based checker when the system
 * ConnectivityManager is available and ACCESS_NETWORK_STATE is granted, otherwise
 * ConnectivityChecker.ONLINE.
 */
package network.cache;

import android.content.Context;
import android.net.ConnectivityManager;

import coil3.network.ConnectivityChecker;

import compat.ContextCompat;
import utils.PermissionUtils;

public abstract class ConnectivityCheckerFactory {
    public static final ConnectivityChecker ConnectivityChecker(Context context) {
        Context applicationContext = context.getApplicationContext();
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(applicationContext, ConnectivityManager.class);
        if (connectivityManager != null && PermissionUtils.isPermissionGranted(applicationContext, "android.permission.ACCESS_NETWORK_STATE")) {
            try {
                return new NetworkCapabilityChecker(connectivityManager);
            } catch (Exception unused) {
                return ConnectivityChecker.ONLINE;
            }
        }
        return ConnectivityChecker.ONLINE;
    }
}
