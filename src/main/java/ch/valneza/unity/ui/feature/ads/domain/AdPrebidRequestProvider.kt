/*
 * Builds an ad bid request for the advertisement teasers in a feed. provide first makes sure ad
 * sizes are fetched. It then turns each advertisement ArticleTeaser into an impression whose
 * banner formats come from getValidAdSizes and whose Appnexus extension comes from the bidding
 * config. App and device details are added last. Each impression id is written into the caller's
 * unitIdMap so that ids can be resolved back to ad unit ids.
 */
package ch.valneza.unity.ui.feature.ads.domain

import android.content.Context
import android.os.Build
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.sdk.model.data.firebase.AdBiddingConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidthDP
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitysdk.config.AdUnitPrefixProvider
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.ads.AdBidApp
import ch.valneza.unitysdk.data.model.ads.AdBidDevice
import ch.valneza.unitysdk.data.model.ads.AdBidImp
import ch.valneza.unitysdk.data.model.ads.AdBidImpExt
import ch.valneza.unitysdk.data.model.ads.AdBidRequest
import ch.valneza.unitysdk.data.model.ads.Appnexus
import ch.valneza.unitysdk.data.model.ads.Banner
import ch.valneza.unitysdk.data.model.ads.Format
import com.google.android.gms.ads.AdSize
import java.util.UUID
import javax.inject.Inject

@AppScope
class AdPrebidRequestProvider @Inject constructor(
    private val context: Context,
    private val unityTargetConfig: UnityTargetConfig,
    private val preferenceUtils: UnityPreferenceUtils,
    private val adsSizeUseCase: AdsSizeUseCase,
    private val adsManager: UnityAdsManager,
) {

    /**
     * Falls back to an empty string when the teaser id is null or the item is of another type.
     */
    private fun getAdUnitId(adItem: FeedItem): String = when(adItem) {
        is ArticleTeaser -> adItem.id ?: ""
        is NativeAdTeaser -> adItem.id ?: ""
        else -> ""
    }

    private fun getFullAdUnitId(unitId: String): String {
        var baseAdUnit = unityTargetConfig.adsParameters.dfp.baseAdUnit
        // Use the prefixed base ad unit when a prefix provider supplies one
        val adUnitPrefixProvider: AdUnitPrefixProvider? = unityTargetConfig.adsParameters.adUnitPrefixProvider
        adUnitPrefixProvider?.getBaseAdUnitWithPrefix(baseAdUnit)?.let { baseAdUnit = it }
        return "$baseAdUnit$unitId"
    }

    /**
     * The test flag in preferences overrides the config with a fixed test inventory code.
     * Otherwise the config's invCode is used, which is null when the config is null.
     */
    private fun getInventoryCode(adBiddingConfig: AdBiddingConfig?) =
            if(preferenceUtils.isAdBiddingTest) "mobile_web_amp_test" else adBiddingConfig?.invCode

    /**
     * Small cells on a tablet get half the screen width, so an 800 dp screen gives a 400 dp limit.
     * Every other case gets the full width.
     */
    private fun getMaxWidthInDp(cellType: String?, isTablet: Boolean): Int {
        return if(cellType == "small" && isTablet) {
            context.getScreenWidthDP() / 2
        } else {
            context.getScreenWidthDP()
        }
    }

    private fun getValidAdSizes(adItem: FeedItem, isTablet: Boolean, isPortrait: Boolean): List<AdSize> {
        val cellType = when(adItem) {
            is ArticleTeaser -> adItem.cellType
            is NativeAdTeaser -> adItem.cellType
            else -> null
        }

        // With no sizes for this unit and cell type, the result is an empty list, and the banner
        // carries no formats.
        val dfpSizes = adsSizeUseCase.getAllDfpSizes(getAdUnitId(adItem), cellType) ?: return emptyList()
        val maxWidthInDp = getMaxWidthInDp(cellType, isTablet)

        return mutableListOf<AdSize>().apply {
            dfpSizes.forEach { dfpSize ->
                if (dfpSize == null) return@forEach

                // Fluid sizes and sizes wider than the limit are dropped. A remaining size is kept
                // only if it is flagged for both the current device class and the current
                // orientation, for example phone and portrait on a phone held upright.
                if(!dfpSize.adSize.isFluid && dfpSize.adSize.width <= maxWidthInDp) {
                    if ((if(isTablet) dfpSize.tablet else dfpSize.phone) and
                            if(isPortrait) dfpSize.portrait else dfpSize.landscape) this.add(dfpSize.adSize)
                }
            }
        }
    }

    suspend fun provide(adBiddingConfig: AdBiddingConfig?, items: Collection<FeedItem>, unitIdMap: MutableMap<String, String>): AdBidRequest {
        // Runs before any size lookup in the mapping below.
        adsSizeUseCase.fetchAdSizesIfNeed(unityTargetConfig.adsParameters)
        val isTablet = context.isTablet()
        val isPortrait = !context.isLandscapeOrientation()

        // Only ArticleTeaser items marked as advertisements become impressions. A feed without
        // them yields an empty imps list.
        val impList = items
                .filter { it is ArticleTeaser && it.isAdvertisment() }
                .map { adItem ->
                    val impId = UUID.randomUUID().toString()
                    unitIdMap[impId] = getAdUnitId(adItem)

                    val banner = Banner(getValidAdSizes(adItem, isTablet, isPortrait).map { Format(it.width, it.height) })
                    // A null config leaves the member null. The inventory code can still be set by
                    // the test flag.
                    val appnexus = Appnexus(adBiddingConfig?.member, getInventoryCode(adBiddingConfig))
                    val impExt = AdBidImpExt(appnexus)
                    AdBidImp(impId, banner, impExt)
                }

        val app = AdBidApp(adBiddingConfig?.id, adBiddingConfig?.bundle, adBiddingConfig?.name, adBiddingConfig?.domain)
        val id = UUID.randomUUID().toString()
        // The tablet check is read again here instead of reusing isTablet.
        val devicetype = if(context.isTablet()) 5 else 4
        val make = Build.MANUFACTURER
        val model = Build.MODEL
        val deviceId = adsManager.advertisingId
        val device = AdBidDevice(deviceId, devicetype, make, model)

        return AdBidRequest(
                app = app,
                id = id,
                device = device,
                imps = impList
        )
    }

}
