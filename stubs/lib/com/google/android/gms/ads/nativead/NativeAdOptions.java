// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (play-services-ads, which no
// registry here serves): the options of a native ad request; the app sets none.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
