/*
 * Reads Firebase Remote Config keys and turns their JSON strings into typed config objects through
 * the object-to-string converter. Keyed configs use the staging or prod entry, chosen by a
 * preference flag. Properties without a backing field parse their JSON again on every read. The
 * video, teaser settings, cid append list, ad config and API endpoints values are cached in fields
 * and rebuilt whenever the config repository reports a new state. Endpoint and root URL helpers
 * build on these parsed models, and some fall back to the static data config or fill placeholders
 * such as {authorId} and {tenantID}.
 */
package ch.valneza.unitysdk.data.remote.firebase

import ch.valneza.unity.sdk.model.UnityImageSizes
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.data.firebase.AdUnitConfigItem
import ch.valneza.unity.sdk.model.data.firebase.CrassAdsUnit
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.AuthorConfig
import ch.valneza.unity.sdk.model.data.firebase.CMPConfig
import ch.valneza.unity.sdk.model.data.firebase.CockpitConfig
import ch.valneza.unity.sdk.model.data.firebase.CommentValidateConfig
import ch.valneza.unity.sdk.model.data.firebase.CommentsReactionsConfig
import ch.valneza.unity.sdk.model.data.firebase.CommentsReactionsSettings
import ch.valneza.unity.sdk.model.data.firebase.DeeplinkWhitelist
import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings
import ch.valneza.unity.sdk.model.data.firebase.FrontTopWidgetConfig
import ch.valneza.unity.sdk.model.data.firebase.FrontTopWidgetSettings
import ch.valneza.unity.sdk.model.data.firebase.ImageSettingsConfig
import ch.valneza.unity.sdk.model.data.firebase.KilkayaConfig
import ch.valneza.unity.sdk.model.data.firebase.LocationPermissionConfig
import ch.valneza.unity.sdk.model.data.firebase.MultiLanguageConfig
import ch.valneza.unity.sdk.model.data.firebase.MultipleEndPoint
import ch.valneza.unity.sdk.model.data.firebase.NativeLiveTickerConfig
import ch.valneza.unity.sdk.model.data.firebase.ReporterConfig
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.sdk.model.data.firebase.SectionConfig
import ch.valneza.unity.sdk.model.data.firebase.TeaserSettingsConfig
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unitysdk.config.UnityApiType
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.model.AppRatingOptions

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.Locale
import ch.valneza.unity.sdk.model.data.firebase.NowInfoboxConfig

import kotlinx.coroutines.Dispatchers

/**
 * Building an instance subscribes to the repository state for the object's whole lifetime; this
 * class never removes the observer. Subclasses can override the raw string getters for the
 * website, root URL and API endpoint keys.
 */
