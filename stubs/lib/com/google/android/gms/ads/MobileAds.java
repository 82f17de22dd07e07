// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads, which no registry here
// serves): the SDK's start. There is nothing to start, so it reports completion at once.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
  private MobileAds() {
  }

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    if (listener != null) {
      listener.onInitializationComplete(new InitializationStatus() {
      });
    }
  }
}
