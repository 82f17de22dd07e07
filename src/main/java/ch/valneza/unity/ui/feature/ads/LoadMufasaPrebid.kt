/*
 * Requests prebid bids for the hybrid ad view's full ad unit, using its view model's ad parameters
 * for the content URL.
 */
package ch.valneza.unity.ui.feature.ads

import ch.valneza.unity.domain.usecases.ads.PrebidManager

import com.google.android.gms.ads.AdSize

suspend fun loadMufasaPrebid(view: UnityHybridAdView, contentUrl: String, sizeList: List<AdSize>, adLoadingPlace: String?) {
    // Each AdSize becomes a width-height pair, so 300x250 is sent as (300, 250).
    view.prebidManager.loadPrebid(view.adViewModel.fullAdUnitId, contentUrl, true, sizeList.map { Pair(it.width,  it.height) }, true, view.adViewModel.getAdParameters(null, contentUrl,  false, adLoadingPlace));
}
