/*
 * Exposes typed, persistent app settings, each property reading from and writing to one
 * SharedPreferences store under a fixed key from the companion object. Getters read the store on
 * every access, and setters write through the `save` extension, so no value is cached apart from
 * the left-handed flag. That flag is also published as a StateFlow, which a change listener
 * registered at construction keeps in step with the store. A few settings are keyed per campaign,
 * user or category by appending that id to a prefix. Tenant id and the test-categories switch are
 * passed through to UnityPreferenceUtils instead of being stored here.
 */
package ch.valneZa.i20Min.base.util

import android.app.Application
import android.content.SharedPreferences
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.misc.extensions.save
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each instance needs the SharedPreferences that holds every key below; the getters have no other
 * source, so two instances built on different stores would see different values.
 */
class PreferenceUtils(private val preference: SharedPreferences, val context: Application, val unityPreferenceUtils: UnityPreferenceUtils) {

    /**
     * Seeded from the stored value when the object is built, then updated only by changeListener,
     * so it mirrors whatever was last written to IS_LEFT_HANDED in this store.
     */
    private val _leftHanded = MutableStateFlow(isLeftHanded)
    /**
     * Read-only view of _leftHanded; collectors get the current value first and a new emission
     * only when the stored flag actually changes, since StateFlow skips equal values.
     */
    val leftHanded: StateFlow<Boolean> = _leftHanded

    var isAutoUpdate: Boolean
        get() = preference.getBoolean(KEY_IS_AUTO_UPDATE, true)
        set(value) = preference.save(KEY_IS_AUTO_UPDATE, value)

    var readArticlesCount: Int
        get() = preference.getInt(KEY_READ_ARTICLES_COUNT, 0)
        set(value) = preference.save(KEY_READ_ARTICLES_COUNT, value,true)

    var loginOverlayCount: Int
        get() = preference.getInt(KEY_LOGIN_OVERLAY_COUNT, 0)
        set(value) = preference.save(KEY_LOGIN_OVERLAY_COUNT, value,true)

    var isShowPushIntro: Boolean
        get() = preference.getBoolean(KEY_IS_SHOW_PUSH_INTRO, true)
        set(value) = preference.save(KEY_IS_SHOW_PUSH_INTRO, value)


    /**
     * Defaults to an empty string, not null, when nothing is stored, so callers checking for "no
     * user" must handle both "" and null.
     */
    var loggedUserId: String?
        get() = preference.getString(KEY_LOGGED_USER_ID, "")
        set(value) = preference.save(KEY_LOGGED_USER_ID, value,true)

    var loggedUserNickname: String?
        get() = preference.getString(KEY_LOGGED_USER_NICK, null)
        set(value) = preference.save(KEY_LOGGED_USER_NICK, value,true)

    var loggedUserAvatarLight: String?
        get() = preference.getString(KEY_LOGGED_USER_AVATAR_LIGHT, null)
        set(value) = preference.save(KEY_LOGGED_USER_AVATAR_LIGHT, value,true)

    var loggedUserAvatarDark: String?
        get() = preference.getString(KEY_LOGGED_USER_AVATAR_DARK, null)
        set(value) = preference.save(KEY_LOGGED_USER_AVATAR_DARK, value,true)

    var loggedUserCounterSpeechEnabled: Boolean
        get() = preference.getBoolean(KEY_LOGGED_USER_COUNTER_SPEECH, false)
        set(value) = preference.save(KEY_LOGGED_USER_COUNTER_SPEECH, value,true)

    var oneIdMainId: String?
        get() = preference.getString(KEY_ONE_ID_MAIN_ID, null)
        set(value) = preference.save(KEY_ONE_ID_MAIN_ID, value,true)

    var oneIdSoftId: String?
        get() = preference.getString(KEY_ONE_ID_SOFT_ID, null)
        set(value) = preference.save(KEY_ONE_ID_SOFT_ID, value,true)

