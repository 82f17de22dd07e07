package ch.valneza.unity.ui.base.config

/**
 * Data class representing the configuration for Melsadex ads in the UnityUiSdk.
 *
 * ### Details:
 * - **`melsadexAdLayoutId: Int`**: The layout ID used for Melsadex ad rendering.
 * - **`defaultMelsadexPlacementId: String?`**: The default Melsadex placement ID, which is optional and may be `null`.
 *
 * ### Notes:
 * - This configuration is used to define how Melsadex ads are displayed and managed in the UnityUiSdk.
 * - The `defaultMelsadexPlacementId` is used as a fallback ID when no specific placement ID is provided.
 */
data class UnityMelsadexConfig(
    val melsadexAdLayoutId: Int,
    val defaultMelsadexPlacementId: String?
)
