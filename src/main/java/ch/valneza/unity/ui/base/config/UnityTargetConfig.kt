package ch.valneza.unity.ui.base.config

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unitysdk.config.UnityDataConfig

/** Everything the app tells the shared base about itself: ads, UI, domain and data settings. */
data class UnityTargetConfig(
    val adsParameters: UnityAdsParameters,
    val uiConfig: UnityUIConfig,
    val domainConfig: UnityDomainConfig,
    val dataConfig: UnityDataConfig,
    val unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.UNITY
)