    var oneIdSoftTimestamp: String?
        get() = preference.getString(KEY_ONE_ID_SOFT_TM, null)
        set(value) = preference.save(KEY_ONE_ID_SOFT_TM, value,true)

    var isPushPromptShown: Boolean
        get() = preference.getBoolean(KEY_PUSH_PROMPT_SHOWN, false)
        set(value) = preference.save(KEY_PUSH_PROMPT_SHOWN, value)

    var isPushPromptVisibleFirstTime: Boolean
        get() = preference.getBoolean(KEY_PUSH_PROMPT_VISIBLE_FIRST_TIME, true)
        set(value) = preference.save(KEY_PUSH_PROMPT_VISIBLE_FIRST_TIME, value)

    /**
     * Like loggedUserId, returns "" rather than null when the key is absent.
     */
    var userSession: String?
        get() = preference.getString(KEY_USER_SESSION, "")
        set(value) = preference.save(KEY_USER_SESSION, value)

    var isLocationPromptShown: Boolean
        get() = preference.getBoolean(KEY_LOCATION_PROMPT_SHOWN, false)
        set(value) = preference.save(KEY_LOCATION_PROMPT_SHOWN, value)

    /**
     * Stored as a Long; 0 is returned when no time has been saved.
     */
    var locationPromptRemindTime: Long
        get() = preference.getLong(KEY_LOCATION_PROMPT_TIME, 0)
        set(value) = preference.save(KEY_LOCATION_PROMPT_TIME, value)

    /**
     * Writing here also fires changeListener, which pushes the new value into leftHanded.
     */
    var isLeftHanded: Boolean
        get() = preference.getBoolean(KEY_IS_LEFT_HANDED, false)
        set(value) = preference.save(KEY_IS_LEFT_HANDED, value,true)

    var langCode: String?
        get() = preference.getString(KEY_LANG_CODE, "")
        set(value) = preference.save(KEY_LANG_CODE, value,true)

    var langRegion: String?
        get() = preference.getString(KEY_LANG_REGION, "")
        set(value) = preference.save(KEY_LANG_REGION, value,true)

    /** The id of the device's owner at the user service, sent with journey requests; null before login. */
    var userHotID: String?
        get() = preference.getString(KEY_USER_HOT_ID, null)
        set(value) = preference.save(KEY_USER_HOT_ID, value, true)

    var inMyViewActive: Boolean
        get() = preference.getBoolean(KEY_MY_VIEW, false)
        set(value) = preference.save(KEY_MY_VIEW, value, true)

    var inMyViewActiveSelected: Boolean
        get() = preference.getBoolean(KEY_MY_VIEW_SELECTED, false)
        set(value) = preference.save(KEY_MY_VIEW_SELECTED, value, true)

    /**
     * getString is declared nullable, so the elvis fallback repeats the default and keeps this
     * property non-null.
     */
    var adStack: String
        get() = preference.getString(KEY_AD_STACK, "Default (FBRC)") ?: "Default (FBRC)"
        set(value) = preference.save(KEY_AD_STACK, value, true)

    /**
     * Returns 0 when no time has been saved.
     */
    var appInBackgroundTime: Long
        get() = preference.getLong(KEY_APP_BACKGROUND_TIME, 0)
        set(value) = preference.save(KEY_APP_BACKGROUND_TIME, value, false)

    var resumeCountAfterInstall: Int
        get() = preference.getInt(KEY_APP_RESUME_COUNT_AFTER_INSTALL, 0)
        set(value) = preference.save(KEY_APP_RESUME_COUNT_AFTER_INSTALL, value, false)

    /**
     * Returns "" when no token is stored.
     */
    var xAppToken: String?
        get() = preference.getString(KEY_APP_TOKEN, "")
        set(value) = preference.save(KEY_APP_TOKEN, value)

