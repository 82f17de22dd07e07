package ch.valneza.unity.ui.feature.ads.di

import ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView
import ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView_MembersInjector

/** Fills the injectable fields of an in-read ad view from its application's ads dependencies. */
fun UnityMelsadexAdView.inject() {
    val dependencies = UnityAdsDependencies.of(context)
    UnityMelsadexAdView_MembersInjector.injectUnityTargetConfig(this, dependencies.unityTargetConfig)
    UnityMelsadexAdView_MembersInjector.injectViewModelFactory(this, dependencies.viewModelFactory)
    UnityMelsadexAdView_MembersInjector.injectPreferenceUtils(this, dependencies.preferenceUtils)
    UnityMelsadexAdView_MembersInjector.injectUnityFBConfigValuesProvider(this, dependencies.fbConfig)
}
