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

public final class AdLoader {
    private static final String DOMAIN = "com.google.android.gms.ads";

    private final AdListener adListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdLoader(Builder builder) {
        adListener = builder.adListener;
    }

    public void loadAd(AdManagerAdRequest request) {
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", DOMAIN));
            }
        });
    }

    public static final class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forCustomFormatAd(
                String customFormatId,
                NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
                NativeCustomFormatAd.OnCustomClickListener clickListener) {
            return this;
        }

        public Builder forAdManagerAdView(OnAdManagerAdViewLoadedListener listener, AdSize... sizes) {
            if (sizes == null || sizes.length == 0) {
                throw new IllegalArgumentException("The supported ad sizes must contain at least one valid ad size.");
            }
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
