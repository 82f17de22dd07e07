package com.welredor.android.config.api.model

/**
 * The SDK's remote configuration for a workspace. The disabled* lists hold wildcard version
 * patterns ("4.*") on which the SDK turns itself off: OS versions by platform ("android",
 * "amazon"), app versions by app id pattern, and SDK versions. The metrics* values decide which
 * users record SDK metrics and how they are published.
 */
data class SdkConfiguration(
    val disabledOsVersions: Map<String, List<String>> = emptyMap(),
    val disabledAppVersions: Map<String, List<String>> = emptyMap(),
    val disabledSdkVersions: List<String> = emptyList(),
    val batchSize: Int = 20,
    val eventsCacheSizeLimit: Int = 1000,
    val sessionTimeoutSeconds: Long = 1800,
    val configRefreshIntervalSeconds: Long = 3600,
    /** Metrics sent per request; a full store is published at once. */
    val metricsBatchSize: Int = 100,
    /** How long recorded metrics wait before they are published, in seconds. */
    val metricsPublishDelaySeconds: Long = 60,
    /** No more metrics are recorded while this many are stored. */
    val maxStoredMetrics: Int = 1000,
    /** The share of users (1 to 100) whose SDK records metrics; 0 records none. */
    val metricsSamplingPercentage: Int = 0,
    /** Whether page views send engagement events, and how often (engagementEventInterval). */
    val engagementEnabled: Boolean = false,
    val engagementEventInterval: Long = 0,
    /** Whether page entries and exits are aggregated. */
    val isEntryExitAggregationEnabled: Boolean = false,
    /** How long an event waits for the Watson and the geo/ISP information, in milliseconds. */
    val watsonTimeout: Long = 0,
    val geoIspTimeout: Long = 0,
    /** The most a request of the SDK is delayed by its jitter, in seconds. */
    val jitterSeconds: Long = 0,
    /** The classification model settings. */
    val clm: ClmConfiguration = ClmConfiguration(),
    /** How long SDK errors are kept, in seconds, and how many are kept within that time. */
    val errorRetentionSeconds: Long = 86_400,
    val maxErrors: Int = 10,
    /** How long engine query states settle before they are sent to the API, in seconds. */
    val stateSyncDebounceInSeconds: Int = 10,
    /** How often the query engine's script is fetched again, in seconds. */
    val scriptRefreshIntervalSeconds: Long = 3600,
    val thirdPartySettings: ThirdPartySettings = ThirdPartySettings(),
    /** The alias tags whose identities are sent for the user's third-party data. */
    val thirdPartyAliasTags: List<String> = emptyList(),
    /** The third-party segment keys that are left out of the recorded usage. */
    val thirdPartyUsageExcludedKeys: List<String> = emptyList(),
    /** The most third-party data usages stored until they are published. */
    val maxStoredThirdPartyUsages: Int = 100,
    /** Whether the SDK's loops start at the first configuration, or wait for the first activity (ForegroundMemoryMonitor). */
    val z: Boolean = true,
    /** The trim-memory levels (ComponentCallbacks2) at which the SDK's loops pause until the next activity. */
    val trimMemoryLevels: List<Int> = emptyList(),
)

/** How often, at most, query states are sent to the API: once per minimiseSendsPeriodSeconds. */
data class ThirdPartySettings(val minimiseSendsPeriodSeconds: Int = 0)

/** The classification model settings: whether the classification model provider is used. */
data class ClmConfiguration(val enabled: Boolean = false)
