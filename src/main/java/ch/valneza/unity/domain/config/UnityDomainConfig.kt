package ch.valneza.unity.domain.config

import java.util.Locale

/** The app's identity and the settings of the domain services (TDA, APG geo, weather, OneID). */
data class UnityDomainConfig(
    val appName: String,
    val versionName: String,
    val buildNumber: String,
    val appVersion: Int,
    val isTestBuild: Boolean,
    val userAgentAppName: String,
    val defaultLocale: Locale,
    val tdaConfig: UnityTdaConfig,
    val apgGeoConfig: UnityApgGeoConfig,
    val weatherMetainfoUrl: String,
    val oneIdSoftIdProvider: OneIdProvider? = null,
    val appLocaleProvider: PreferredLocaleProvider? = null
) {
    fun getAppVersionName(): String = versionName

    fun getAppVersionCode(): String = buildNumber

    fun getVersionNameAsInt(): Int = appVersion
}
