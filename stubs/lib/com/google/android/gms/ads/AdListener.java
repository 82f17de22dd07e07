// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads, which no registry here
// serves): told what became of an ad view's request and ad. Override what matters.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
