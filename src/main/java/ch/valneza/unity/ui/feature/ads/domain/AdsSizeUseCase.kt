package ch.valneza.unity.ui.feature.ads.domain

import android.content.Context
import ch.valneza.unity.domain.config.DfpSize
import ch.valneza.unity.domain.misc.AdsUtils
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidthDP
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unitysdk.data.AppDispatchers
import com.google.android.gms.ads.AdSize
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * The ad sizes each ad slot may take, from the tenant's ad sizes config (a JSON object of slot key
 * to a list of sizes), kept in the ads parameters once loaded.
 */
class AdsSizeUseCase(
    private val unityTargetConfig: UnityTargetConfig,
    private val okHttpClient: OkHttpClient,
    private val appDispatchers: AppDispatchers,
) {
    /** Loads the sizes config once; without a URL, or when loading fails, the table stays empty. */
    suspend fun fetchAdSizesIfNeed(adsParameters: UnityAdsParameters) {
        val url = adsParameters.dfp.adSizesUrl
        if (adsParameters.adSizes.isNotEmpty() || url.isBlank()) return
        withContext(appDispatchers.io) {
            try {
                okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body?.string()
                    if (response.isSuccessful && body != null) {
                        val type = TypeToken.getParameterized(Map::class.java, String::class.java, Array<DfpSize>::class.java).type
                        Gson().fromJson<Map<String, Array<DfpSize>>>(body, type)?.let { adsParameters.adSizes.putAll(it) }
                    }
                }
            } catch (e: Exception) {
                Timber.d(e, "[ads] ad sizes config not loaded")
            }
        }
    }

    /** The sizes configured for an ad unit's slot; null when the slot has none. */
    fun getAllDfpSizes(unitId: String, cellType: String?): List<DfpSize?>? =
        unityTargetConfig.adsParameters.adSizes[AdsUtils.getAdsKeyForAdUnit(unitId)]?.toList()

    /**
     * The sizes that fit the screen: not fluid, no wider than the cell (half the screen for a small
     * cell on a tablet), and allowed for this device class and orientation.
     */
    fun getValidAdSizes(
        unitId: String,
        context: Context,
        cellType: String?,
        adsParameters: UnityAdsParameters,
    ): List<AdSize> {
        val isTablet = context.isTablet()
        val isPortrait = !context.isLandscapeOrientation()
        val maxWidth = if (cellType == "small" && isTablet) context.getScreenWidthDP() / 2 else context.getScreenWidthDP()
        val sizes = adsParameters.adSizes[AdsUtils.getAdsKeyForAdUnit(unitId)] ?: return emptyList()
        return sizes.filter { size ->
            !size.adSize.isFluid && size.width <= maxWidth &&
                (if (isTablet) size.tablet else size.phone) && (if (isPortrait) size.portrait else size.landscape)
        }.map { it.adSize }
    }
}
