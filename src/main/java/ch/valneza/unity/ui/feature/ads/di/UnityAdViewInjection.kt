/*
 * Wires a banner ad view by assigning each dependency field. The values are the objects shared
 * through the application's cached UnityAdsDependencies.
 */
package ch.valneza.unity.ui.feature.ads.di

import ch.valneza.unity.ui.feature.ads.UnityAdView

/** Fills the injectable fields of a banner ad view from its application's ads dependencies. */
fun inject(view: UnityAdView) {
    val dependencies = UnityAdsDependencies.of(view.context)
    view.dispatchers = dependencies.dispatchers
    view.firebaseConfigValuesProvider = dependencies.fbConfig
    view.endpointConfigUtils = dependencies.endpointConfigUtils
    view.prebidUseCase = dependencies.prebidUseCase
    view.goldlayerPrebidUseCase = dependencies.goldlayerPrebidUseCase
    view.unityAdsManager = dependencies.unityAdsManager
    view.prebidManager = dependencies.prebidManager
    view.unityTargetConfig = dependencies.unityTargetConfig
    view.grapeshotKeywordsManager = dependencies.grapeshotKeywordsManager
    // This is the only value made new per call, so each view keeps its own ad state, and calling
    // inject again replaces it.
    view.adViewModel = dependencies.newAdViewModel()
    view.viewModelFactory = dependencies.viewModelFactory
}
