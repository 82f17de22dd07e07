// Stand-in for com.google.android.gms.ads.AdLoader (play-services-ads, which no registry here
// serves): loads one ad of the formats registered on its builder (banner, custom native formats).
// No ad network is reachable here, so each request ends, on the main thread, in the listener's
// onAdFailedToLoad with "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdLoader {
    private static final String DOMAIN = "com.google.android.gms.ads";

    private final String adUnitId;
    private final List<String> customFormatIds;
    private final AdSize[] bannerSizes;
    private final AdListener adListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loading;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        customFormatIds = Collections.unmodifiableList(new ArrayList<>(builder.customFormatIds));
        bannerSizes = builder.bannerSizes;
        adListener = builder.adListener;
    }

    public String getAdUnitId() { return adUnitId; }

    /** The custom native formats this loader asks for. */
    public List<String> getCustomFormatIds() { return customFormatIds; }

    /** The banner sizes this loader asks for; empty when it takes no banner. */
    public AdSize[] getBannerSizes() { return bannerSizes == null ? new AdSize[0] : bannerSizes.clone(); }

    public boolean isLoading() { return loading; }

    public void loadAd(AdManagerAdRequest request) {
        loading = true;
        mainHandler.post(() -> {
            loading = false;
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", DOMAIN));
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private final List<String> customFormatIds = new ArrayList<>();
        private AdSize[] bannerSizes;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forCustomFormatAd(
                String customFormatId,
                NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
                NativeCustomFormatAd.OnCustomClickListener clickListener) {
            customFormatIds.add(customFormatId);
            return this;
        }

        public Builder forAdManagerAdView(OnAdManagerAdViewLoadedListener listener, AdSize... sizes) {
            if (sizes == null || sizes.length == 0) {
                throw new IllegalArgumentException("The supported ad sizes must contain at least one valid ad size.");
            }
            bannerSizes = sizes.clone();
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() { return new AdLoader(this); }
    }
}
