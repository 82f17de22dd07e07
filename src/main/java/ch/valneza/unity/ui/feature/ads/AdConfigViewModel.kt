package ch.valneza.unity.ui.feature.ads

import androidx.lifecycle.ViewModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

/** The ad settings that the ad views of an activity share. */
class AdConfigViewModel(
    private val unityTargetConfig: UnityTargetConfig,
    private val preferenceUtils: UnityPreferenceUtils
) : ViewModel() {

    /**
     * The in-read placement that an ad slot of [dfpAdUnitId] loads: the one picked in the hidden
     * settings while they are set, else the tenant's default. Null when there is neither.
     */
    fun getMelsadexPlacementId(dfpAdUnitId: String?): String? =
        preferenceUtils.melsadexPlacementId.takeIf { it.isNotEmpty() }
            ?: unityTargetConfig.adsParameters.melsadex.defaultMelsadexPlacementId?.takeIf { it.isNotEmpty() }
}
