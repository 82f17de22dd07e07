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

    DisplayOpenMeasurement getDisplayOpenMeasurement();

    /** The open-measurement session of a custom-format ad shown in the app's own view. */
    interface DisplayOpenMeasurement {
        void setView(android.view.View view);

        boolean start();
    }

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
