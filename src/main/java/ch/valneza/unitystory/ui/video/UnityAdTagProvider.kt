package ch.valneza.unitystory.ui.video

import android.content.Context
import android.net.Uri
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.feature.ads.domain.buildAdsVideoUrl
import ch.valneza.unity.ui.feature.ads.domain.getVideoSource

/**
 * The pre-roll ad tag of a video: the element's own ad tag ([VideoElement.videoAd]), else the app's
 * video ad tag (the target config's videoAdTag), with the targeting parameters of the app
 * (cust_params, under the user's ad consent) and the app's id. No ad tag means no pre-roll.
 */
class UnityAdTagProvider(private val context: Context) {

    suspend fun getAdTagUri(item: VideoElement): Uri? {
        val component = (context.getActivity()?.application as? UnityBaseApplication)?.provideUnityBaseComponent()
        val config = component?.unityTargetConfig()
        val adTag = item.videoAd?.takeIf { it.isNotBlank() }
            ?: config?.let { buildAdsVideoUrl(it, it.adsParameters.videoAdTag, getVideoSource(item.pageInnerUrl)) } ?: return null
        if (config == null) return Uri.parse(adTag)
        val consentGiven = config.adsParameters.adConsentProvider?.isTargetingConsentGiven() ?: false
        val customParameters = component.providePrerollAdsCustomParametersBuilder()
            .build(consentGiven, item, adTag, contentUrl = item.pageInnerUrl.orEmpty())
        return Uri.parse("$adTag&cust_params=$customParameters&msid=${context.packageName}")
    }
}