    /**
     * Holds a String despite the Boolean-like name; null means no value has been saved.
     */
    var isCmpEnabled: String?
        get() = preference.getString(KEY_CMP_ENABLED, null)
        set(value) = preference.save(KEY_CMP_ENABLED, value, true)

    var voiceBetaActivated: Boolean
        get() = preference.getBoolean(KEY_VOICE_BETA_FEATURE_ACTIVE, false)
        set(value) = preference.save(KEY_VOICE_BETA_FEATURE_ACTIVE, value, true)

    var voiceBetaOverlayDisabled: Boolean
        get() = preference.getBoolean(KEY_VOICE_BETA_INVITATION_DISABLE, false)
        set(value) = preference.save(KEY_VOICE_BETA_INVITATION_DISABLE, value, true)

    var inConsentDisplayed: Boolean
        get() = preference.getBoolean(KEY_CONSENT_DISPLAYED, false)
        set(value) = preference.save(KEY_CONSENT_DISPLAYED, value, true)

    /**
     * Builds the key as prefix, underscore, id: for campaignId "42" it reads
     * "KEY_CAMPAIGN_SHOW_42" and returns 0 if that key is absent. A null id returns 0 without
     * touching the store.
     */
    fun getCampaignCount(campaignId: String?): Int {
        if (campaignId == null)
            return 0
        else {
            var campaignCount = KEY_CAMPAIGN_SHOW
            campaignCount += "_$campaignId"
            return preference.getInt(campaignCount, 0)
        }
    }

    /**
     * Must produce the same key format as getCampaignCount, "KEY_CAMPAIGN_SHOW_<id>", or counts
     * written here will never be read back; a null id is ignored.
     */
    fun setCampaignCount(campaignId: String?, count: Int) {
        if (campaignId == null) return
        preference.save("${KEY_CAMPAIGN_SHOW}_$campaignId", count, true)
    }

    var isGamificationOptOut: Boolean
        get() = preference.getBoolean(KEY_GAMIFICATION_OPT_OUT, false)
        set(value) = preference.save(KEY_GAMIFICATION_OPT_OUT, value)

    var isGamificationHideTemporary:  Boolean
        get() = preference.getBoolean(KEY_GAMIFICATION_TOOLTIP_HIDE, false)
        set(value) = preference.save(KEY_GAMIFICATION_TOOLTIP_HIDE, value, false)

    var gamificationPoints: Int
        get() = preference.getInt(KEY_GAMIFICATION_POINTS, 0)
        set(value) = preference.save(KEY_GAMIFICATION_POINTS, value, true)

    var gamificationActivities: Int
        get() = preference.getInt(KEY_GAMIFICATION_ACTIVITIES, 0)
        set(value) = preference.save(KEY_GAMIFICATION_ACTIVITIES, value, true)

    /**
     * Defaults to -1 rather than 0, so a stored 0 can be told apart from a value that was never
     * written.
     */
    var gamificationRates: Int
        get() = preference.getInt(KEY_GAMIFICATION_RATES, -1)
        set(value) = preference.save(KEY_GAMIFICATION_RATES, value, false)

    var gamificationLastSessionDismiss: Int
        get() = preference.getInt(KEY_GAMIFICATION_LAST_SESSION_DISMISS, 0)
        set(value) = preference.save(KEY_GAMIFICATION_LAST_SESSION_DISMISS, value)

    var gamificationSessionCount: Int
        get() = preference.getInt(KEY_GAMIFICATION_SESSION_COUNT, 0)
        set(value) = preference.save(KEY_GAMIFICATION_SESSION_COUNT, value)

    var gamificationTooltipDismissCount: Int
        get() = preference.getInt(KEY_GAMIFICATION_TOOLTIP_DISMISS_COUNT, 0)
        set(value) = preference.save(KEY_GAMIFICATION_TOOLTIP_DISMISS_COUNT, value)

