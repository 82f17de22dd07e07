// Stand-in for the Facebook SDK's entry point (com.facebook.FacebookSdk, facebook-core), which no registry
// here serves. It keeps the SDK's switches (auto-init, auto-logged app events, advertiser-ID collection) and
// whether it was initialised; no event is sent anywhere.
package com.facebook;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FacebookSdk {
    public static final AtomicBoolean sdkInitialized = new AtomicBoolean(false);
    public static volatile boolean autoInitFlag;
    private static volatile boolean autoLogAppEventsEnabled;
    private static volatile boolean advertiserIDCollectionEnabled;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        sdkInitialized.set(true);
    }

    public static boolean isInitialized() {
        return sdkInitialized.get();
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitFlag = enabled;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
        advertiserIDCollectionEnabled = enabled;
    }
}
