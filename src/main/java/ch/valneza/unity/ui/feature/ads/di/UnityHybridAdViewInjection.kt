/*
 * Wires a hybrid ad view through its members-injector setters, taking each value from the
 * application's cached UnityAdsDependencies, so every hybrid view of one application shares the
 * same managers.
 */
package ch.valneza.unity.ui.feature.ads.di

import ch.valneza.unity.ui.feature.ads.UnityHybridAdView
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView_MembersInjector

/** Fills the injectable fields of a hybrid ad view from its application's ads dependencies. */
fun inject(view: UnityHybridAdView) {
    // of() reuses the cached instance while the application is the same. The cast in of() throws
    // when the context's application is not a UnityBaseApplication.
    val dependencies = UnityAdsDependencies.of(view.context)
    // Only the view model is created for each view.
    UnityHybridAdView_MembersInjector.injectAdViewModel(view, dependencies.newAdViewModel())
    // The tracking manager is built lazily on first use and then shared by all hybrid views of the
    // application.
    UnityHybridAdView_MembersInjector.injectAdTrackingViewModel(view, dependencies.adTrackingManager)
    UnityHybridAdView_MembersInjector.injectUnityTargetConfig(view, dependencies.unityTargetConfig)
    UnityHybridAdView_MembersInjector.injectViewModelFactory(view, dependencies.viewModelFactory)
    UnityHybridAdView_MembersInjector.injectFbConfig(view, dependencies.fbConfig)
    UnityHybridAdView_MembersInjector.injectEndpointConfigUtils(view, dependencies.endpointConfigUtils)
    UnityHybridAdView_MembersInjector.injectUnityAdsManager(view, dependencies.unityAdsManager)
    UnityHybridAdView_MembersInjector.injectDispatchers(view, dependencies.dispatchers)
    UnityHybridAdView_MembersInjector.injectFirebaseTrackingManager(view, dependencies.trackingManager)
    UnityHybridAdView_MembersInjector.injectPrebidManager(view, dependencies.prebidManager)
    UnityHybridAdView_MembersInjector.injectGoldlayerPrebidUseCase(view, dependencies.goldlayerPrebidUseCase)
    UnityHybridAdView_MembersInjector.injectPrebidUseCase(view, dependencies.prebidUseCase)
}