    /**
     * The user id is appended with no separator, so userId "u1" reads
     * "KEY_GAMIFICATION_SCORE_TRACKINGu1". Null or empty ids return false without reading the
     * store.
     */
    fun isScoreTrackingRequested(userId: String?): Boolean {
        return if (userId?.isNotEmpty() == true)  {
            preference.getBoolean(KEY_GAMIFICATION_SCORE_TRACKING + userId, false)
        } else {
            false
        }
    }

    /**
     * Always stores true; nothing in this class writes false back. The key must match the one
     * built in isScoreTrackingRequested, prefix directly followed by the id.
     */
    fun setScoreTrackingRequested(userId: String?) {
        if (userId == null) return
        preference.save(KEY_GAMIFICATION_SCORE_TRACKING + userId, true, true)
    }

    /**
     * The key is the prefix directly followed by the category, e.g. "news" gives
     * "KEY_SELECTED_SUBCATEGORYnews". Null or empty categories return null.
     */
    fun getSelectedSubcategory(category: String?): String? {
        if (category?.isNotEmpty() == true) {
            return preference.getString(KEY_SELECTED_SUBCATEGORY + category, null)
        } else {
            return null
        }
    }

    /**
     * A null category is ignored. The key format must match getSelectedSubcategory.
     */
    fun setSelectedSubcategory(category: String?, subCategory: String?) {
        if (category == null) return
        preference.save(KEY_SELECTED_SUBCATEGORY + category, subCategory,true)
    }

