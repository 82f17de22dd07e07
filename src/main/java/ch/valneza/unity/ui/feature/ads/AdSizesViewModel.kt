package ch.valneza.unity.ui.feature.ads

import androidx.lifecycle.ViewModel
import ch.valneza.unity.domain.misc.AdsUtils
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import com.google.android.gms.ads.AdSize

/**
 * The ad sizes an ad slot may take on this screen, from the ad sizes table of the ads parameters
 * (keyed by the slot of the ad unit). One per activity, shared by its ad views.
 */
class AdSizesViewModel(private val unityTargetConfig: UnityTargetConfig) : ViewModel() {

    /**
     * The sizes of [adUnitId]'s slot that fit [screenWidthDp] and are allowed on this device class
     * ([isTablet]) and orientation ([showFullscreenInPortrait]: the screen is in portrait). A small
     * cell on a tablet ([cellType] "small") takes half the width. A fluid size always fits.
     */
    fun getValidAdSizes(
        adUnitId: String,
        screenWidthDp: Int,
        isTablet: Boolean,
        showFullscreenInPortrait: Boolean,
        cellType: String? = null
    ): List<AdSize> {
        val sizes = unityTargetConfig.adsParameters.adSizes[AdsUtils.getAdsKeyForAdUnit(adUnitId)] ?: return emptyList()
        val maxWidth = if (cellType == "small" && isTablet) screenWidthDp / 2 else screenWidthDp
        return sizes.filter { size ->
            (size.adSize.isFluid || size.width <= maxWidth) &&
                (if (isTablet) size.tablet else size.phone) &&
                (if (showFullscreenInPortrait) size.portrait else size.landscape)
        }.map { it.adSize }
    }
}
