// Stand-in for com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
// (play-services-ads, which no registry here serves): told of a banner that an AdLoader loaded.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface OnAdManagerAdViewLoadedListener {
    void onAdManagerAdViewLoaded(AdManagerAdView adView);
}
