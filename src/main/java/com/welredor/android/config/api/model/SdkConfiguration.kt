package com.welredor.android.config.api.model

/**
 * The SDK's remote configuration for a workspace. The disabled* lists hold wildcard version
 * patterns ("4.*") on which the SDK turns itself off: OS versions by platform ("android",
 * "amazon"), app versions by app id pattern, and SDK versions.
 */
data class SdkConfiguration(
    val disabledOsVersions: Map<String, List<String>> = emptyMap(),
    val disabledAppVersions: Map<String, List<String>> = emptyMap(),
    val disabledSdkVersions: List<String> = emptyList(),
    val batchSize: Int = 20,
    val eventsCacheSizeLimit: Int = 1000,
    val sessionTimeoutSeconds: Long = 1800,
    val configRefreshIntervalSeconds: Long = 3600,
)
