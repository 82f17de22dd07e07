// Stand-in for com.google.android.gms.ads.nativead.NativeCustomFormatAd (play-services-ads, which
// no registry here serves): a custom-format native ad's named text and image assets.
package com.google.android.gms.ads.nativead;

public interface NativeCustomFormatAd {
    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    String getCustomFormatId();

    void performClick(String assetName);

    void recordImpression();

    void destroy();
}
