/*
 * Builds the custom key-value targeting map for a DFP ad request from the session, location,
 * weather, geo, remote config, publisher id, Grapeshot and Welredor sources passed to the
 * constructor. getParameters is the entry point. It fills one LinkedHashMap by calling the
 * per-source helpers in a fixed order, and most helpers return an empty map when their input is
 * missing. Because each later putAll overwrites earlier keys, that call order decides which source
 * wins. setPageType and addSectionsValues change behaviour on adsManager.useMufasaAdSystem.
 * Grapeshot keywords are only read here, so they appear only after GrapeshotKeywordsManager has
 * loaded them for the same content URL.
 */
package ch.valneza.unity.domain.usecases.ads

import android.content.Context
import ch.dordario.apgconnect.ad.AdManager
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.domain.misc.extensions.makeSlug
import ch.valneza.unity.domain.usecases.ads.data.AdLoadingPlace
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import java.util.Locale

open class DfpAdsCustomParametersBuilder constructor(
    private val context: Context,
    private val adsManager: UnityAdsManager,
    private val userSessionInfo: UnityUserSessionInfo,
    private val unityLocationInfo: UnityLocationInfo,
    private val unityWeatherInfoManager: UnityWeatherInfoManager,
    private val unityBrivetroGeoManager: UnityBrivetroGeoManager,
    private val unityDomainConfig: UnityDomainConfig,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val ppidProvider: PublisherProvidedIdProvider,
        private val grapeshotKeywordsManager: GrapeshotKeywordsManager,
    private val welredorManager: WelredorSDKTracker
){

    companion object {
        /**
         * Key under which grapeshotInfo stores the comma-joined keyword string.
         */
        const val GRAPESHOT_KEY = "gs_cat"
    }

    private fun adLanguageCode(): Map<String, String> {
        val languageKey = adsManager.languageParameterName
        val languageCode = adsManager.languageCode

        // Both the parameter name and the value must be non-blank, otherwise no language key is
        // sent at all rather than an empty value.
        return if (languageKey.isNullOrBlank() || languageCode.isNullOrBlank()) {
            emptyMap()
        } else {
            mapOf(languageKey to languageCode)
        }
    }

    private fun adPreviewInfo(): Map<String, String> {
        val adPreviewValue = adsManager.adPreView

        return if (adPreviewValue.isNullOrBlank()) {
            emptyMap()
        } else {
            mapOf("adpreview" to adPreviewValue)
        }
    }

    private fun addBeagleId(): Map<String, String> {
        val gbBeagleId = ppidProvider.publisherProvidedId
        // A null id adds nothing, but a blank non-null id is still sent.
        if (gbBeagleId != null) {
            return mapOf("gb_beagle_id" to gbBeagleId)
        }
        return emptyMap()
    }

    private fun addGoldlayerbidTargeting(fullAdUnitId: String?, useTargetingCache: Boolean): Map<String, Any> {
        // Goldlayer targeting is only included on requests that pass useTargetingCache as true,
        // which getParameters does not do by default.
        return if (useTargetingCache) {
            adsManager.getGoldlayerTargeting(fullAdUnitId)
        } else {
            emptyMap()
        }
    }

    private fun addPrebidTargeting(fullAdUnitId: String?, useTargetingCache: Boolean): Map<String, Any> {
        return if (useTargetingCache) {
            adsManager.getPrebidTargetParameters(fullAdUnitId)
        } else {
            emptyMap()
        }
    }

    private fun apgGeoInformation(targetingConsent: Boolean): Map<String, String> {
        // A new AdManager is built from the context on every call.
        val keywordsList = AdManager(context).keywords

        // Keywords and the APG token are sent only with targeting consent and a non-empty keyword
        // list, for example keywords [a, b] give apg_keywords "a,b".
        if (keywordsList.isNullOrEmpty() || !targetingConsent) {
            return emptyMap()
        }

        return mapOf(
            "apg_keywords" to keywordsList.joinToString(","),
            "api_token" to unityDomainConfig.apgGeoConfig.apgGeoToken
        )
    }

    private fun darkModeInfo(): Map<String, String> {
        val value = if (context.isDarkMode()) "true" else "false"

        return mapOf("darkmode" to value)
    }

    private fun getRemoteAdRequestParams(): Map<String, String> {
        // A missing adConfig, adRequestParams or gamParamsMap at any level yields an empty map.
        return unityFBConfigValuesProvider.adConfig?.adRequestParams?.gamParamsMap ?: emptyMap()
    }

    private fun grapeshotInfo(contentUrl: String?): Map<String, String> {
        // Only a non-empty URL is looked up, and only a non-empty cached value is sent, so URLs
        // that loadKeywords has not filled add nothing.
        if (contentUrl.isNullOrEmpty()) return emptyMap()

        val grapeshotStoryKeywords = grapeshotKeywordsManager.getKeywords(contentUrl)
        return if (grapeshotStoryKeywords.isNullOrEmpty()) {
            emptyMap()
        } else {
            mapOf(GRAPESHOT_KEY to grapeshotStoryKeywords)
        }
    }

    private fun locationInfo(targetingConsent: Boolean): Map<String, String> {

        val location = unityLocationInfo.location
        // gpsenabled is always present; it is "false" when there is no location fix or location is
        // disabled.
        return if (location == null || !unityLocationInfo.isLocationEnabled) {

            mapOf("gpsenabled" to "false")
        } else {

            mutableMapOf("gpsenabled" to "true").apply {
                // Coordinates need targeting consent and are formatted with Locale.US so the
                // decimal separator is a dot, and %f gives six decimals, so 47.3769 becomes
                // "47.376900".
                if (targetingConsent) {

                    put("lat", String.format(Locale.US, "%f", location.latitude))
                    put("long", String.format(Locale.US, "%f", location.longitude))
                }

                // The zip is sent whenever location is available, even without targeting consent.
                val zip = unityLocationInfo.zip
                if (!zip.isNullOrEmpty()) {

                    put("zip", zip.makeSlug())
                }
            }
        }
    }

    private fun setOldPageType(storyId: String?): Map<String, String> {

        // This is used when the Mufasa ad system is off, so pagetype here is only "overview" or
        // "story".
        return if (storyId.isNullOrEmpty()) {
            mapOf("pagetype" to "overview")

        } else {
            mapOf("pagetype" to "story", "storyid" to storyId)
        }
    }

    private fun userInfo(): Map<String, String> {
        // isLoggedIn is queried on each build, so the value reflects the session at request time.
        val value = if (userSessionInfo.isLoggedIn()) "true" else "false"

        return mapOf("userloggedin" to value)
    }

    // Section and subsection come from the second and third path segments of the ad unit id
    fun addSectionsValues(adUnitId: String?): Map<String, String> {
        // Sections are produced only for the Mufasa ad system, and otherwise nothing is added.
        if (adUnitId.isNullOrEmpty() || !adsManager.useMufasaAdSystem) {
            return emptyMap()
        }

        // Every "/front" is removed and "video/video/" is collapsed before splitting, so
        // "a/news/zurich/front" splits into [a, news, zurich], giving section "news" and
        // subsection "zurich".
        val splittedAdUnit = adUnitId
            .replace("/front", "")
            .replace("video/video/", "video/")
            .split("/")
        // A missing segment becomes an empty string instead of an index error.
        var section = if (1 < splittedAdUnit.size) splittedAdUnit[1] else ""

        // Prime units containing inside-brandday or inside-sticky get an empty section, but their
        // subsection is still taken from the path.
        if (section == "prime" && (adUnitId.contains("inside-brandday") || adUnitId.contains("inside-sticky"))) {
            section = ""
        }

        return mutableMapOf(
            "section" to section,
            "subsection" to if (2 < splittedAdUnit.size) splittedAdUnit[2] else ""
        )
    }

    open fun getParameters(
        targetingConsent: Boolean,
        storyId: String? = null,
        contentUrl: String? = null,
        adUnitId: String? = null,
        fullAdUnitId: String? = null,
        useTargetingCache: Boolean = false,
        adLoadingPlace: String? = null
    ): Map<String, Any> {

        // LinkedHashMap keeps insertion order, and putAll overwrites on a key collision, so later
        // sources win. The remote GAM params override every locally computed key above them.
        // Grapeshot, section values and Welredor parameters in turn override the remote ones.
        return LinkedHashMap<String, Any>().apply {

            // androidbuild is the version name as an int from the domain config, and it is the
            // only value here that is not itself a String.
            put("androidbuild", unityDomainConfig.getVersionNameAsInt())

            putAll(setPageType(storyId, adLoadingPlace))
            putAll(addGoldlayerbidTargeting(fullAdUnitId, useTargetingCache))
            putAll(addPrebidTargeting(fullAdUnitId, useTargetingCache))
            putAll(adPreviewInfo())
            putAll(adLanguageCode())
            putAll(darkModeInfo())
            putAll(locationInfo(targetingConsent))
            putAll(apgGeoInformation(targetingConsent))
            putAll(userInfo())
            putAll(addBeagleId())
            putAll(unityWeatherInfoManager.weatherInfo)
            putAll(unityBrivetroGeoManager.getTdaGeoKeys())

            putAll(getRemoteAdRequestParams())
            putAll(grapeshotInfo(contentUrl))
            putAll(addSectionsValues(adUnitId))

            // Welredor receives an empty string when contentUrl is null, and because its
            // parameters are added last they win any key collision.
            putAll(welredorManager.getDfpParameters(contentUrl.orEmpty()))
        }
    }

    /**
     * Chooses the page type for the request and falls back to setOldPageType when Mufasa is off.
     */
    fun setPageType(storyId: String?, adLoadingPlace: String?): Map<String, String> {
        if (!adsManager.useMufasaAdSystem) {
            return setOldPageType(storyId)
        }
        // A null adLoadingPlace, or a null result from fromString, maps to "channel" below.
        val adsLoadingPlace = adLoadingPlace?.let { AdLoadingPlace.fromString(adLoadingPlace) }

        val defaultPageType = when (adsLoadingPlace) {
            AdLoadingPlace.STORY, AdLoadingPlace.RECOMMENDER -> "article"
            AdLoadingPlace.COMMENT -> "other"
            AdLoadingPlace.FRONT -> "front"
            AdLoadingPlace.FEED -> "channel"
            AdLoadingPlace.VIDEO_RECOMMENDER, AdLoadingPlace.VIDEO_CHANNEL -> "video"
            AdLoadingPlace.NEWSTICKER -> "newsticker"
            AdLoadingPlace.SLIDESHOW -> "other"
            null -> "channel"
        }

        // storyid is added only for a non-empty storyId, so FRONT with storyId "123" gives
        // pagetype "front" and storyid "123".
        return if (storyId.isNullOrEmpty()) {
            mapOf("pagetype" to defaultPageType)
        } else {
            mapOf(
                "pagetype" to defaultPageType,
                "storyid" to storyId
            )
        }
    }
}
