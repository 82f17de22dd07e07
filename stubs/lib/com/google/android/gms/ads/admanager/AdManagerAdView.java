// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView (play-services-ads, which no
// registry here serves): a banner view of the ad manager. No ad network is reachable here, so each
// request ends, on the main thread, in onAdFailedToLoad with "no fill"; the view stays empty.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public final class AdManagerAdView extends FrameLayout {
    private static final String DOMAIN = "com.google.android.gms.ads";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSize[] adSizes = new AdSize[0];
    private String adUnitId;
    private AdListener adListener;
    private AppEventListener appEventListener;
    private AdManagerAdRequest lastRequest;
    private boolean destroyed;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... sizes) {
        if (sizes == null || sizes.length == 0) {
            throw new IllegalArgumentException("The supported ad sizes must contain at least one valid ad size.");
        }
        adSizes = sizes.clone();
    }

    public AdSize[] getAdSizes() { return adSizes.clone(); }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on an ad view.");
        }
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public AdListener getAdListener() { return adListener; }

    public void setAppEventListener(AppEventListener listener) { appEventListener = listener; }

    public AppEventListener getAppEventListener() { return appEventListener; }

    /** The request of the last loadAd call. */
    public AdManagerAdRequest getLastRequest() { return lastRequest; }

    public void loadAd(AdManagerAdRequest request) {
        if (destroyed) return;
        if (adUnitId == null || adSizes.length == 0) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        lastRequest = request;
        mainHandler.post(() -> {
            if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", DOMAIN));
            }
        });
    }

    // No ad is ever shown here, so no impression is counted either way.
    public void setManualImpressionsEnabled(boolean enabled) { }

    public void recordManualImpression() {}

    // Nothing is shown or refreshed here, so there is nothing to pause.
    public void pause() { }

    public void resume() { }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
