// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads, which no registry here
// serves): starting the ads SDK, which here has nothing to load, and registering web views for
// ads, which needs no work here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Reports the start on the main thread, as the SDK does. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(InitializationStatus.NO_ADAPTERS));
        }
    }

    public static void registerWebView(WebView webView) {
    }
}
