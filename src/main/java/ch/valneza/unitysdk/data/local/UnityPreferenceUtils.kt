/*
 * Persists the shared base's settings in one SharedPreferences file named by PREFERENCES_NAME,
 * through the typed helpers of the PreferenceUtils base class. Each property reads its key on
 * every get and writes it on every set, so nothing is cached in this class. Most reads fall back
 * to the base class's default for a missing key; tenantId falls back to the tenant in
 * UnityDataConfig, storyDetailsFontSize to 2, and appSetAdsUUID and userId to null. The key
 * strings in the companion are what is stored, so they must stay unique and unchanged for saved
 * values to survive.
 */
package ch.valneza.unitysdk.data.local

import android.app.Application
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import javax.inject.Inject

/**
 * The shared base's own settings: tenant, developer toggles from the hidden settings, and ids that
 * the ads and analytics code keep between sessions.
 */
class UnityPreferenceUtils @Inject constructor(
    application: Application,
    private val unityDataConfig: UnityDataConfig
) : PreferenceUtils(application, PREFERENCES_NAME) {

    /**
     * The tenant chosen in the hidden settings, else the app's built-in tenant.
     */
    var tenantId: Int
        get() = getIntValue(KEY_TENANT_ID, unityDataConfig.tenantId)
        set(value) = setIntValue(KEY_TENANT_ID, value)

    /**
     * Each Boolean flag from here on is read with the one-argument getBooleanValue, so a flag
     * never set reads as the base class's default, and is written through setBooleanWithKey under
     * its own key.
     */
    var isUseStagingApi: Boolean
        get() = getBooleanValue(KEY_USE_STAGING_API)
        set(value) = setBooleanWithKey(KEY_USE_STAGING_API, value)

    var isUseDemoApi: Boolean
        get() = getBooleanValue(KEY_USE_DEMO_API)
        set(value) = setBooleanWithKey(KEY_USE_DEMO_API, value)

    var isUseTestUser: Boolean
        get() = getBooleanValue(KEY_USE_TEST_USER)
        set(value) = setBooleanWithKey(KEY_USE_TEST_USER, value)

    var isDisplayTestCategories: Boolean
        get() = getBooleanValue(KEY_DISPLAY_TEST_CATEGORIES)
        set(value) = setBooleanWithKey(KEY_DISPLAY_TEST_CATEGORIES, value)

    var isAdBiddingTest: Boolean
        get() = getBooleanValue(KEY_AD_BIDDING_TEST)
        set(value) = setBooleanWithKey(KEY_AD_BIDDING_TEST, value)

    var isUsePianoSandbox: Boolean
        get() = getBooleanValue(KEY_USE_PIANO_SANDBOX)
        set(value) = setBooleanWithKey(KEY_USE_PIANO_SANDBOX, value)

    var isUsePianoIGR: Boolean
        get() = getBooleanValue(KEY_USE_PIANO_IGR)
        set(value) = setBooleanWithKey(KEY_USE_PIANO_IGR, value)

    var isPaywallIGR: Boolean
        get() = getBooleanValue(KEY_PAYWALL_IGR)
        set(value) = setBooleanWithKey(KEY_PAYWALL_IGR, value)

    var isForceUsePianoOverlays: Boolean
        get() = getBooleanValue(KEY_FORCE_PIANO_OVERLAYS)
        set(value) = setBooleanWithKey(KEY_FORCE_PIANO_OVERLAYS, value)

    var isForceUsePianoLogin: Boolean
        get() = getBooleanValue(KEY_FORCE_PIANO_LOGIN)
        set(value) = setBooleanWithKey(KEY_FORCE_PIANO_LOGIN, value)

    var isUseOIDCStaging: Boolean
        get() = getBooleanValue(KEY_USE_OIDC_STAGING)
        set(value) = setBooleanWithKey(KEY_USE_OIDC_STAGING, value)

    var isUseOIDCOneLog: Boolean
        get() = getBooleanValue(KEY_USE_OIDC_ONE_LOG)
        set(value) = setBooleanWithKey(KEY_USE_OIDC_ONE_LOG, value)

    var isUseMelsadexTestAds: Boolean
        get() = getBooleanValue(KEY_USE_MELSADEX_TEST_ADS)
        set(value) = setBooleanWithKey(KEY_USE_MELSADEX_TEST_ADS, value)

    var isUseMelsadexValidation: Boolean
        get() = getBooleanValue(KEY_USE_MELSADEX_VALIDATION)
        set(value) = setBooleanWithKey(KEY_USE_MELSADEX_VALIDATION, value)

    /**
     * Unlike the nullable strings further down, this is read through getStringValue and typed as a
     * non-null String, so callers get no null to check for.
     */
    var melsadexPlacementId: String
        get() = getStringValue(KEY_MELSADEX_PLACEMENT_ID)
        set(value) = setStringValue(KEY_MELSADEX_PLACEMENT_ID, value)

    var isUseBbwTestAds: Boolean
        get() = getBooleanValue(KEY_USE_BBW_TEST_ADS)
        set(value) = setBooleanWithKey(KEY_USE_BBW_TEST_ADS, value)

    var isInterstitialAds: Boolean
        get() = getBooleanValue(KEY_INTERSTITIAL_ADS)
        set(value) = setBooleanWithKey(KEY_INTERSTITIAL_ADS, value)

    var isShowAdHolders: Boolean
        get() = getBooleanValue(KEY_SHOW_AD_HOLDERS)
        set(value) = setBooleanWithKey(KEY_SHOW_AD_HOLDERS, value)

    var isShowTeaserNumbers: Boolean
        get() = getBooleanValue(KEY_SHOW_TEASER_NUMBERS)
        set(value) = setBooleanWithKey(KEY_SHOW_TEASER_NUMBERS, value)

    var isShowContentSourceMarkers: Boolean
        get() = getBooleanValue(KEY_SHOW_CONTENT_SOURCE_MARKERS)
        set(value) = setBooleanWithKey(KEY_SHOW_CONTENT_SOURCE_MARKERS, value)

    var isEventLoggerEnabled: Boolean
        get() = getBooleanValue(KEY_EVENT_LOGGER)
        set(value) = setBooleanWithKey(KEY_EVENT_LOGGER, value)

    var isEnableValsavel: Boolean
        get() = getBooleanValue(KEY_ENABLE_VALSAVEL)
        set(value) = setBooleanWithKey(KEY_ENABLE_VALSAVEL, value)

    var isEnableGamification: Boolean
        get() = getBooleanValue(KEY_ENABLE_GAMIFICATION)
        set(value) = setBooleanWithKey(KEY_ENABLE_GAMIFICATION, value)

    var isMyViewAdDebugEnabled: Boolean
        get() = getBooleanValue(KEY_MY_VIEW_AD_DEBUG)
        set(value) = setBooleanWithKey(KEY_MY_VIEW_AD_DEBUG, value)

    var isMyViewPreProd: Boolean
        get() = getBooleanValue(KEY_MY_VIEW_PRE_PROD)
        set(value) = setBooleanWithKey(KEY_MY_VIEW_PRE_PROD, value)

    var isVisitorsEnabled: Boolean
        get() = getBooleanValue(KEY_VISITORS_ENABLED)
        set(value) = setBooleanWithKey(KEY_VISITORS_ENABLED, value)

    var isHiddenSettingsShown: Boolean
        get() = getBooleanValue(KEY_HIDDEN_SETTINGS_SHOWN)
        set(value) = setBooleanWithKey(KEY_HIDDEN_SETTINGS_SHOWN, value)

    /** Font size step of the story screen, 1 to 5; 2 when never set. */
    var storyDetailsFontSize: Int
        get() = getIntValue(KEY_STORY_DETAILS_FONT_SIZE, DEFAULT_STORY_DETAILS_FONT_SIZE)
        set(value) = setIntValue(KEY_STORY_DETAILS_FONT_SIZE, value)

    /**
     * Read straight from sharedPreferences with a null default, so a UUID never stored comes back
     * as null rather than as getStringValue's default, and a caller can tell an absent UUID from a
     * stored one.
     */
    var appSetAdsUUID: String?
        get() = sharedPreferences.getString(KEY_APP_SET_ADS_UUID, null)
        set(value) = setStringValue(KEY_APP_SET_ADS_UUID, value)

    /**
     * Stored under its own key apart from the UUID; the two are written by separate setters, so
     * nothing here keeps them in step.
     */
    var appSetAdsScope: Int
        get() = getIntValue(KEY_APP_SET_ADS_SCOPE)
        set(value) = setIntValue(KEY_APP_SET_ADS_SCOPE, value)

    /**
     * Same null-when-absent read as appSetAdsUUID.
     */
    var userId: String?
        get() = sharedPreferences.getString(KEY_USER_ID, null)
        set(value) = setStringValue(KEY_USER_ID, value)

    /**
     * Independent of userId: setting one does not touch the other.
     */
    var userLoggedIn: Boolean
        get() = getBooleanValue(KEY_USER_LOGGED_IN)
        set(value) = setBooleanWithKey(KEY_USER_LOGGED_IN, value)

    /** When the beta tester's last-seen date was last sent (millis); 0 before the first time. */
    fun getBetaLastUpdate(): Long = getLongValue(KEY_BETA_LAST_UPDATE)

    /**
     * Stores the time as a Long under the same key that getBetaLastUpdate reads.
     */
    fun setBetaLastUpdate(time: Long) = setLongValue(KEY_BETA_LAST_UPDATE, time)

    /**
     * The values of these constants are the keys stored in the file; renaming a value makes
     * earlier saved settings read as their defaults.
     */
    companion object {
        private const val KEY_BETA_LAST_UPDATE = "KEY_BETA_LAST_UPDATE"
        // Public so other code can name the same file; changing it moves every setting to a new,
        // empty file.
        const val PREFERENCES_NAME = "UnityPreferences"
        // Used only when the key is missing; the setter stores any Int as given, so keeping the 1
        // to 5 range is up to callers.
        private const val DEFAULT_STORY_DETAILS_FONT_SIZE = 2

        // Once written, this key overrides UnityDataConfig.tenantId, even when the stored value
        // equals the built-in one.
        private const val KEY_TENANT_ID = "KEY_TENANT_ID"
        // Every key below must differ from the others; two properties sharing one string would
        // overwrite each other's value.
        private const val KEY_USE_STAGING_API = "KEY_USE_STAGING_API"
        private const val KEY_USE_DEMO_API = "KEY_USE_DEMO_API"
        private const val KEY_USE_TEST_USER = "KEY_USE_TEST_USER"
        private const val KEY_DISPLAY_TEST_CATEGORIES = "KEY_DISPLAY_TEST_CATEGORIES"
        private const val KEY_AD_BIDDING_TEST = "KEY_AD_BIDDING_TEST"
        private const val KEY_USE_PIANO_SANDBOX = "KEY_USE_PIANO_SANDBOX"
        private const val KEY_USE_PIANO_IGR = "KEY_USE_PIANO_IGR"
        private const val KEY_PAYWALL_IGR = "KEY_PAYWALL_IGR"
        private const val KEY_FORCE_PIANO_OVERLAYS = "KEY_FORCE_PIANO_OVERLAYS"
        private const val KEY_FORCE_PIANO_LOGIN = "KEY_FORCE_PIANO_LOGIN"
        private const val KEY_USE_OIDC_STAGING = "KEY_USE_OIDC_STAGING"
        private const val KEY_USE_OIDC_ONE_LOG = "KEY_USE_OIDC_ONE_LOG"
        private const val KEY_USE_MELSADEX_TEST_ADS = "KEY_USE_MELSADEX_TEST_ADS"
        private const val KEY_USE_MELSADEX_VALIDATION = "KEY_USE_MELSADEX_VALIDATION"
        // Holds a String among Boolean keys; SharedPreferences throws ClassCastException when a
        // key is read with a type other than the one stored.
        private const val KEY_MELSADEX_PLACEMENT_ID = "KEY_MELSADEX_PLACEMENT_ID"
        private const val KEY_USE_BBW_TEST_ADS = "KEY_USE_BBW_TEST_ADS"
        private const val KEY_INTERSTITIAL_ADS = "KEY_INTERSTITIAL_ADS"
        private const val KEY_SHOW_AD_HOLDERS = "KEY_SHOW_AD_HOLDERS"
        private const val KEY_SHOW_TEASER_NUMBERS = "KEY_SHOW_TEASER_NUMBERS"
        private const val KEY_SHOW_CONTENT_SOURCE_MARKERS = "KEY_SHOW_CONTENT_SOURCE_MARKERS"
        private const val KEY_EVENT_LOGGER = "KEY_EVENT_LOGGER"
        private const val KEY_ENABLE_VALSAVEL = "KEY_ENABLE_VALSAVEL"
        private const val KEY_ENABLE_GAMIFICATION = "KEY_ENABLE_GAMIFICATION"
        private const val KEY_MY_VIEW_AD_DEBUG = "KEY_MY_VIEW_AD_DEBUG"
        private const val KEY_MY_VIEW_PRE_PROD = "KEY_MY_VIEW_PRE_PROD"
        private const val KEY_VISITORS_ENABLED = "KEY_VISITORS_ENABLED"
        private const val KEY_HIDDEN_SETTINGS_SHOWN = "KEY_HIDDEN_SETTINGS_SHOWN"
        private const val KEY_STORY_DETAILS_FONT_SIZE = "KEY_STORY_DETAILS_FONT_SIZE"
        // Read with getString directly by appSetAdsUUID, so this key must keep holding a string.
        private const val KEY_APP_SET_ADS_UUID = "KEY_APP_SET_ADS_UUID"
        private const val KEY_APP_SET_ADS_SCOPE = "KEY_APP_SET_ADS_SCOPE"
        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_USER_LOGGED_IN = "KEY_USER_LOGGED_IN"
    }
}
