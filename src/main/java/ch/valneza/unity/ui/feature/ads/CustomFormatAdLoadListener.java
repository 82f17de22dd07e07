/*
 * Holds the settings of one custom-format ad request and, once the ad loads, hands them with the
 * loaded ad to the static UnityHybridAdView.onCustomFormatAdLoaded. All fields are final and set
 * in the constructor, so the listener always forwards the values it was built with.
 */
package ch.valneza.unity.ui.feature.ads;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CustomFormatAdLoadListener
    implements NativeCustomFormatAd.OnCustomFormatAdLoadedListener {

  public final UnityHybridAdView adView;

  public final String adUnitId;

  public final String templateId;

  public final String assetName;

  public final Function4 clickCallback;

  public final boolean isMuted;

  public final Map.Entry entry;

  public final Function1 errorCallback;

  public CustomFormatAdLoadListener(UnityHybridAdView adView, String adUnitId, String templateId,
      String assetName,
      Function4 clickCallback,
      boolean isMuted, Map.Entry entry,
      Function1 errorCallback) {
    this.adView = adView;
    this.adUnitId = adUnitId;
    this.templateId = templateId;
    this.assetName = assetName;
    this.clickCallback = clickCallback;
    this.isMuted = isMuted;
    this.entry = entry;
    this.errorCallback = errorCallback;
  }

  @Override
  public final void onCustomFormatAdLoaded(NativeCustomFormatAd ad) {
    // Arguments go in constructor order with the loaded ad appended last; three of them are
    // String, so a reordering here would still compile but pass the wrong strings.
    UnityHybridAdView.onCustomFormatAdLoaded(adView, adUnitId, templateId, assetName, clickCallback, isMuted, entry, errorCallback, ad);
  }
}
