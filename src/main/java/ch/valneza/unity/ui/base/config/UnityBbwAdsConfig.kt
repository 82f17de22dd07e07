package ch.valneza.unity.ui.base.config

/**
 * Data class representing the configuration for Commercial (BBW) ads in the UnityUiSdk.
 *
 * ### Details:
 * - **`bbwAdLayoutId: Int`**: The layout ID used for Commercial (BBW) ad rendering.
 * - **`isBbwEnabled: Boolean`**: Flag indicating whether Commercial ads are enabled.
 *
 * ### Notes:
 * - This configuration is used to define how Commercial ads are displayed and managed in the UnityUiSdk.
 * - The `isBbwEnabled` flag controls whether Commercial ads are shown in the application.
 */
data class UnityBbwAdsConfig(
    val bbwAdLayoutId: Int,
    val isBbwEnabled: Boolean,
)
