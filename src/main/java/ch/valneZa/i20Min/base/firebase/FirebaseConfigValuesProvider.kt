package ch.valneZa.i20Min.base.firebase

import ch.valneZa.i20Min.base.firebase.model.MiveTraConfig
import ch.valneZa.i20Min.base.firebase.model.MiveTraConfigAll
import ch.valneZa.i20Min.base.firebase.model.BetaTestConfig
import ch.valneZa.i20Min.base.firebase.model.BetaTestConfigAll
import ch.valneZa.i20Min.base.firebase.model.MailgunConfig
import ch.valneZa.i20Min.base.firebase.model.PerformanceOptimizationsConfig
import ch.valneZa.i20Min.base.firebase.model.ShoppingEventConfig
import ch.valneZa.i20Min.base.firebase.model.WeatherConfig
import ch.valneZa.i20Min.base.firebase.model.WidgetConfig
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.base.util.mergeWithObject
import ch.valneza.tmn.data.models.QuizConfig
import ch.valneza.tmn.data.models.network.CustomOverlaySlug
import ch.valneza.tmn.data.models.network.CustomOverlaySlugRCSet
import ch.valneza.tmn.data.models.network.CustomTabBarConfig
import ch.valneza.tmn.data.models.remoteConfig.DocConfig
import ch.valneza.tmn.data.models.remoteConfig.LanguageConfig
import ch.valneza.tmn.data.models.remoteConfig.LanguageItem
import ch.valneza.tmn.data.models.remoteConfig.LocationPromptConfig
import ch.valneza.tmn.data.models.remoteConfig.MenuConfig
import ch.valneza.tmn.data.models.remoteConfig.MusicRemoteConfig
import ch.valneza.tmn.data.models.remoteConfig.MyViewConfig
import ch.valneza.tmn.data.models.remoteConfig.MyViewEnvConfig
import ch.valneza.tmn.data.models.remoteConfig.PodcastChannelListModel
import ch.valneza.tmn.data.models.remoteConfig.RadioChannelListModel
import ch.valneza.tmn.data.models.remoteConfig.RadioTabConfig
import ch.valneza.tmn.data.models.remoteConfig.TdaAudiencesConfig
import ch.valneza.tmn.data.models.remoteConfig.TdaRecommenderConfig
import ch.valneza.tmn.data.models.remoteConfig.UserLoginConfig
import ch.valneza.unity.push.model.RemoteConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.config.UnityApiType
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import com.google.gson.reflect.TypeToken

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import config.AppConfig

/**
 * Reads Firebase remote config values by key and turns the JSON strings into model objects through
 * objectToStringConverter. Several getters then pick the staging or prod entry by apiType, and
 * several overlay a per-language variant keyed by langId. Each getter reads and parses again on
 * every access, and nothing is cached in this class, so a fresh fetch is seen on the next call.
 */