    // Keeps the left-handed flow in sync with the stored preference
    private val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        when(key){
            // Reads the value back through isLeftHanded instead of using the listener's own
            // arguments; other keys are ignored.
            KEY_IS_LEFT_HANDED ->  _leftHanded.value = isLeftHanded
        }
    }

    /**
     * Has to stay below the changeListener declaration, because initializers run top to bottom and
     * the listener would still be null here otherwise. SharedPreferences keeps registered
     * listeners only weakly, so holding the listener in a field is what keeps it registered for
     * the life of this object.
     */
    init {
        preference.registerOnSharedPreferenceChangeListener(changeListener)
    }

    /**
     * Not stored in this class's SharedPreferences, so changes to it never reach changeListener.
     */
    var tenantId: Int
        get() = unityPreferenceUtils.tenantId
        set(value) {
            unityPreferenceUtils.tenantId = value
        }

    /**
     * Passed straight through to UnityPreferenceUtils, like tenantId.
     */
    var isDisplayTestCategories: Boolean
        get() = unityPreferenceUtils.isDisplayTestCategories
        set(value) {
             unityPreferenceUtils.isDisplayTestCategories = value
        }

    /**
     * The string values are the names already written to disk. Changing one makes earlier data
     * unreadable, so values that differ from their constant names, such as "KEY_LANG_ID" and
     * "KEY_NOW_RECOMMENDER", must stay as they are.
     */
    companion object {
        private const val KEY_IS_AUTO_UPDATE = "IS_LIVE_TICKER_AUTO_UPDATE"
        private const val KEY_IS_SHOW_PUSH_INTRO = "KEY_IS_SHOW_PUSH_INTRO"
        private const val KEY_READ_ARTICLES_COUNT = "READ_ARTICLES_COUNT"
        private const val KEY_LOGIN_OVERLAY_COUNT = "LOGIN_OVERLAY_COUNT"
        private const val KEY_USER_SESSION = "KEY_USER_SESSION"
        private const val KEY_USER_HOT_ID = "KEY_USER_HOT_ID"
        private const val KEY_LOGGED_USER_ID = "KEY_LOGGED_USER_ID"
        private const val KEY_LOGGED_USER_NICK = "KEY_LOGGED_USER_NICK"
        private const val KEY_LOGGED_USER_AVATAR_LIGHT = "KEY_LOGGED_USER_AVATAR_LIGHT"
        private const val KEY_LOGGED_USER_AVATAR_DARK = "KEY_LOGGED_USER_AVATAR_DARK"
        private const val KEY_LOGGED_USER_COUNTER_SPEECH = "KEY_LOGGED_USER_COUNTER_SPEECH"
        private const val KEY_ONE_ID_MAIN_ID = "KEY_ONE_ID_MAIN_ID"
        private const val KEY_ONE_ID_SOFT_ID = "KEY_ONE_ID_SOFT_ID"
        private const val KEY_ONE_ID_SOFT_TM = "KEY_ONE_ID_SOFT_TM"
        private const val KEY_PUSH_PROMPT_SHOWN = "PUSH_PROMPT_SHOWN"
        private const val KEY_PUSH_PROMPT_VISIBLE_FIRST_TIME = "PUSH_PROMPT_VISIBLE"
        private const val KEY_LOCATION_PROMPT_SHOWN = "LOCATION_PROMPT_SHOWN"
        private const val KEY_LOCATION_PROMPT_TIME = "LOCATION_PROMPT_TIME"
        private const val KEY_IS_LEFT_HANDED = "IS_LEFT_HANDED"
        private const val KEY_LANG_CODE = "KEY_LANG_ID"
        private const val KEY_LANG_REGION = "KEY_LANG_REGION"
        private const val KEY_APP_BACKGROUND_TIME = "KEY_APP_BACKGROUND_TIME"
        private const val KEY_APP_RESUME_COUNT_AFTER_INSTALL = "KEY_APP_RESUME_COUNT_AFTER_INSTALL"
        /**
         * Used as a prefix followed by "_" and a campaign id, so it is never read as a key by
         * itself.
         */
        private const val KEY_CAMPAIGN_SHOW = "KEY_CAMPAIGN_SHOW"
        /**
         * Used as a prefix with the category appended directly; no separator is added.
         */
        private const val KEY_SELECTED_SUBCATEGORY = "KEY_SELECTED_SUBCATEGORY"

        private const val KEY_APP_TOKEN = "KEY_APP_TOKEN"
        private const val KEY_CMP_ENABLED = "KEY_CMP_ENABLED"
        private const val KEY_AD_STACK = "KEY_AD_STACK"
        private const val KEY_MY_VIEW = "KEY_NOW_RECOMMENDER"
        private const val KEY_MY_VIEW_SELECTED = "KEY_NOW_RECOMMENDER_SELECTED"
        private const val KEY_VOICE_BETA_FEATURE_ACTIVE = "KEY_VOICE_BETA_FEATURE_ACTIVE"
        private const val KEY_VOICE_BETA_INVITATION_DISABLE = "KEY_VOICE_BETA_INVITATION_DISABLE"

        private const val KEY_CONSENT_DISPLAYED = "KEY_CONSENT_DISPLAYED"

        /**
         * Prefix with the user id appended directly, giving one flag per user.
         */
        private const val KEY_GAMIFICATION_SCORE_TRACKING  = "KEY_GAMIFICATION_SCORE_TRACKING"
        private const val KEY_GAMIFICATION_OPT_OUT = "KEY_GAMIFICATION_OPT_OUT"
        private const val KEY_GAMIFICATION_TOOLTIP_HIDE = "KEY_GAMIFICATION_TOOLTIP_HIDE"
        private const val KEY_GAMIFICATION_POINTS = "KEY_GAMIFICATION_POINTS"
        private const val KEY_GAMIFICATION_ACTIVITIES = "KEY_GAMIFICATION_ACTIVITIES"
        private const val KEY_GAMIFICATION_RATES = "KEY_GAMIFICATION_RATES"
        private const val KEY_GAMIFICATION_LAST_SESSION_DISMISS = "KEY_GAMIFICATION_LAST_SESSION_DISMISS"
        private const val KEY_GAMIFICATION_SESSION_COUNT = "KEY_GAMIFICATION_SESSION_COUNT"
        private const val KEY_GAMIFICATION_TOOLTIP_DISMISS_COUNT = "KEY_GAMIFICATION_TOOLTIP_DISMISS_COUNT"
    }
}
