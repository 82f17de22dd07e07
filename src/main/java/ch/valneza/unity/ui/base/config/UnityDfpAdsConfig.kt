package ch.valneza.unity.ui.base.config

/**
 * Data class representing the configuration for Google Ad Manager (DFP) ads in the UnityUiSdk.
 *
 * ### Details:
 * - **`dfpAdLayoutId: Int`**: The layout ID used for DFP ad rendering.
 * - **`adSizesUrl: String`**: The URL used to fetch custom ad sizes for DFP ads.
 * - **`baseAdUnit: String`**: The base ad unit ID for ad placements.
 *
 * ### Notes:
 * - This configuration defines how DFP ads are configured, including layout, ad sizes, and base ad units.
 */
data class UnityDfpAdsConfig(
    val dfpAdLayoutId: Int,
    val adSizesUrl: String,
    var baseAdUnit: String
)
