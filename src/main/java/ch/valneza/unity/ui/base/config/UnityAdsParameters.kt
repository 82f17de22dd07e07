package ch.valneza.unity.ui.base.config

import ch.valneza.unity.domain.config.DfpSize
import ch.valneza.unitysdk.config.AdConsentProvider
import ch.valneza.unitysdk.config.AdUnitIdProvider
import ch.valneza.unitysdk.config.AdUnitPrefixProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * Data class that encapsulates the necessary parameters for loading different types of ads in the UnityUiSdk, including Google Ad Manager (DFP), Commercial Ads (BBW), and Melsadex.
 *
 * ### Details:
 * - **`dfp: UnityDfpAdsConfig`**: Configuration for Google Ad Manager (DFP) ads, including ad layout ID, base ad unit, and ad size URL.
 * - **`bbw: UnityBbwAdsConfig`**: Configuration for Commercial ads (BBW), such as ad layout ID and enablement flag.
 * - **`melsadex: UnityMelsadexConfig`**: Configuration for Melsadex ads, including ad layout ID and placement ID.
 * - **`videoAdTag: String`**: URL to fetch the dynamic Video Ad Tag.
 * - **`useGoldlayerPrebid: Boolean`**: Flag indicating whether to use Goldlayer Prebid for the teaser ad loading.
 * - **`adUnitIdProvider: AdUnitIdProvider`**: Provider for ad unit IDs to manage ad placements.
 * - **`useMelsadexInWaterfall: Boolean`**: Flag to indicate whether Melsadex ads should be included in the ad waterfall.
 * - **`adConsentProvider: AdConsentProvider?`**: Optional provider for handling ad consent. Default is `null`.
 * - **`useContentUrl: Boolean`**: Flag to specify if the content URL should be used. Default is `true`.
 * - **`isFirebaseAdUnitConfig: Boolean`**: Mutable flag indicating if the ad unit configuration is from Firebase.
 * - **`adSizes: ConcurrentHashMap<String, Array<DfpSize>>`**: Mutable map for storing ad sizes, associated with specific keys.
 * - **`useBackfillInCommentsWaterfall: Boolean`**: Mutable flag indicating whether the backfill ad unit should be used during comment loading.
 *
 * ### Notes:
 * - This data class provides configuration details for different ad types, such as DFP, Commercial, and Melsadex.
 * - It includes various flags to control the use of specific ad components and strategies, with some fields being mutable to manage configurations.
 */
data class UnityAdsParameters(
    val dfp: UnityDfpAdsConfig,
    val bbw: UnityBbwAdsConfig,
    val melsadex: UnityMelsadexConfig,
    val videoAdTag: String,
    val useGoldlayerPrebid: Boolean = false,
    val adUnitIdProvider: AdUnitIdProvider,
    val useMelsadexInWaterfall: Boolean = false,
    val adConsentProvider: AdConsentProvider? = null,
    val useContentUrl: Boolean = true,
    val adUnitPrefixProvider: AdUnitPrefixProvider? = null,

    var isFirebaseAdUnitConfig: Boolean = false,
    var adSizes: ConcurrentHashMap<String, Array<DfpSize>>  = ConcurrentHashMap(),
    var useBackfillInCommentsWaterfall: Boolean = false
)
