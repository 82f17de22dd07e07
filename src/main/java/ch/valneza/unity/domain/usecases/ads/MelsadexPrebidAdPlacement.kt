/*
 * Wraps a prebid ad placement from the Melsadex SDK for two flows. getPrebidRequestData asks the
 * SDK for prebid request data on the IO dispatcher and returns it to the caller as a Gson object.
 * loadAd renders an ad from bid JSON into a caller-supplied container. Both flows build the same
 * request settings from the configured teaser URL. The latest received ad view and placement are
 * kept in fields so that a newer ad or clean() can release them.
 */
package ch.valneza.unity.domain.usecases.ads

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.AppDispatchers
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tv.melsadex.sdk.AdOpportunityTrackerView
import tv.melsadex.sdk.AdRatio
import tv.melsadex.sdk.AdRequestSettings
import tv.melsadex.sdk.InReadAdViewListener
import tv.melsadex.sdk.PrebidAdPlacement
import tv.melsadex.sdk.MelsadexSDK
import tv.melsadex.sdk.renderer.InReadAdView

class MelsadexPrebidAdPlacement(
    private val appDispatchers: AppDispatchers,
    endpointConfigUtils: EndpointConfigUtils
) {

    private var adPlacement: PrebidAdPlacement? = null
    /**
     * The scope is created on the first request. Its SupervisorJob keeps one failed launch from
     * cancelling later ones.
     */
    private val coroutineScope by lazy {
        CoroutineScope(SupervisorJob() + appDispatchers.io)
    }
    private val contentUrl = endpointConfigUtils.webViewTeaserUrl ?: ""
    private var melsadexAdView: InReadAdView? = null

    fun getPrebidRequestData(context: Context, resultCallback: (JsonObject) -> Unit) {
        coroutineScope.launch {
            try {
                val adRequestSettings = AdRequestSettings.Builder()
                    .pageSlotUrl(contentUrl)
                    .addExtra("isStandalonePrebidIntegration", "1")
                    .build()
                // This local placement shadows the field, so clean() neither sees nor releases it.
                val adPlacement = MelsadexSDK.createPrebidPlacement(context)
                // Only a successful answer reaches resultCallback. A failed answer is dropped, and
                // the caller is never called back.
                adPlacement.getPrebidRequestData(adRequestSettings) { answer ->
                    answer.getOrNull()?.let {
                        // The SDK answer is converted through its string form into a Gson
                        // JsonObject.
                        resultCallback.invoke(JsonParser.parseString(it.toString()).asJsonObject)
                    }
                }
            } catch (e: Throwable) {
                // Failures while building or sending the request are only printed, and the caller
                // gets no callback.
                e.printStackTrace()
            }
        }
    }

    fun loadAd(bidJson: String, adContainer: ViewGroup, onAdReceived: () -> Unit) {
        val adRequestSettings: AdRequestSettings = AdRequestSettings.Builder()
            .pageSlotUrl(contentUrl)
            .addExtra("isStandalonePrebidIntegration", "1")
            .build()

        // Replaces any earlier placement reference before loading.
        adPlacement = MelsadexSDK.createPrebidPlacement(adContainer.context)
        adPlacement?.loadAd(bidJson, adRequestSettings, object : InReadAdViewListener {

            override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) {
                adContainer.addView(trackerView)
            }

            override fun onAdReceived(ad: InReadAdView, adRatio: AdRatio) {
                // Releases the previously received ad before keeping the new one, so only the
                // latest ad is held.
                melsadexAdView?.clean()
                melsadexAdView = ad
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the ad fills the container's width,
                // and its height follows its content.
                adContainer.addView(ad, FrameLayout.LayoutParams(-1, -2))
                onAdReceived.invoke()
            }

            // Ratio updates are ignored. The layout set in onAdReceived stays as it is.
            override fun onAdRatioUpdate(adRatio: AdRatio) {
            }
        })
    }

    fun clean() {
        melsadexAdView?.clean()
        melsadexAdView = null
        adPlacement = null
    }
}