class FirebaseConfigValuesProvider(private val objectToStringConverter: ObjectToStringConverter,
                                   private val preferenceUtils: PreferenceUtils,
                                   private val remoteConfig: FirebaseRemoteConfig,
                                   private val dispatchers: AppDispatchers,
                                   unityDataConfig: UnityDataConfig,
                                   configRepository: UnityFBConfigRepository)
    : UnityFBConfigValuesProvider(
    objectToStringConverter,
    remoteConfig,
    unityDataConfig,
    preferenceUtils.unityPreferenceUtils,
    configRepository
) {


    /*

Performance Optimizations Config

 */
    fun asyncPerformanceOptimizationsConfig(callback: (PerformanceOptimizationsConfig?) -> Unit) {
        // A new scope on dispatchers.default is created for each call and is tied to no lifecycle,
        // so nothing cancels it. The callback runs on whatever thread that dispatcher uses, so a
        // caller that touches UI must switch threads itself.
        CoroutineScope(dispatchers.default).launch {
            callback.invoke(performanceOptimizationsConfig)
        }
    }

    val performanceOptimizationsConfig: PerformanceOptimizationsConfig?
        get() {
            // The value under performance_optimization_config is parsed as one object; the result
            // is null when the converter yields nothing.
            val result = remoteConfig.getString("performance_optimization_config")
            return objectToStringConverter.fromString<PerformanceOptimizationsConfig>(result, PerformanceOptimizationsConfig::class.java)
        }

    fun getMailgunConfig(): MailgunConfig? {
        val mailgunConfig = remoteConfig.getString("mailgunConfig")
        // The base config is parsed first so it can serve both as the whole result and as the base
        // of the language merge.
        val retConfig = objectToStringConverter
            .fromString<MailgunConfig>(mailgunConfig, MailgunConfig::class.java)
        // if it's a multilang version then we need to overwrite the values with the language specific settings
        if (langId != null) {
            // The language key is the base key plus an underscore and langId; for example, langId
            // "fr" reads mailgunConfig_fr.
            val overwriteMailgunConfig =
                remoteConfig.getString("mailgunConfig_$langId")
            val overwriteMailgunConfigObject = objectToStringConverter
                .fromString<MailgunConfig>(overwriteMailgunConfig, MailgunConfig::class.java)
            // mergeWithObject combines the base and language objects. Because of the safe cast,
            // this branch returns null whenever the merged result is not a MailgunConfig, even if
            // the base parsed.
            return mergeWithObject(retConfig, overwriteMailgunConfigObject) as? MailgunConfig
        }
        return retConfig
    }

    /** Now-player ad ids (UnityAdViewModel.getNowAdId) whose slots stay out of the feed: remote config "now_player_disabled_instreams", a JSON list. */
    val nowPlayerDisabledInstreams: List<String>?
        get() = objectToStringConverter.listFromString(remoteConfig.getString("now_player_disabled_instreams"), String::class.java)

    /**
     * A missing or unparsable list falls back to an empty list, so callers can iterate without a
     * null check.
     */
    fun getEmployeeDomainList(): List<String> {
        val string = remoteConfig.getString("employee_email_whitelist")
        return objectToStringConverter.listFromString(string, String::class.java) ?: emptyList()
    }

    /*

    BETA TEST

     */
    fun ifBetaTestFeedbackShouldBeVisible(): Boolean {
        // The result is true only when all three hold: a config for the current environment
        // exists, showFeedbackButton is exactly true (null counts as false), and feedbackUrl has
        // at least one character.
        var result = false
        val betaTestConfig = betaTestConfig
        if (betaTestConfig != null) {
            if (betaTestConfig.showFeedbackButton == true) {
                val feedbackUrl = betaTestConfig.feedbackUrl
                if (feedbackUrl != null) {
                    if (feedbackUrl!!.length > 0) {
                        result = true
                    }
                }
            }
        }
        return result
    }

    fun betaTestLastSeenUpdatePeriod(): Int {
        // default period in days
        var result = 30
        val betaTestConfig = betaTestConfig
        if (betaTestConfig != null) {
            val lastSeenUpdatePeriod = betaTestConfig.lastSeenUpdateFrequencyInDays
            if (lastSeenUpdatePeriod != null) {
                // lastSeenUpdateFrequencyInDays arrives as text. For example, "14" gives 14, text
                // that toIntOrNull cannot read gives 30, and there is no range check, so "-5"
                // gives -5.
                result = lastSeenUpdatePeriod.toIntOrNull() ?: 30
            }
        }
        return result
    }

    val isSearchVisibleOnFront: Boolean
        get() {
            // Search is shown unless search_restriction parses and sets showOnFront to false; a
            // missing config and a null flag both count as visible.
            val searchRestriction = loginSearchRestriction
            if(searchRestriction != null) {
                return searchRestriction.showOnFront ?: true
            }
            return true
        }

    val miveTraConfig: MiveTraConfig?
        get() {
            // beta_feature_config holds a staging and a prod variant; apiType staging picks
            // staging, and every other apiType gets prod.
            val result = remoteConfig.getString("beta_feature_config")
            val configAll = objectToStringConverter
                .fromString<MiveTraConfigAll>(result, MiveTraConfigAll::class.java)

            if (configAll != null) {
                return if (apiType == UnityApiType.staging) {
                    configAll.staging
                } else {
                    configAll.prod
                }
            } else {
                return null
            }
        }

    val betaTestConfig: BetaTestConfig?
        get() {
            // This uses the same staging/prod split as miveTraConfig. Both beta-test methods above
            // read it, so each of their calls parses beta_testing_config again.
            val result = remoteConfig.getString("beta_testing_config")
            val configAll = objectToStringConverter
                .fromString<BetaTestConfigAll>(result, BetaTestConfigAll::class.java)

            if (configAll != null) {
                return if (apiType == UnityApiType.staging) {
                    configAll.staging
                } else {
                    configAll.prod
                }
            } else {
                return null
            }
        }

    /*
check for location permission settings
 */
    val locationPromptConfig: LocationPromptConfig?
        get() {
            val value = remoteConfig.getString("location_permission")
            return objectToStringConverter.fromString<LocationPromptConfig>(value, LocationPromptConfig::class.java)
        }

    val userCommentsCount: Int
        get() {
            // Text that toIntOrNull cannot read gives 5; for example, "12" gives 12.
            return remoteConfig.getString("comments_count").toIntOrNull() ?: 5
        }

    val musicConfig: MusicRemoteConfig?
        get() {
            val value = remoteConfig.getString("music_config")
            return objectToStringConverter.fromString<MusicRemoteConfig>(value, MusicRemoteConfig::class.java)
        }

    val radioTabConfig: RadioTabConfig?
        get() {
            // radio_tab_config is a JSON object keyed by environment name. The TypeToken carries
            // the generic map type so values parse as RadioTabConfig. The entry is picked by
            // apiType.name, giving null when that key is absent.
            val result = remoteConfig.getString("radio_tab_config")
            val tabConfigs = objectToStringConverter
                .fromString<LinkedHashMap<String, RadioTabConfig>>(
                    result, object : TypeToken<LinkedHashMap<String, RadioTabConfig>>() {
                }.getType()
                )
            return if (tabConfigs != null) {
                tabConfigs[apiType.name]
            } else {
                null
            }
        }

    val radioChannelListModel: RadioChannelListModel?
        get() {
            val result = remoteConfig.getString("music_radio_channel_list")
            return objectToStringConverter
                .fromString<RadioChannelListModel>(result, RadioChannelListModel::class.java)
        }

    val podcastChannelListModel: PodcastChannelListModel?
        get() {
            val result = remoteConfig.getString("music_podcast_channel_list")
            return objectToStringConverter
                .fromString<PodcastChannelListModel>(result, PodcastChannelListModel::class.java)
        }

    /**
     * loginConfig uses this for both its base and per-language keys. It parses a map keyed by
     * environment name and returns the entry for apiType.name, or null if the map or the entry is
     * missing.
     */
    fun getLoginConfigFrom(key: String): UserLoginConfig? {
        val loginConfig = remoteConfig.getString(key)
        val loginConfigEnvs = objectToStringConverter
            .fromString<LinkedHashMap<String, UserLoginConfig>>(
                loginConfig, object : TypeToken<LinkedHashMap<String, UserLoginConfig>>() {
            }.type
            )
        if (loginConfigEnvs != null) {
            return loginConfigEnvs[apiType.name]
        } else {
            return null
        }
    }
    /**
     * This follows the same lookup shape as getLoginConfigFrom but with plain string values.
     * lifestyleCategoryId and videoCategoryId use it.
     */
    fun getCategoryIdFrom(key: String): String? {
        val loginConfig = remoteConfig.getString(key)
        val loginConfigEnvs = objectToStringConverter
            .fromString<LinkedHashMap<String, String>>(
                loginConfig, object : TypeToken<LinkedHashMap<String, String>>() {
            }.type
            )
        return loginConfigEnvs?.get(apiType.name)
    }
    val loginConfig: UserLoginConfig?
        get() {
            // The base oidc_config entry comes first. In multi-language builds the
            // oidc_config_<langId> entry is merged over it; for example, langId "it" reads
            // oidc_config_it.
            var userLoginConfig = getLoginConfigFrom("oidc_config")
            if(langId != null) {
                val langLoginConfig = "oidc_config_${langId!!}"
                val langUserLoginConfig: UserLoginConfig? = getLoginConfigFrom(langLoginConfig)
                // If either map lacks the apiType entry, the matching side passed to
                // mergeWithObject is null.
                userLoginConfig = mergeWithObject(userLoginConfig, langUserLoginConfig) as? UserLoginConfig
            }
            return userLoginConfig
        }

    /**
     * Unlike the other map readers, this one returns the whole map rather than one per-environment
     * entry, so callers do their own lookup.
     */
    fun getShoppingOverlayConfig(key: String): Map<String, CustomOverlaySlug>? {
        val shoppingOverlayConf = remoteConfig.getString(key)
        // The map is parsed into a LinkedHashMap, so its entries keep the order they have in the
        // JSON.
        val mapType = object : TypeToken<LinkedHashMap<String, CustomOverlaySlug>>() {

        }.type
        return objectToStringConverter.fromString<Map<String, CustomOverlaySlug>>(shoppingOverlayConf, mapType)
    }

    /**
     * This uses the same environment-keyed lookup as getLoginConfigFrom; a missing map or a
     * missing apiType entry gives null.
     */
    fun getTdaRecommenderConfigFrom(key: String): TdaRecommenderConfig? {
        val tdaConfig = remoteConfig.getString(key)
        val mapType = object : TypeToken<LinkedHashMap<String, TdaRecommenderConfig>>() {

        }.type
        val tdaConfigMap = objectToStringConverter.fromString<LinkedHashMap<String, TdaRecommenderConfig>>(tdaConfig, mapType)
        if(tdaConfigMap != null) {
            return tdaConfigMap[apiType.name]
        } else {
            return null
        }
    }

    val tdaRecommenderConfig: TdaRecommenderConfig?
        get() {
            // The base tda_recommendations entry is parsed first, and in multi-language builds
            // tda_recommendations_<langId> is merged over it.
            var tdaConfig = getTdaRecommenderConfigFrom("tda_recommendations")
            if(langId != null) {
                val key = "tda_recommendations_${langId!!}"
                val langTdaConfig: TdaRecommenderConfig? = getTdaRecommenderConfigFrom(key)
                tdaConfig = mergeWithObject(tdaConfig, langTdaConfig) as? TdaRecommenderConfig
            }
            return tdaConfig
        }

    val tdaAudiencesConfig: TdaAudiencesConfig?
        get() {
            val stringValue = remoteConfig.getString("tda_audiences")
            return objectToStringConverter
                .fromString<TdaAudiencesConfig>(stringValue, TdaAudiencesConfig::class.java)
        }

    /**
     * The languages key holds one LanguageConfig per environment. getCurrentLanguageItem and
     * langParameterName both read it through this method.
     */
    fun getLangConfig(): LanguageConfig? {
        val langList = remoteConfig.getString("languages")
        val ll = objectToStringConverter
            .fromString<LinkedHashMap<String, LanguageConfig>>(
                langList, object : TypeToken<LinkedHashMap<String, LanguageConfig>>() {

            }.type
            )
        if(ll != null) {
            return ll[apiType.name]
        } else {
            return null
        }
    }

    /**
     * The method walks the language list once, in order, and returns the first match. With no
     * saved language code, the match is the first item flagged default. Otherwise, the match is
     * the item whose code and region both equal the saved ones, so a saved "de" with a null region
     * matches only an item whose region is also null.
     */
    fun getCurrentLanguageItem(): LanguageItem? {
        val currentLang = preferenceUtils.langCode
        val currentRegion = preferenceUtils.langRegion
        getLangConfig()?.languages?.let { langItems ->
            for(item in langItems) {
                // result is reset on each pass, so a non-null value always belongs to the current
                // item.
                var result: LanguageItem? = null
                if(currentLang.isNullOrBlank()) {
                    if (item.default == true) {
                        result = item
                    }
                }
                if(currentLang != null && !currentLang.isNullOrBlank()) {
                    if(item.code == currentLang && item.region == currentRegion) {
                        result = item
                    }
                }
                if(result != null) {
                    return result
                }
            }
        }
        // The result is null when the config, its list, or a match is missing. A saved language
        // that is not in the list does not fall back to the default item, because the default
        // check runs only when no code is saved.
        return null
    }

    /** The app's access id at Zephr, sent with each user-journey request. */
    val zephrAccessId: String
        get() = remoteConfig.getString("zephr_access_id")

    /** The Zephr login wall runs only where remote config switches it on. */
    val isZephrEnabled: Boolean
        get() = remoteConfig.getBoolean("zephr_enabled")

    val loginBadgeEnabled: Boolean
        get() {
            // The key read here is dock_config, not doc_config. The badge shows only when that
            // value parses and enables it; anything missing gives false.
            val docConfigString = remoteConfig.getString("dock_config")

            val docConfig = objectToStringConverter
                .fromString<DocConfig>(docConfigString, DocConfig::class.java)
            return docConfig?.enableBadgeForNonLoggedInUsers ?: (false)
        }

    /**
     * The menu config is picked per environment by apiType.name, and a missing map or missing
     * entry gives null.
     */
    fun getMenuConfig(): MenuConfig? {
        val menuConfigStr = remoteConfig.getString("menu_config")
        val menuConfig = objectToStringConverter.fromString<LinkedHashMap<String, MenuConfig>>(
            menuConfigStr, object : TypeToken<LinkedHashMap<String, MenuConfig>>() {

        }.getType()
        )
        if (menuConfig != null) {
            return menuConfig[apiType.name]
        } else {
            return null
        }
    }

    val surveyCustomTabBar: CustomTabBarConfig?
        get() {
            // Here the language variant replaces the base whole instead of merging with it. When
            // survey_CustomTabBar_<langId> parses, fields it leaves out are not taken from the
            // base.
            val surveyBar = remoteConfig.getString("survey_CustomTabBar")
            val result =
                objectToStringConverter.fromString<CustomTabBarConfig>(surveyBar, CustomTabBarConfig::class.java)
            if (langId != null) {
                val surveyCustomBarPerLang =
                    remoteConfig.getString("survey_CustomTabBar_$langId")
                val localeResult =
                    objectToStringConverter.fromString<CustomTabBarConfig>(surveyCustomBarPerLang, CustomTabBarConfig::class.java)
                return localeResult ?: result
            }
            return result
        }

    /**
     * getArticlesCategoriesUrl and getMenusFeedUrl use this value below, read from preferences on
     * each access.
     */
    val tenantId: String
        get() = preferenceUtils.tenantId.toString()
    val commentingRestrictionOverlay: CustomOverlaySlugRCSet?
        get() {
            // The base commenting_restriction value is parsed first, and
            // commenting_restriction_<langId> is merged over it the same way as in
            // getMailgunConfig.
            val stringValue = remoteConfig.getString("commenting_restriction")
            var loginOverlay: CustomOverlaySlugRCSet? = objectToStringConverter
                .fromString<CustomOverlaySlugRCSet>(stringValue, CustomOverlaySlugRCSet::class.java)
            if (langId != null) {
                val langOverlay: String = remoteConfig.getString("commenting_restriction_$langId")
                val loginOverlayPerLang = objectToStringConverter
                    .fromString<CustomOverlaySlugRCSet>(langOverlay, CustomOverlaySlugRCSet::class.java)
                loginOverlay = mergeWithObject(loginOverlay, loginOverlayPerLang) as? CustomOverlaySlugRCSet
            }
            return loginOverlay

        }
    /**
     * isSearchVisibleOnFront uses this value; unlike commentingRestrictionOverlay, it has no
     * language variant.
     */
    val loginSearchRestriction: CustomOverlaySlugRCSet?
        get() {
            val searchOverlayString = remoteConfig.getString("search_restriction")
            return objectToStringConverter
                .fromString<CustomOverlaySlugRCSet>(
                    searchOverlayString,
                    CustomOverlaySlugRCSet::class.java
                )
        }

    val shoppingEventConfig: ShoppingEventConfig
        get() {
            // This never returns null: a missing or unparsable value yields a default-constructed
            // ShoppingEventConfig.
            val result = remoteConfig.getString("shoppingTargetEvent")
            return objectToStringConverter
                .fromString<ShoppingEventConfig>(result, ShoppingEventConfig::class.java) ?: ShoppingEventConfig()
        }

    val shoppingOverlay: Map<String, CustomOverlaySlug>?
        get() {
            // When the language map parses, it replaces the base map whole; entries are not merged
            // one by one.
            val shoppingConfig = getShoppingOverlayConfig("shoppingTargetOverlay")
            if (langId != null) {
                val key = "shoppingTargetOverlay_${langId!!}"
                val shoppingLangConfig = getShoppingOverlayConfig(key)
                return shoppingLangConfig ?: shoppingConfig
            }
            return shoppingConfig
        }

    val articlesCategoriesUrl: String?
        get() {
            // The siteCategory of the current language item wins when it is not blank. Otherwise,
            // or when no item matches, the URL comes from getArticlesCategoriesUrl for the tenant.
            getCurrentLanguageItem()?.let {
                if(it.siteCategory.isNullOrBlank()) {
                    return getArticlesCategoriesUrl(tenantId)
                } else {
                    return it.siteCategory
                }
            }
            return getArticlesCategoriesUrl(tenantId)
        }

    val menusFeedUrl: String?
        get() {
            return getMenusFeedUrl(tenantId)
        }

    val quizConfig: QuizConfig?
        get() {
            val quizConfigString = remoteConfig.getString("quiz_config")
            return objectToStringConverter
                .fromString<QuizConfig>(quizConfigString, QuizConfig::class.java)
        }

    /**
     * The value is the albumSitemap field of getApiEndpointsModel, and it is null when that model
     * is null.
     */
    val leserreporterSitemapUrl: String?
        get() = getApiEndpointsModel()?.albumSitemap

    val lifestyleCategoryId: String?
        get() {
            // The language key overrides and the base key is the fallback. Each lookup is already
            // narrowed to apiType.name inside getCategoryIdFrom.
            val lifestyleId = getCategoryIdFrom("lifestyle_category_id")
            if (langId != null) {
                val key = "lifestyle_category_id_${langId!!}"
                val categoryId = getCategoryIdFrom(key)
                return categoryId ?: lifestyleId
            }
            return lifestyleId
        }

    val videoCategoryId: String?
        get() {
            // This uses the same override and fallback order as lifestyleCategoryId, but with the
            // video_category_id keys.
            val videoId = getCategoryIdFrom("video_category_id")
            if (langId != null) {
                val key = "video_category_id_${langId!!}"
                val categoryId = getCategoryIdFrom(key)
                return categoryId ?: videoId
            }
            return videoId
        }

    val myViewConfig: MyViewEnvConfig?
        get() {
            var config: MyViewEnvConfig? = null
            // Order matters here: the language object is merged into the whole MyViewConfig before
            // the staging/prod pick, so a language entry can override either environment.
            var myViewConfig = remoteConfig.getString("my_view")
            var myViewConfigObj =
                objectToStringConverter.fromString<MyViewConfig>(myViewConfig, MyViewConfig::class.java)
            if (langId != null) {
                val myViewConfigLang = remoteConfig.getString("my_view_$langId")
                val myViewConfigLangObj =
                    objectToStringConverter.fromString<MyViewConfig>(myViewConfigLang, MyViewConfig::class.java)
                myViewConfigObj = mergeWithObject(myViewConfigObj, myViewConfigLangObj) as? MyViewConfig
            }
            config =
                if (apiType == UnityApiType.staging) myViewConfigObj?.staging else myViewConfigObj?.prod
            return config
        }

    val weatherConfig: WeatherConfig?
        get() {
            val weatherConfig = remoteConfig.getString("weather_config")
            return objectToStringConverter
                .fromString<WeatherConfig>(weatherConfig, WeatherConfig::class.java)
        }

    /**
     * Each branch reads weatherConfig, which parses weather_config again on every access.
     */
    val weatherCategoryId: String?
        get() {
            return if (apiType == UnityApiType.staging) {
                weatherConfig?.categoryIdStaging
            } else {
                weatherConfig?.categoryId
            }
        }

    val widgetUrl: String?
        get() {
            // The result is null when homescreen_widget does not parse or the chosen environment
            // has no entry.
            var widgetConfig = remoteConfig.getString("homescreen_widget")
            var widgetConfigObj =
                objectToStringConverter.fromString<WidgetConfig>(widgetConfig, WidgetConfig::class.java)
            if (widgetConfigObj != null) {
                return if (apiType == UnityApiType.staging) {
                    widgetConfigObj.staging?.widgetEndpoint
                } else {
                    widgetConfigObj.prod?.widgetEndpoint
                }
            }
            return null
        }
    val pushConfigAsString: String
        get() {
            var pushLibraryString = remoteConfig.getString("push_library")
            // This local shadows the remoteConfig property, so the language lookup below has to go
            // through this.remoteConfig to reach Firebase.
            var remoteConfig =
                objectToStringConverter.fromString<RemoteConfig>(pushLibraryString, RemoteConfig::class.java)
            if (langId != null) {
                var restrictionsOverlayStringPerLang =
                    this.remoteConfig.getString("push_library_$langId")

                val pushLibraryConfigObjPerLang =
                    objectToStringConverter.fromString<RemoteConfig>(restrictionsOverlayStringPerLang, RemoteConfig::class.java)
                remoteConfig = mergeWithObject(remoteConfig, pushLibraryConfigObjPerLang) as? RemoteConfig
            }
            // The merged config is serialized back to a JSON string, and no config gives an empty
            // string rather than null.
            return remoteConfig?.let {
                objectToStringConverter.toString(it)
            } ?: ""
        }

    val feedItemTemplate: ArticleTeaser?
        get() {
            // Placeholder tokens are replaced with literal values before parsing: the image
            // placeholder becomes an empty object, and several fields become null or empty. The
            // full URL pattern is replaced before the bare ID token, because replacing ID first
            // would break that pattern so it no longer matches.
            var template = remoteConfig.getString("FeedItem_template")
            template = template
                .replace("\$BIG_IMAGE\$", "{}")
                .replace("\$OPEN_NEW_WINDOW\$", "null")
                .replace("\$COMMENTING_ENABLED\$", "null")
                .replace("\$LIKES_ENABLED\$", "null")
                .replace("\$BASE_URL\$/\$TENANT_ID\$/content/\$ID\$", "")
                .replace("\$ID\$", "null")
                .replace("\$COMMENTS_COUNT\$", "")
                .replace("\$CONTENT_RATINGS_COUNT\$", "")
                .replace("\$SHARES_COUNT\$", "")
                .replace("\$DURATION\$", "null")
                .replace("\$TYPE\$", "")

            return objectToStringConverter.fromString<ArticleTeaser>(template, ArticleTeaser::class.java)
        }

    val langParameterName: String?
        get() {
            // Only multi-language builds expose a parameter name; single-language builds get null
            // even if languages holds one.
            if (AppConfig.isMultiLangVersion()) {
                return getLangConfig()?.langParameterName
            } else {
                return null
            }
        }

    val langId : String?
        get() {
            // Every per-language lookup in this class depends on this value. It is null in
            // single-language builds or when no language code is saved, and those getters then use
            // only their base key.
            if (!AppConfig.isMultiLangVersion()) {
                return null
            }
            val langCode = preferenceUtils.langCode
            return if(!langCode.isNullOrEmpty()) langCode else null
        }

}
