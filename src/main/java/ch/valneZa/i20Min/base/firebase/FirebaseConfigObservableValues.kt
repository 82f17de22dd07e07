/*
 * Parses JSON strings from the remote config provider into typed config objects and exposes
 * several of them as StateFlows. Most getters cache the parsed object and reparse only when reload
 * is true or nothing is cached, while the brand view and cockpit loaders reparse on every call.
 * The flows are seeded at construction and refreshed in three ways: a change in remote config
 * state, an app resume, or an explicit update call. Gamification and cockpit configs merge a
 * language-specific variant over the base config when a language id is set.
 */
package ch.valneZa.i20Min.base.firebase

import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.base.util.mergeWithObject
import ch.valneza.tmn.data.models.remoteConfig.UserApiLogging
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.data.firebase.BrandViewConfig
import ch.valneza.unity.sdk.model.data.firebase.CockpitButton
import ch.valneza.unity.sdk.model.data.firebase.CockpitConfig
import ch.valneza.unity.sdk.model.data.firebase.CockpitSectionConfig
import ch.valneza.unity.sdk.model.data.firebase.GamificationConfig
import ch.valneza.unity.sdk.model.data.firebase.GoatWidgetConfig
import ch.valneza.unity.sdk.model.data.firebase.MultiLanguageConfig
import ch.valneza.unity.sdk.model.data.firebase.RatingAnimationConfig
import ch.valneza.unity.sdk.model.data.firebase.TeaserSettingsConfig
import ch.valneza.unitysdk.config.UnityApiType
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FirebaseConfigObservableValues(
    val fbConfig: FirebaseConfigValuesProvider,
    private val objectToStringConverter: ObjectToStringConverter,
    internal val appDispatchers: AppDispatchers,
    private val preferences: PreferenceUtils,
    private val preferencesUnity: UnityPreferenceUtils,
    internal val unityTrackingManager: UnityTrackingManager,
    val fbConfigRepository: UnityFBConfigRepository,
    applicationStateManager: ApplicationStateManager
) {
    /**
     * These caches are declared before the flows, whose initializers call the getters that fill
     * them. Declared after, their null initializers would run later and wipe the cached values.
     */
    private var teaserSettingsConfig: TeaserSettingsConfig? = null
    private var adConfig: AdConfig? = null
    private var multiLanguageConfig: MultiLanguageConfig? = null
    internal var gamificationConfig: GamificationConfig? = null
    private var ratingAnimationConfig: RatingAnimationConfig? = null
    private var goatWidgetConfig: GoatWidgetConfig? = null
    private var userApiLogging: UserApiLogging? = null

    /**
     * Seeded from the teaser settings and refreshed by the remote config state observer.
     */
    internal val _valsavelEnabled: MutableStateFlow<Boolean> = MutableStateFlow(isValsavelEnabled())
    val valsavelEnabled: StateFlow<Boolean>
        get() = _valsavelEnabled

    /**
     * Refreshed by the remote config state observer alongside the valsavel flag.
     */
    internal val _brandViewConfig: MutableStateFlow<BrandViewConfig?> = MutableStateFlow(loadBrandViewConfig())
    val brandViewConfig: StateFlow<BrandViewConfig?>
        get() = _brandViewConfig

    /**
     * Seeded from the ad stack preference and refreshed only by updateMufasaStackEnabledValue.
     */
    private val _useMufasaAdSystem: MutableStateFlow<Boolean> = MutableStateFlow(loadMufasaStackEnabled())
    val useMufasaAdSystem: StateFlow<Boolean>
        get() = _useMufasaAdSystem

    /**
     * Empty when no language is set or the config has no prefix.
     */
    private val _adUnitLanguagePrefix: MutableStateFlow<String> = MutableStateFlow(getMultiLanguageConfig(true)?.adunit_language_prefix ?: "")
    val adUnitLanguagePrefix: StateFlow<String>
        get() = _adUnitLanguagePrefix

    /**
     * Refreshed on each app resume, but isGamificationEnabled reads the cached config. A resume
     * therefore picks up preference changes, yet reuses the remote config once it is cached.
     */
    internal val _gamificationEnabled: MutableStateFlow<Boolean> = MutableStateFlow(isGamificationEnabled())
    val gamificationEnabled: StateFlow<Boolean>
        get() = _gamificationEnabled

    private val _cockpitConfig: MutableStateFlow<CockpitConfig?> = MutableStateFlow(loadCockpitConfig())
    val cockpitConfig: StateFlow<CockpitConfig?>
        get() = _cockpitConfig

    init {
        // Refresh the observable values whenever the remote config state changes
        fbConfigRepository.getState().observeForever {
            // Reads the teaser settings without reload, so this changes only if that cache was
            // empty or was reloaded elsewhere.
            _valsavelEnabled.value = isValsavelEnabled()
            // The brand view is reparsed here on every state change because it has no cache.
            _brandViewConfig.value = loadBrandViewConfig()
        }
        // observeForever has no lifecycle owner, so both observers stay registered for as long as
        // the repository's state holder lives.
        fbConfigRepository.getState().observeForever(app.firebaseconfig.FirebaseStatusObserver(this))

        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() {
                _gamificationEnabled.value = isGamificationEnabled()
            }
        })
    }

    fun getTeaserSettingsConfig(reload: Boolean = false): TeaserSettingsConfig? {
        if (reload || teaserSettingsConfig == null) {
            val teaserSettingsConfigAsString = fbConfig.getString("teaser_settings")
            teaserSettingsConfig = objectToStringConverter.fromString(teaserSettingsConfigAsString, TeaserSettingsConfig::class.java)
        }
        return teaserSettingsConfig
    }

    fun isValsavelEnabled(): Boolean {
        // Accepts a boolean string or a positive integer: "true" or "1" enables it, while "false",
        // "0" or a missing value disables it.
        return getTeaserSettingsConfig()?.newsTab?.valsavelEnabled?.toBoolean() == true || (getTeaserSettingsConfig()?.newsTab?.valsavelEnabled?.toIntOrNull() ?: 0) > 0
    }

    /**
     * Reads only the local preference, independent of remote config.
     */
    fun isValsavelEnabledInPref(): Boolean = preferencesUnity.isEnableValsavel

    fun getAdConfig(reload: Boolean = false): AdConfig? {
        if (reload || adConfig == null) {
            val string = fbConfig.getString("ad_config")
            adConfig = objectToStringConverter.fromString(string, AdConfig::class.java)
        }
        return adConfig
    }

    internal fun loadBrandViewConfig(): BrandViewConfig? {
        val string = fbConfig.getString("custom_front_branding")
        // The JSON is a map keyed by api type name, and the TypeToken keeps its generic type for
        // parsing. Only the entry for the current apiType is returned, or null when there is none.
        val typeToken = object : TypeToken<LinkedHashMap<String, BrandViewConfig>>() {}.type
        val configMap: LinkedHashMap<String, BrandViewConfig>? = objectToStringConverter.fromString(string, typeToken)
        return configMap?.get(fbConfig.apiType.name)
    }

    private fun loadMufasaStackEnabled(): Boolean {
        val adStack = preferences.adStack
        // "Default (FBRC)" defers to the remote ad config and treats a missing config or flag as
        // false; any other value enables Mufasa only if it equals "Mufasa".
        return if (adStack == "Default (FBRC)") {
            getAdConfig()?.isMufasaEnabled ?: false
        } else {
            adStack == "Mufasa"
        }
    }

    fun getMultiLanguageConfig(reload: Boolean = false): MultiLanguageConfig? {
        val langCode = preferences.langCode
        // With no language set, the cache is cleared and null is returned even when reload is
        // true.
        if (langCode.isNullOrEmpty()) {
            multiLanguageConfig = null
            return null
        } else if (reload || multiLanguageConfig == null) {
            // For example, a langCode of "fr" reads the key "multilanguage_options_fr".
            val key = "multilanguage_options_" + langCode
            val json = fbConfig.getString(key)
            multiLanguageConfig = objectToStringConverter.fromString<MultiLanguageConfig>(json, MultiLanguageConfig::class.java)
        }
        return multiLanguageConfig
    }

    fun getApiUserApiLogging(reload: Boolean = false): UserApiLogging? {
        if (reload || userApiLogging == null) {
            val json = fbConfig.getString("apiLogging")
            userApiLogging = objectToStringConverter.fromString(json, UserApiLogging::class.java)
        }
        return userApiLogging
    }

    fun getRatingAnimationConfig(reload: Boolean = false): RatingAnimationConfig? {
        if (reload || ratingAnimationConfig == null) {
            val json = fbConfig.getString("article_rating_animation_config")
            ratingAnimationConfig = objectToStringConverter.fromString<RatingAnimationConfig>(json, RatingAnimationConfig::class.java)
        }
        return ratingAnimationConfig
    }

    fun getGoatWidgetConfig(reload: Boolean = false): GoatWidgetConfig? {
        if (reload || goatWidgetConfig == null) {
            val json = fbConfig.getString("goat_widget_config")
            // Like the brand view, this is a map keyed by api type name, and the current type's
            // entry is cached.
            val typeToken = object : TypeToken<LinkedHashMap<String, GoatWidgetConfig>>() {}.type
            val configMap: LinkedHashMap<String, GoatWidgetConfig>? = objectToStringConverter.fromString(json, typeToken)
            goatWidgetConfig = configMap?.get(fbConfig.apiType.name)
        }
        return goatWidgetConfig
    }

    /**
     * Either the remote flag or the local preference is enough to enable it.
     */
    fun isGamificationEnabled(): Boolean =
        (getGamificationConfig()?.enabled ?: false) || preferences.unityPreferenceUtils.isEnableGamification

    fun getGamificationConfig(reload: Boolean = false): GamificationConfig? {
        if (reload || gamificationConfig == null) {
            val gamificationConfigString = fbConfig.getString("gamification_config")
            val config: GamificationConfig? = objectToStringConverter.fromString(gamificationConfigString, GamificationConfig::class.java)

            // Language specific values are merged over the base config
            fbConfig.langId?.let { langId ->
                val configKing = objectToStringConverter.fromString(fbConfig.getString("gamification_config_" + langId), GamificationConfig::class.java)
                // If the merge does not yield a GamificationConfig, the cache stays null and the
                // next call parses again.
                gamificationConfig = config.mergeWithObject(configKing) as? GamificationConfig
            } ?: run {
                // Without a language id the base config is cached as is.
                gamificationConfig = config
            }
        }
        return gamificationConfig
    }

    fun getCockpitSections(): List<CockpitSectionConfig>? {
        // Reads the current flow value, so the result reflects the last updateCockpitConfig call.
        val config = cockpitConfig.value
        return config?.cockpitButtons?.let {
            // Only the staging api type gets the staging list; every other type gets prod.
            if (fbConfig.apiType == UnityApiType.staging) {
                it.staging
            } else {
                it.prod
            }
        }
    }

    fun getCockpitButtons(): List<CockpitButton>? {
        val config = _cockpitConfig.value
        return config?.cockpitButtons?.let {
            if (fbConfig.apiType == UnityApiType.staging) {
                // Sections without items are dropped and the rest are flattened in order, giving
                // one list of all buttons.
                it.staging?.filter { section -> section.items != null }?.flatMap { section -> section.items!! }
            } else {
                it.prod?.filter { section -> section.items != null }?.flatMap { section -> section.items!! }
            }
        }
    }

    private fun loadCockpitConfig(): CockpitConfig? {
        val cockpitConfigString = fbConfig.getString("cockpit_config")

        val config: CockpitConfig? = objectToStringConverter.fromString(cockpitConfigString, CockpitConfig::class.java)

        fbConfig.langId?.let { langId ->
            val configKing = objectToStringConverter.fromString(fbConfig.getString("cockpit_config_" + langId), CockpitConfig::class.java)
            // Returns from loadCockpitConfig inside the let block, and a merge result of another
            // type becomes null.
            return config.mergeWithObject(configKing) as? CockpitConfig
        } ?: run {
            return config
        }
    }

    fun updateAdUnitLanguagePrefixValue() {
        // Forces a reload so that a changed language code takes effect.
        _adUnitLanguagePrefix.value = getMultiLanguageConfig(true)?.adunit_language_prefix ?: ""
    }

    fun updateCockpitConfig() {
        // Reparses the base and language configs and publishes the result.
        _cockpitConfig.value = loadCockpitConfig()
    }

    fun updateMufasaStackEnabledValue() {
        // Call after the ad stack preference changes; nothing else refreshes this flow.
        _useMufasaAdSystem.value = loadMufasaStackEnabled()
    }
}
