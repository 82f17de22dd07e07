package ch.valneZa.i20Min.tmflutter.ads

import androidx.lifecycle.lifecycleScope
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import ch.valneza.unitysdk.data.AppDispatchers
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import kotlinx.coroutines.launch

/**
 * The custom native ads of the MyView Flutter feed. An ad is loaded for an ad unit and a position
 * in a section, with the native-ad template of the remote config, and answered with its fields (or
 * null when it can't be had); the feed reports when it shows and when it is clicked. The ads are
 * kept by unit and position until [reset].
 */
class MyViewAdManager(
    private val activity: MainActivity,
    private val fbConfig: FirebaseConfigValuesProvider,
    private val adViewModel: UnityAdViewModel,
    private val dispatchers: AppDispatchers,
) {
    private val ads = mutableMapOf<String, NativeCustomFormatAd>()

    /** [callback] gets the ad's fields, or null without a unit, a template or an ad; on the main thread. */
    fun loadCustomNativeAd(feedUrl: String?, adUnitId: String, positionInSection: String, callback: (Map<String, String?>?) -> Any) {
        val templateId = fbConfig.adConfig?.nativeAd?.templateId
        if (adUnitId.isEmpty() || templateId.isNullOrEmpty()) {
            reply(callback, null)
            return
        }
        adViewModel.setAdParameters(adUnitId)
        AdLoader.Builder(activity, adViewModel.fullAdUnitId)
            .forCustomFormatAd(templateId, { ad ->
                ads.put(key(adUnitId, positionInSection), ad)?.destroy()
                reply(callback, adViewModel.getNativeAd(ad).toChannelMap())
            }, null)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) = reply(callback, null)
            })
            .build()
            .loadAd(adViewModel.getAdRequest(contentUrl = feedUrl))
    }

    fun impressCustomNativeAd(adUnitId: String, positionInSection: String) {
        ads[key(adUnitId, positionInSection)]?.recordImpression()
    }

    fun clickCustomNativeAd(adUnitId: String, positionInSection: String) {
        ads[key(adUnitId, positionInSection)]?.performClick(CLICK_ASSET)
    }

    /** Drops every ad loaded so far, e.g. when the feed was replaced. */
    fun reset() {
        ads.values.forEach { it.destroy() }
        ads.clear()
        adViewModel.reset()
    }

    private fun reply(callback: (Map<String, String?>?) -> Any, value: Map<String, String?>?) {
        activity.lifecycleScope.launch(dispatchers.main) { callback(value) }
    }

    private fun key(adUnitId: String, positionInSection: String) = "$adUnitId/$positionInSection"

    private fun UnityTemplateAd.toChannelMap(): Map<String, String?> = mapOf(
        "title" to title,
        "text" to text,
        "clickThroughUrl" to clickThroughUrl,
        "imageUrl" to imageUrl,
        "teaserType" to teaserType,
        "kickwordText" to kickwordText,
        "kickwordColor" to kickVordColor,
        "logo" to headerLogo,
        "titleHeader" to HeaderLogoTitle,
    )

    private companion object {
        const val CLICK_ASSET = "title"
    }
}
