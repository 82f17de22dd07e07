/*
 * Waits for location permission on the collector's handler. When the app context is set and coarse
 * or fine location is granted, it restarts the collector and stops polling. Otherwise it reposts
 * itself one second later.
 */
package com.obleno.datacollector.calls;

import android.content.Context;

import app.advertising.AnalyticsProvider;
import permission.PermissionHelper;

public final class LocationPermissionPoller implements Runnable {
    public final LocationCollector controller;

    public LocationPermissionPoller(LocationCollector locationCollector) {
        this.controller = locationCollector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A null context means the app context is not set yet. This case falls through to the
        // retry, the same as a denied permission.
        Context context = AnalyticsProvider.appContext;
        if (context != null) {
            LocationCollector collector = this.controller;
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            // A result of 0 is PackageManager.PERMISSION_GRANTED. Either permission alone is
            // enough.
            if (permissionHelper.checkCallingOrSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                    || permissionHelper.checkCallingOrSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                // Stop before start so the collector begins from a stopped state. The return skips
                // the repost and ends polling.
                collector.stop();
                collector.start();
                return;
            }
        }
        // No location permission yet: check again in a second
        this.controller.handler.postDelayed(this, 1000L);
    }
}
