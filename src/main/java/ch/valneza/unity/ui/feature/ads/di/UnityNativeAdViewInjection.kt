package ch.valneza.unity.ui.feature.ads.di

import ch.valneza.unity.ui.feature.ads.UnityNativeAdView

/** Fills the injectable fields of a native ad view from its application's ads dependencies. */
fun inject(view: UnityNativeAdView) {
    val dependencies = UnityAdsDependencies.of(view.context)
    view.adViewModel = dependencies.newAdViewModel()
    view.fbConfigValuesProvider = dependencies.fbConfig
}
