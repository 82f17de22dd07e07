package ch.valneza.unity.ui.feature.ads

import android.os.Bundle
import ch.valneza.unity.domain.misc.extensions.toAdUnit
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import tv.melsadex.adapter.admob.MelsadexAdapter
import tv.melsadex.sdk.MelsadexMediationSettings

/**
 * Holds the state of a particular advertising,
 * so the management of this advertising happens in this specific view model.
 */
class UnityAdViewModel constructor(
    public val unityTargetConfig: UnityTargetConfig,
    private val customParametersBuilder: DfpAdsCustomParametersBuilder,
    private val ppidProvider: PublisherProvidedIdProvider,
    private val preferenceUtils: UnityPreferenceUtils,
) {
    /** Defines the time text of the last ad call  */
    var lastAdsCallTime: String? = null

    /** Indicates that the ad attached to container  */
    var isAttached: Boolean = false

    /** Indicates that the impressions of the ad are recorded  */
    var isImpressionsRecorded: Boolean = false

    /** Indicates that the ad has been successfully loaded  */
    var isAdLoaded: Boolean = false

    /** Indicates that the ad is being loaded,
     * at the time of requesting this [isAdLoading] become true otherwise false.
     */
    var isAdLoading: Boolean = false

    /** Holds the "adpreview" value of the last built ad parameters  */
    private var adPreview: String? = null

    /**
     * Indicates if the ad loaded and was expanded
     */
    var isAdWasExpanded: Boolean = false

    /** Holds the AdUnitId that should be loaded,
     * it is set before ad loading by [setAdParameters]  */
    private var unitId: String? = null

    /** Holds the FullAdUnitId that should be loaded,
     * it is set before ad loading  */
    var fullAdUnitId: String = ""
        /**
         * Changed only through setAdParameters.
         */
        private set

    /**
     * Indicates if the ad was closed
     */
    var isAdClosed: Boolean = false

    /**
     * Gets all parameters that needs to be set into the targeting of advertising
     */
    fun getAdParameters(
        story: UnityArticle? = null,
        contentUrl: String? = null,
        useCacheTargeting: Boolean,
        adLoadingPlace: String? = null,
    ): Map<String, Any> {
        // Targeting reads unitId and fullAdUnitId, so setAdParameters must run first. Without a
        // consent provider, personalisation is off.
        return customParametersBuilder.getParameters(
            targetingConsent = unityTargetConfig.adsParameters.adConsentProvider?.isTargetingConsentGiven()
                    ?: false,
            storyId = story?.id,
            contentUrl = contentUrl,
            adUnitId = unitId,
            fullAdUnitId = fullAdUnitId,
            useTargetingCache = useCacheTargeting,
            adLoadingPlace = adLoadingPlace,
        )
    }

    /**
     * Builds the [AdManagerAdRequest] that carries the needed ad parameters for personalisations
     */
    fun getAdRequest(
        story: UnityArticle? = null,
        contentUrl: String? = null,
        correlator: String? = null,
        melsadexListenerKey: Int? = null,
        adLoadingPlace: String? = null,
    ): AdManagerAdRequest {
        val adRequestBuilder = AdManagerAdRequest.Builder()

        // Requests always use cached targeting. Only direct callers of getAdParameters can turn it
        // off.
        val customParameters = getAdParameters(
            story = story,
            contentUrl = contentUrl,
            useCacheTargeting = true,
            adLoadingPlace = adLoadingPlace,
        )
        // Read again on every request build, so getAdPreview reports the last built request. It is
        // null when the key is missing or not a String.
        adPreview = customParameters["adpreview"] as? String
        customParameters.forEach { param ->
            if (param.value is List<*>) {
                try {
                    adRequestBuilder.addCustomTargeting(
                        param.key, (param.value as List<*>).filterIsInstance(String::class.java)
                    )
                } catch (e: Throwable) {
                    adRequestBuilder.addCustomTargeting(param.key, param.value.toString())
                }
            } else {
                adRequestBuilder.addCustomTargeting(param.key, param.value.toString())
            }
        }

        // The content URL is set only when it is non-empty and enabled in the config. The Melsadex
        // slot URL below uses it either way, or an empty string when it is null.
        if (contentUrl != null && contentUrl.isNotEmpty() && unityTargetConfig.adsParameters.useContentUrl) {
            adRequestBuilder.setContentUrl(contentUrl)
        }

        // An empty or null correlator adds no AdMob extras bundle.
        if (correlator != null && correlator.isNotEmpty()) {
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply {
                putString("correlator", correlator)
            })
        }

        // set the ppid parameter if one is available
        val ppid = ppidProvider.publisherProvidedId
        if (ppid != null) {
            adRequestBuilder.setPublisherProvidedId(ppid)
        }

        // Melsadex extras are added only when a listener key is given. The validation preference
        // switches on both debug and validation mode.
        if (melsadexListenerKey != null) {
            val extras = MelsadexMediationSettings.Builder()
            if (preferenceUtils.isUseMelsadexValidation) {
                extras.enableDebug()
                extras.enableValidationMode()
            }
            adRequestBuilder.addNetworkExtrasBundle(
                MelsadexAdapter::class.java,
                extras.pageSlotUrl(contentUrl ?: "")
                    .setMediationListenerKey(melsadexListenerKey)
                    .build()
                    .toBundle()
            )
        }

        return adRequestBuilder.build()
    }

    /**
     * Gets the [NativeCustomFormatAd] and
     * extracts text and other needed information to create a
     * @see UnityTemplateAd object
     * @return [UnityTemplateAd] that carry real information for creating normalized NativeAd objects
     */
    fun getNativeAd(
        nativeCustomTemplateAd: NativeCustomFormatAd,
        defNativeType: String? = null,
    ): UnityTemplateAd {
        val imgUrl = nativeCustomTemplateAd.getText("image_url")?.toString()
        // A non-empty "image_url" text wins over the "image" asset. The asset URI is used only
        // when that text is null or empty.
        val imageUrl = if (imgUrl.isNullOrEmpty()) {
            nativeCustomTemplateAd.getImage("image")?.uri?.toString()
        } else {
            imgUrl
        }

        var nativeAd = UnityTemplateAd()
        // A content ad fills only thirdParty. A tagesdeal ad fills the deal fields. Any other
        // type, including null, gets the teaser fields, where a "teaserType" text overrides
        // defNativeType.
        if (defNativeType == CUSTOM_AD_CONTENT) {
            nativeAd = nativeAd.copy(
                thirdParty = nativeCustomTemplateAd.getText("3rdpartytag")?.toString(),
                adType = defNativeType,
            )
        } else if (defNativeType == CUSTOM_AD_TAGESDEAL) {
            nativeAd = nativeAd.copy(
                title = nativeCustomTemplateAd.getText("title")?.toString(),
                text = nativeCustomTemplateAd.getText("text")?.toString(),
                clickThroughUrl = nativeCustomTemplateAd.getText("clickThroughUrl")?.toString(),
                imageUrl = imageUrl,
                adType = defNativeType,
                logo = nativeCustomTemplateAd.getImage("logo")?.uri?.toString(),
                transparentLogo = nativeCustomTemplateAd.getText("transparentlogo")?.toString(),
                overlayBackground = nativeCustomTemplateAd.getText("overlaybackground")?.toString(),
                offerBackgroundColor = nativeCustomTemplateAd.getText("offerbackgroundcolor")
                    ?.toString(),
                offerTextColor = nativeCustomTemplateAd.getText("offertextcolor")?.toString(),
                titleColor = nativeCustomTemplateAd.getText("titlecolor")?.toString(),
                startDate = nativeCustomTemplateAd.getText("startdate")?.toString(),
                endDate = nativeCustomTemplateAd.getText("enddate")?.toString(),
                priceColor = nativeCustomTemplateAd.getText("pricecolor")?.toString(),
                price1 = nativeCustomTemplateAd.getText("price1")?.toString(),
                price2 = nativeCustomTemplateAd.getText("price2")?.toString(),
                price3 = nativeCustomTemplateAd.getText("price3")?.toString(),
                percentage = nativeCustomTemplateAd.getText("percentage")?.toString(),
                percentageBackgroundColor = nativeCustomTemplateAd.getText("percentagebackgroundcolor")
                    ?.toString(),
                percentageTextColor = nativeCustomTemplateAd.getText("percentagetextcolor")
                    ?.toString(),
                thirdPartyPixel = nativeCustomTemplateAd.getText("thirdpartypixel")?.toString(),
            )
        } else {
            nativeAd = nativeAd.copy(
                text = nativeCustomTemplateAd.getText("customHeaderText")?.toString(),
                title = nativeCustomTemplateAd.getText("title")?.toString(),
                clickThroughUrl = nativeCustomTemplateAd.getText("clickThroughUrl")?.toString(),
                kickVordText = nativeCustomTemplateAd.getText("kickwordText")?.toString(),
                kickVordColor = nativeCustomTemplateAd.getText("kickwordColor")?.toString(),
                adType = nativeCustomTemplateAd.getText("teaserType")?.toString() ?: defNativeType,
                headerLogo = nativeCustomTemplateAd.getImage("logo")?.uri?.toString(),
                HeaderLogoTitle = nativeCustomTemplateAd.getText("titleHeader")?.toString(),
                imageUrl = imageUrl,
            )
        }

        return nativeAd
    }

    /**
     * Indicates if given [adUnitId] is same ad unit id,
     * which currently registered in this model
     */
    public fun isSameAdId(adUnitId: String?): Boolean = unitId == adUnitId

    /**
     * Reset the state of this model to the initial position
     * so it can be reloaded later
     */
    public fun reset() {
        // fullAdUnitId, adPreview, isAttached, isImpressionsRecorded and lastAdsCallTime are left
        // as they are. Because unitId becomes null, isSameAdId(null) is true after a reset, so
        // call setAdParameters before loading again.
        isAdLoaded = false
        isAdWasExpanded = false
        isAdLoading = false
        unitId = null
        isAdClosed = false
    }

    /**
     * sets all parameters that
     * needs to be loaded
     * with the given [adUnitId] we will also set it as full ad unit id
     */
    public fun setAdParameters(adUnitId: String?) {
        // Both ids are set together, so fullAdUnitId always belongs to the current unitId.
        unitId = adUnitId
        fullAdUnitId =
            unityTargetConfig.adsParameters.adUnitIdProvider.getFullAdUnitId(
                baseAdUnit = unityTargetConfig.adsParameters.dfp.baseAdUnit,
                article = unitId,
            )
    }

    public fun setAdLoaded() {
        // Clears the loading flag as well, so the two flags are never both true after this call.
        isAdLoading = false
        isAdLoaded = true
    }

    public fun getAdPreview(): String? = adPreview

    companion object {
        public const val CUSTOM_AD_CONTENT: String = "contentad"
        public const val CUSTOM_AD_TAGESDEAL: String = "tagesdeal"
        public const val CUSTOM_AD_LIFESTYLE: String = "lifestyle"
        public const val CUSTOM_AD_ENCORE: String = "encore"
        public const val CUSTOM_AD_SPOTLIGHT: String = "spotlight"
        public const val CUSTOM_AD_CRASS: String = "crass"
        public const val BRAND_DAY_PREFIX: String = "inside-brandday"
        public const val STICKY_PREFIX: String = "inside-sticky"
        public const val RECOMMENDER_PREFIX: String = "inside-full-recommender-pos"

        private fun getFrontSuffix(isFront: Boolean): String {
            return if (isFront) "/prime" else ""
        }

        public fun getTeaserLevelTopAdId(adPath: String?, isFront: Boolean): String {
            // For example, ("news", true) gives "inside-top/news/prime", and ("news", false) gives
            // "inside-top/news".
            return "inside-top/${adPath}${getFrontSuffix(isFront)}"
        }

        public fun getTeaserLevelTopFallbackAdId(
            adPath: String?,
            isFront: Boolean,
        ): String {
            return "inside-top-backfill/${adPath}${getFrontSuffix(isFront)}"
        }

        public fun getTeaserLevelBrandDayAdId(adPath: String): String {
            return "inside-brandday/${adPath}"
        }

        public fun getTeaserLevelStickyAdId(brandDayAdId: String?): String? {
            // For example, "inside-brandday/news" becomes "inside-sticky/news". A null id stays
            // null.
            return brandDayAdId?.replace(BRAND_DAY_PREFIX, STICKY_PREFIX)
        }

        /**
         * Resolves the ad id of the lifestyle wideboard for the given [adPath]
         */
        public fun getLifestyleWideboardAdId(adPath: String?): String {
            return "inside-top/$adPath"
        }

        public fun getWideboardFallbackLifestyleAdId(adPath: String?): String {
            return "inside-top-backfill/$adPath"
        }

        /**
         * @param article true to add "-content" to the ad id when [lastSection] is null
         */
        public fun getArticleLevelRectangleAdId(
            pos: Int,
            adPath: String?,
            lastSection: ArticleItem?,
            article: Boolean = false,
        ): String {
            // For example, pos 2, adPath "news", no section and article true give
            // "inside-full-content-pos2/news". With a section, its path is used instead and
            // article has no effect.
            return if (lastSection == null) "inside-full${if (article) "-content" else ""}-pos$pos/$adPath"
            else "inside-full-${lastSection.fullUrlPath.toAdUnit()}-pos$pos/$adPath"
        }

        public fun getArticleLevelContentEndAdId(adPath: String): String {
            return "inside-full-content-end/${adPath}"
        }

        public fun getArticleLevelTopAdId(adPath: String?): String {
            return "inside-full-top/${adPath}"
        }

        /** The ad id of the pos-th ad slot (from 1) of the Now player's feed. */
        public fun getNowAdId(pos: Int): String = "now-instream-pos$pos"

        public fun getCommentAdId(pos: Int, fallback: Boolean = false): String {
            return "inside-full-comment-pos$pos".let {
                // For example, (3, true) gives "inside-full-comment-pos3-backfill".
                if (fallback) "$it-backfill" else it
            }
        }

        public fun getRecommenderAdId(pos: Int, adPath: String?): String {
            // A null adPath leaves the slash at the end, so (1, null) gives
            // "inside-full-recommender-pos1/".
            return "$RECOMMENDER_PREFIX$pos/${adPath ?: ""}"
        }
    }

}