open class UnityFBConfigValuesProvider(
    private val objectToStringConverter: ObjectToStringConverter,
    private val remoteConfig: FirebaseRemoteConfig,
    private val dataConfig: UnityDataConfig,
    private val preferenceUtils: UnityPreferenceUtils,
    private val configRepository: UnityFBConfigRepository
) {
    /**
     * Read from preferences on every access, so a change to the staging flag affects the next
     * read. Its name is the key that selects the entry in the keyed root URL, endpoint, image
     * settings and reporter maps.
     */
    val apiType: UnityApiType
        get() = if (preferenceUtils.isUseStagingApi) {
            UnityApiType.staging
        } else {
            UnityApiType.prod
        }

    /**
     * The language id of the cached endpoints model; null means the default "apiEndpoints" key.
     * Together with the model below it forms a one-slot cache.
     */
    private var apiEndpointsLangId: String? = null
    private var apiEndpointsModel: ApiEndpoints? = null

    /**
     * Every state change, whatever the status, triggers a reload of the cached configs.
     */
    init {
        configRepository.getState().observeForever { status -> onConfigStatusChanged(status) }
    }

    open val webSiteUrl: String?
        get() = remoteConfig.getString("websiteURL")

    open val rootURlsString: String
        get() = remoteConfig.getString("rootUrl")
    /**
     * Parses a map keyed by API type, for example {"staging": {...}, "prod": {...}}, and keeps
     * only the entry named by apiType. Null when the key is missing or unreadable.
     */
    val rootURLsModel: RootURLs?
        get() = rootURlsString.let {
            objectToStringConverter.fromString<LinkedHashMap<String, RootURLs?>>(
                it,
                object : TypeToken<LinkedHashMap<String, RootURLs?>>() {}.type
            )?.get(apiType.name)
        }

    open val apiEndpointsString: String
        get() = remoteConfig.getString("apiEndpoints")

    /**
     * The cache has a single slot keyed only by langId. Calling with "de" and then with no
     * argument parses twice and leaves the default model cached. A null parse result is not
     * remembered, so the next call parses again. A change of apiType alone does not clear the
     * slot; only a state change or a different langId does.
     */
    fun getApiEndpointsModel(langId: String? = null): ApiEndpoints? {
        // The language key has the form "apiEndpoints_<langId>". Without a language the
        // overridable apiEndpointsString is read.
        if (apiEndpointsModel == null || apiEndpointsLangId != langId) {
            val apiStr = if (langId != null) remoteConfig.getString("apiEndpoints_$langId")
                else apiEndpointsString
            apiEndpointsModel = objectToStringConverter.fromString<LinkedHashMap<String, ApiEndpoints?>>(
                apiStr!!,
                object : TypeToken<LinkedHashMap<String, ApiEndpoints?>>() {}.type
            )?.get(apiType.name)
            apiEndpointsLangId = langId
        }
        return apiEndpointsModel
    }

    // Reloads the cached configs whenever the remote config state changes.
    private fun onConfigStatusChanged(status: Status) {
        // Runs on the IO dispatcher. Each cached field is set to null first, because its getter
        // parses only when the field is null. It is then read so that the getter parses the
        // current remote value right away instead of at the next caller's read.
        CoroutineScope(Dispatchers.IO).launch {
            videoConfig = null
            videoConfig
            apiEndpointsModel = null
            getApiEndpointsModel()
            teaserSettingsConfig = null
            teaserSettingsConfig
            cidAppendList = null
            cidAppendList
            adConfig = null
            adConfig
        }
    }

    fun getString(key: String): String = remoteConfig.getString(key)
    fun getBoolean(key: String) = remoteConfig.getBoolean(key)

    /**
     * Only the staging type selects the staging entry; every other API type selects prod.
     */
    val commentsReactionsSetting: CommentsReactionsSettings?
        get() = when (apiType) {
            UnityApiType.staging -> commentsReactionsConfig?.staging
            else -> commentsReactionsConfig?.prod
        }
    private val commentsReactionsConfig: CommentsReactionsConfig?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("comments_reaction_config"),
            CommentsReactionsConfig::class.java
        )

    /**
     * refreshSeconds is a string. "30" gives 30, while a missing config, a missing entry or text
     * such as "abc" gives Int.MIN_VALUE, so a negative result means there is no usable period.
     */
    val liveTickerRefreshPeriod: Int
        get() =
            (when (apiType) {
                UnityApiType.staging -> liveTickerRefreshPeriodConfig?.staging
                else -> liveTickerRefreshPeriodConfig?.prod
            }?.refreshSeconds?.toIntOrNull() ?: Int.MIN_VALUE)
    /**
     * toBooleanStrictOrNull accepts only the exact text "true" or "false". Values such as "TRUE"
     * or "1" become null and the result falls back to false.
     */
    val isUseNativeTicker: Boolean
        get() =
            (liveTickerRefreshPeriodConfig?.enabled?.toBooleanStrictOrNull()) ?: false

    private val liveTickerRefreshPeriodConfig: NativeLiveTickerConfig?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("native_liveticker"),
            NativeLiveTickerConfig::class.java
        )
    /**
     * Defaults to true when the ad config or its tagesdeal part is missing. The ad config comes
     * from the cached field, so it reflects the last reload.
     */
    val isTagesDealCountDownEnabled: Boolean
        get() = adConfig?.tagesdeal?.isCountDownEnabled ?: true

    val deeplinkWhitelist: DeeplinkWhitelist?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("deeplink_whitelist"),
            DeeplinkWhitelist::class.java
        )

    val embedLinkSettings: EmbedLinkSettings?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("embedLinkSettings"),
            EmbedLinkSettings::class.java
        )

    /** The Now infobox's switch: remote config "nowInfobox", a JSON object ({"enabled": "true"}). */
    val nowInfobox: NowInfoboxConfig?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("nowInfobox"),
            NowInfoboxConfig::class.java
        )

    val optaId: String
        get() = remoteConfig.getString("opta_id")

    private val frontTopWidgetSettings: FrontTopWidgetSettings?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("front_top_widget_config"),
            FrontTopWidgetSettings::class.java
        )
    /**
     * Same staging and prod selection as the comments reactions settings, parsed again on each
     * read.
     */
    val frontTopWidgetConfig: FrontTopWidgetConfig?
        get() = when (apiType) {
            UnityApiType.staging -> frontTopWidgetSettings?.staging
            else -> frontTopWidgetSettings?.prod
        }
    /**
     * Parsed once and then served from the field until the state observer clears it. A missing or
     * unreadable key stays null and is re-read on each access. Only this class and its subclasses
     * can reset it.
     */
    var teaserSettingsConfig: TeaserSettingsConfig? = null
        get() {
            if (field == null) {
                field = objectToStringConverter.fromString(
                    remoteConfig.getString("teaser_settings"),
                    TeaserSettingsConfig::class.java
                )
            }
            return field
        }
        protected set

    /**
     * Unlike the append list below, this list is not cached and is parsed on every call.
     */
    fun getCidCookieList(): JsonArray? = objectToStringConverter.fromString(
        remoteConfig.getString("cid_cookie_whitelist"),
        JsonArray::class.java
    )
    /**
     * Cached like teaserSettingsConfig. Code in the same module can reset it to force a re-parse.
     */
    var cidAppendList: JsonArray? = null
        get() {
            if (field == null) {
                field = objectToStringConverter.fromString(
                    remoteConfig.getString("cid_append_whitelist"),
                    JsonArray::class.java
                )
            }
            return field
        }
        internal set

    /**
     * Cached; the state observer and isTagesDealCountDownEnabled both depend on this field.
     */
    var adConfig: AdConfig? = null
        get() {
            if (field == null) {
                field = objectToStringConverter.fromString(
                    remoteConfig.getString("ad_config"),
                    AdConfig::class.java
                )
            }
            return field
        }
        internal set

    /** The ad units' header-bidding setup, keyed by ad unit; null when the key is unset or unreadable. */
    val adUnitConfig: Map<String, AdUnitConfigItem>?
        get() {
            // The anonymous TypeToken subclass keeps the generic map type at runtime, so the
            // converter can build typed values instead of raw maps.
            val type = object : TypeToken<Map<String, AdUnitConfigItem>>() {}.type
            return objectToStringConverter.fromString(
                remoteConfig.getString("adunit_config"),
                type
            )
        }

    /** The sections' own units for native ("crass") ads; null when the key is unset or unreadable. */
    fun getCrassAdUnitConfig(): List<CrassAdsUnit>? =
        objectToStringConverter.fromString<List<CrassAdsUnit>?>(
            getString("crass_adunit_config"),
            object : TypeToken<List<CrassAdsUnit>>() {}.type
        )

    /**
     * A null or empty langId returns null without reading remote config. For example, "fr" reads
     * "multilanguage_options_fr".
     */
    fun getMultiLanguageConfig(langId: String? = null): MultiLanguageConfig? {
        return if (langId.isNullOrEmpty()) null
        else objectToStringConverter.fromString(
            remoteConfig.getString("multilanguage_options_$langId"),
            MultiLanguageConfig::class.java
        )
    }

    /**
     * Cached video config; it is rebuilt by the state observer or the next read after a reset.
     */
    var videoConfig: VideoConfig? = null
        get() {
            if (field == null) {
                field = objectToStringConverter.fromString(
                    remoteConfig.getString("video"),
                    VideoConfig::class.java
                )
            }
            return field
        }
        internal set

    val appRationOptions: AppRatingOptions?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("appRatingOptions"),
            AppRatingOptions::class.java
        )

    /**
     * The image settings map is keyed by API type, and only the current type's entry is returned.
     */
    val imageSettingsConfig: ImageSettingsConfig? get() {
        val json = getString("image_config")
        val map = objectToStringConverter.fromString<LinkedHashMap<String, ImageSettingsConfig>?>(
            json,
            object : TypeToken<LinkedHashMap<String, ImageSettingsConfig>>() {}.type
        )
        return map?.get(apiType.name)
    }

    /**
     * The key defaults to "author_config". Both author flags below re-parse it and default to
     * false when it is missing.
     */
    private fun getAuthorConfigFrom(keyName: String = "author_config"): AuthorConfig? {
        return objectToStringConverter.fromString(remoteConfig.getString(keyName), AuthorConfig::class.java)
    }
    val isAuthorLinkEnabled: Boolean get() {
        val authorConfig = getAuthorConfigFrom()
        return authorConfig?.linkEnabled ?: false
    }
    fun isFollowMeEnabled(): Boolean {
        val authorConfig = getAuthorConfigFrom()
        return authorConfig?.followMeEnabled ?: false
    }

    val sectionConfig: SectionConfig?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("section_config"),
            SectionConfig::class.java
        )

    val upgradeDialogConfig: String?
        get() = remoteConfig.getString("showAlertConfig_UpdateApp")

    val unityImageSizes: UnityImageSizes? get() = objectToStringConverter.fromString(
        remoteConfig.getString("unity_image_sizes"),
        UnityImageSizes::class.java
    )

    val minValidAppVersion: String?
        get() = remoteConfig.getString("minValidAppVersionAndroid")

    val oEmbeedObject: JsonObject?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("oEmbed"),
            JsonObject::class.java
        )

    /**
     * The provider is lowercased with Locale.US, so "YouTube" looks up "youtube" whatever the
     * device locale. A null provider looks up the empty key.
     */
    fun getOEmbeedStrategy(provider: String?): String? {
        val json = getString("oEmbedStrategy")
        val map = objectToStringConverter.fromString<LinkedHashMap<String, String?>>(
            json,
            object : TypeToken<LinkedHashMap<String, String?>>() {}.type
        )
        return map?.get(provider.orEmpty().lowercase(Locale.US))
    }

    private fun getCMPConfigFrom(keyName: String = "cmp_config"): CMPConfig? {
        return objectToStringConverter.fromString(remoteConfig.getString(keyName), CMPConfig::class.java)
    }
    /**
     * Unlike the author flags, a missing or unreadable CMP config counts as enabled.
     */
    val isCMPIntegrationEnabled: Boolean get() {
        val cmpConfig = getCMPConfigFrom()
        return cmpConfig?.enabled ?: true
    }

    /**
     * The language key wins. For "fr", "cockpit_config_fr" is read first, and the plain
     * "cockpit_config" is used when langId is empty or that key is missing or unreadable.
     */
    fun getCockpitConfig(langId: String? = null): CockpitConfig? {
        var cockpitConfig: CockpitConfig? = null
        if (!langId.isNullOrEmpty()) {
            cockpitConfig = getCockpitConfigFrom("cockpit_config_${langId}")
        }
        if (cockpitConfig == null)
            cockpitConfig = getCockpitConfigFrom()
        return cockpitConfig
    }

    private fun getCockpitConfigFrom(keyName: String = "cockpit_config"): CockpitConfig? {
        return objectToStringConverter.fromString(remoteConfig.getString(keyName), CockpitConfig::class.java)
    }

    /**
     * The remote default endpoint wins; the static data config's default is the fallback when the
     * model or its field is null.
     */
    val baseUrl: String?
        get() = getApiEndpointsModel()?.default ?: dataConfig.apiEndpoints.default

    val sharesUrl: String?
        get() = getApiEndpointsModel()?.shareActivity

    val commentHistoryUrl: String
        get() = getApiEndpointsModel()?.commentHistory.orEmpty()

    /**
     * The default model is read first because it is the fallback, and the language model second.
     * After a call with a language, the cache holds that language's model. The chosen template has
     * "{authorId}" replaced, for example ".../{authorId}" with "42" gives ".../42". The plain let
     * also runs when the default is null.
     */
    fun getAuthorDetails(authorId: String, languageCode: String? = null): String? {
        return (getApiEndpointsModel()?.authorDetails.let { defaultEndPoint->
            if(languageCode != null)
                getApiEndpointsModel(languageCode)?.authorDetails ?:  defaultEndPoint
            else defaultEndPoint
        })?.replace("{authorId}", authorId)

    }

    /**
     * Like getAuthorDetails, a call with a language leaves that language's endpoints in the cache,
     * so the next call without a language parses the default key again.
     */
    fun getMelsadexConfigUrl(languageCode: String? = null): String? {
        // The language-specific Melsadex URL wins, and the default language's URL is the fallback.
        return (getApiEndpointsModel()?.melsadexConfigAndroid.let { defaultEndPoint->
            if(languageCode != null)
                getApiEndpointsModel(languageCode)?.melsadexConfigAndroid ?:  defaultEndPoint  //melsadex config url
            else defaultEndPoint
        })
    }

    /**
     * Falls back to an empty MultipleEndPoint, so the result is never null.
     */
    val contentRatingUrls: MultipleEndPoint
        get() = getApiEndpointsModel()?.rating ?: MultipleEndPoint()

    /**
     * A null or blank sub path gives an empty string without reading the root URLs.
     */
    fun getStoryUrlForWebView(subPathUrl: String?): String {
        var baseUrl = ""
        if (!subPathUrl.isNullOrBlank()) {
            baseUrl = getStoryUrl(subPathUrl) { ls -> ls?.webviewTeaser }.orEmpty()
        }
        return baseUrl
    }

    fun getShareUrl(subPathUrl: String?): String {
        var baseUrl = ""
        if (!subPathUrl.isNullOrBlank()) {
            baseUrl = getStoryUrl(subPathUrl) { ls -> ls?.share }.orEmpty()
        }
        return baseUrl
    }

    /**
     * A sub path that already starts with "http", which includes "https", is returned unchanged.
     * Otherwise the callback picks a field from the current root URLs and the sub path is
     * appended, so a base "B" with "/story/1" gives "B/story/1". A null or empty sub path gives
     * null.
     */
    fun getStoryUrl(subPath: String?, rootUrlCallback: (RootURLs?) -> String?): String? {
        return if (subPath.isNullOrEmpty()) {
            null
        } else {
            if (subPath.startsWith("http")) {
                subPath
            } else {
                val baseUrl = rootUrlCallback(rootURLsModel)
                "$baseUrl$subPath"
            }
        }
    }

    /**
     * Missing parts become empty strings. A null sub path gives the share root alone, and a
     * missing root gives the sub path alone.
     */
    fun getCategoryShareUrl(subPathUrl: String?): String {
        val baseUrl = rootURLsModel?.share.orEmpty()
        return "${baseUrl}${subPathUrl.orEmpty()}"
    }

    val newsUploadUrl: String?
        get() = getApiEndpointsModel()?.newsUpload

    val mediaUploadUrl: String?
        get() = getApiEndpointsModel()?.mediaUpload

    /**
     * Keyed by API type like the root URLs. isLeserreporterEnabled treats a missing entry as
     * enabled.
     */
    val reporterConfig: ReporterConfig?
        get() = getString("leserreporter_button").let {
            objectToStringConverter.fromString<LinkedHashMap<String, ReporterConfig?>?>(
                it,
                object : TypeToken<LinkedHashMap<String, ReporterConfig?>>() {}.type
            )?.get(apiType.name)
        }


    val locationPermissionConfig: LocationPermissionConfig?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("location_permission"),
            LocationPermissionConfig::class.java
        )

    val visitorsCountUrl: String?
        get() = getApiEndpointsModel()?.visitorsCount

    val validateCommentConfig: CommentValidateConfig? get() = getApiEndpointsModel()?.commentValidate

    val kilkayaConfig: KilkayaConfig?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString("kilkaya"),
            KilkayaConfig::class.java
        )

    val isLeserreporterEnabled: Boolean get() {
        return reporterConfig?.enabled ?: true
    }

    /**
     * The template is JSON text with $click_url$, $open_in_new_window$ and $embed_url$ tokens.
     * These are replaced with the front top widget values before parsing as an ArticleItem.
     * Missing values become empty strings, and the window flag is inserted as the text "true" or
     * "false". The values are inserted as-is, without JSON escaping.
     */
    fun getLinkItemTemplate(): ArticleItem? {
        val linkWidgetConfig = frontTopWidgetConfig
        val linkItemTemplate = getString("link_item_template")
        val clickUrl = linkWidgetConfig?.clickUrl.orEmpty()
        val open_in_new_window = linkWidgetConfig?.isOpenInNewWindow?.toString().orEmpty()
        val embed_url = linkWidgetConfig?.embedUrl.orEmpty()
        val linkItemTemplateWithClickWindow =
            linkItemTemplate.replace("\$click_url\$", clickUrl)
        val linkItemTemplateWithAllThings = linkItemTemplateWithClickWindow
            .replace("\$open_in_new_window\$",  open_in_new_window)
        val finalLinkItemTemplate = linkItemTemplateWithAllThings
            .replace("\$embed_url\$", embed_url)
        return objectToStringConverter.fromString(finalLinkItemTemplate, ArticleItem::class.java)
    }

    /**
     * The remote root URL wins and the static data config is the fallback. "{tenantID}" is then
     * replaced with the given tenant id; a null URL in both places gives null.
     */
    fun getArticlesCategoriesUrl(tenantId: String) = (rootURLsModel?.siteCategory?:dataConfig.rootUrls.siteCategory)?.replace("{tenantID}", tenantId)
    fun getMenusFeedUrl(tenantId: String) = (rootURLsModel?.menus?: dataConfig.rootUrls.menus)?.replace("{tenantID}", tenantId)

    /**
     * Each of these getters goes through the default endpoints model. A call right after a
     * language-specific lookup therefore parses the default key again.
     */
    val articlesSearchUrl: String? get() = getApiEndpointsModel()?.search
    val tickerBeforeUrl: String? get() = getApiEndpointsModel()?.ticker?.before
    val tickerAfterUrl: String? get() = getApiEndpointsModel()?.ticker?.after
    val analyticsPersistUrl: String? get() = getApiEndpointsModel()?.persistAnalytics
    val pollsVote: MultipleEndPoint? get() = getApiEndpointsModel()?.pollVote
    val mostPopular: String? get() = getApiEndpointsModel()?.mostPopularUpload
    val leserreporterAlbumsUrl: String? get() = getApiEndpointsModel()?.albumThemes
    val editorsUrl: String? get() = getApiEndpointsModel()?.editors
    val replyUrl: String? get()= getApiEndpointsModel()?.replyComment
}
