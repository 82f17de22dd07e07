/*
 * Fills a post-roll ad URL template from a string resource with ad unit, timestamp, app
 * identifiers and consent-based custom parameters, then appends the package and app name.
 * getAdTagUri calls buildAdTag with the injected target config and parses a non-empty result into
 * a Uri, returning null when the tag is empty.
 */
package ch.valneZa.i20Min.nowPlayer.domain

import android.content.Context
import android.net.Uri
import ch.valneZa.i20Min.nowPlayer.R
import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.feature.ads.domain.withAdServerSetting
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import java.net.URLEncoder
import javax.inject.Inject

class NowAdTagProvider @Inject constructor(
    private val targetConfig: UnityTargetConfig,
    private val preferenceUtils: UnityPreferenceUtils
) {

    suspend fun buildAdTag(context: Context, targetConfig: UnityTargetConfig, movieId: String): String {
        // If the template comes back empty from withAdServerSetting, no tag is built and the empty
        // string is returned, which getAdTagUri turns into null.
        var baseAdUnit = withAdServerSetting(context.getString(R.string.now_player_post_roll_ads_url))
        if (baseAdUnit.isEmpty()) return baseAdUnit
        val adConsentProvider = targetConfig.adsParameters.adConsentProvider
        // A missing consent provider counts as no targeting consent.
        val isTargetingAdConsentGiven: Boolean = adConsentProvider?.isTargetingConsentGiven() ?: false
        // This empty video element, with a blank media element, is what the custom parameters
        // builder receives.
        val videoElement = VideoElement()
        videoElement.mediaElement = MediaElement()
        var dfpBaseAdUnit = targetConfig.adsParameters.dfp.baseAdUnit
        val adUnitPrefixProvider = targetConfig.adsParameters.adUnitPrefixProvider

        val sb = StringBuilder()
        // Only a non-null prefixed unit from the provider replaces the DFP base unit; otherwise
        // the base unit stays.
        if (adUnitPrefixProvider != null) {
            adUnitPrefixProvider.getBaseAdUnitWithPrefix(dfpBaseAdUnit)?.let {
                dfpBaseAdUnit = it
            }
        }

        // The ad unit slot gets the base unit and movie id joined directly, e.g. "/x/" and "42"
        // give "/x/42"; the timestamp is in whole seconds.
        baseAdUnit = baseAdUnit.replace("[ad_unit_id]", sb.append(dfpBaseAdUnit).append(movieId).toString())
                .replace("[video_source]", "")
                .replace("[timestamp]", (System.currentTimeMillis() / 1000).toString())
                .replace("[referrer_url]", "")
                .replace("[description_url]", context.getString(R.string.now_player_default_share_url))
                .replace("[app_scope]", preferenceUtils.appSetAdsScope.toString())
                .replace("[app_set_id]", preferenceUtils.appSetAdsUUID ?: "")
                .plus("&cust_params=")
        // The custom parameters builder comes from the application component, reached through the
        // context's activity.
        val unityBaseApplication = context.getActivity()?.application as UnityBaseApplication
        val adsCustomParametersBuilder = unityBaseApplication.provideUnityBaseComponent().providePrerollAdsCustomParametersBuilder()

        baseAdUnit += adsCustomParametersBuilder
            .build(isTargetingAdConsentGiven, videoElement, contentUrl = context.getString(R.string.now_player_default_share_url))

        baseAdUnit += "&msid=${context.packageName}"

        val applicationName: CharSequence = context.applicationContext.applicationInfo.loadLabel(context.packageManager)
        // The app label is URL-encoded as UTF-8 so spaces and special characters stay valid in the
        // query string.
        baseAdUnit += "&an=" + URLEncoder.encode(applicationName.toString(), "UTF-8")

        return "$baseAdUnit&ad_rule=0"
    }

    suspend fun getAdTagUri(
        context: Context,
        unitId: String
    ): Uri? {
        val adTag = buildAdTag(context, targetConfig, unitId)
        if (adTag.isEmpty()) return null
        return Uri.parse(adTag)
    }
}
