/*
 * Stores push-notification settings and state in a private SharedPreferences file named
 * PushPreferences. Most properties map to one key: the getter reads it, and the setter writes it
 * asynchronously with apply. The remote config is kept as a raw string, which saveConfig stores
 * and config parses into RemoteConfig. storyUrl then picks the staging or production content URL
 * from that config according to isStaging. The app version name and code are read once from
 * PackageManager at construction and held only in memory. saveConfig is the only way to set
 * initialized.
 */
package ch.valneza.unity.push.data.local

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.di.scopes.LibraryScope
import ch.valneza.unity.domain.misc.extensions.getPackageInfoCompat
import ch.valneza.unity.push.model.RemoteConfig

import java.util.Locale

@LibraryScope
class PushPreferenceUtils(context: Context, private val objectConverter: ObjectConverter) {
    companion object {
        private const val KEY_APP_LANGUAGE = "KEY_APP_LANGUAGE"
        private const val KEY_APP_OLD_VERSION = "KEY_OLD_APP_VERSION"
        private const val KEY_FIREBASE_APP_INSTANCE_NAME_FOR_PUSHES = "KEY_FIREBASE_APP_INSTANCE_NAME_FOR_PUSHES"
        private const val KEY_HMS_SENDER_ID = "KEY_HMS_SENDER_ID"
        private const val KEY_ICON_COLOR = "KEY_ICON_COLOR"
        private const val KEY_ICON_COLOR_DARK  = "KEY_ICON_COLOR_DARK"
        private const val KEY_NOTIFICATION_VIBRATION = "KEY_NOTIFICATION_VIBRATION"
        private const val KEY_NOTIFICATION_SOUND = "KEY_NOTIFICATION_SOUND"
        private const val KEY_PUSH_BIG = "KEY_PUSH_BIG"
        private const val KEY_PUSH_CONFIG = "KEY_PUSH_CONFIG"
        private const val KEY_PUSH_ICON16 = "KEY_PUSH_ICON16"
        private const val KEY_PUSH_ICON21 = "KEY_PUSH_ICON21"
        private const val KEY_PUSH_INITIALIZED = "KEY_PUSH_INITIALIZED"
        private const val KEY_PUSH_OLD_TOKEN = "KEY_PUSH_OLD_TOKEN"
        private const val KEY_PUSH_REGISTERED_TOKEN = "KEY_PUSH_REGISTERED_TOKEN"
        private const val KEY_PUSH_REGISTERED_TOKEN_APNS = "KEY_PUSH_REGISTERED_TOKEN_APNS"
        private const val KEY_PUSH_STAGING_API = "KEY_PUSH_STAGING_API"
        private const val KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN"
        private const val KEY_PUSH_UDID = "KEY_PUSH_UDID"
        private const val KEY_PUSH_UPDATED = "KEY_PUSH_UPDATED"
        private const val KEY_START_ACTIVITY_INTENT = "KEY_START_ACTIVITY_INTENT"
        private const val KEY_START_ACTIVITY_INTENT_FLAG = "KEY_START_ACTIVITY_INTENT_FLAG"
        private const val KEY_START_ACTIVITY_NAME = "KEY_START_ACTIVITY_NAME"
        private const val KEY_TEXT_COLOR = "KEY_TEXT_COLOR"
        private const val KEY_TITLE_COLOR = "KEY_TITLE_COLOR"
    }

    /**
     * Opened lazily on first property access, so construction itself touches only PackageManager
     * and not the preferences file.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE)
    }

    /**
     * Falls back to the device locale's language when nothing is stored, and to an empty string if
     * that lookup throws or yields null. The fallback is returned but never written back.
     */
    var appLanguage: String
        get() = preference.getString(
            KEY_APP_LANGUAGE,
            try {
                Locale.getDefault()?.language
            } catch (t: Throwable) {
                null
            }
        ) ?: ""
        set(value) {
            preference.edit().putString(KEY_APP_LANGUAGE, value).apply()
        }

    /**
     * Holds the serialized RemoteConfig text. Within this class, only saveConfig writes it, and
     * config and storyUrl read it.
     */
    private var pushConfig: String?
        get() = preference.getString(KEY_PUSH_CONFIG, null)
        set(value) {
            preference.edit().putString(KEY_PUSH_CONFIG, value).apply()
        }

    /**
     * Reads 0L until a value has been stored.
     */
    var appOldVersion: Long
        get() = preference.getLong(KEY_APP_OLD_VERSION, 0L)
        set(value) {
            preference.edit().putLong(KEY_APP_OLD_VERSION, value).apply()
        }
    /**
     * This and the other nullable string properties below read null when their key was never
     * stored.
     */
    var appUDID: String?
        get() = preference.getString(KEY_PUSH_UDID, null)
        set(value) {
            preference.edit().putString(KEY_PUSH_UDID, value).apply()
        }
    /**
     * Both are filled by init from the installed package and are not persisted, so an assignment
     * lasts only for this instance.
     */
    var appVersionName: String
    var appVersion: Long

    /**
     * Parsed from the stored string on every access. It is null when no config has been saved.
     */
    val config: RemoteConfig?
        get() = pushConfig?.let {
            objectConverter.fromString(it, RemoteConfig::class.java)
        }

    var firebaseAppInstanceNameForPushes: String?
        get() = preference.getString(KEY_FIREBASE_APP_INSTANCE_NAME_FOR_PUSHES, null)
        set(value) {
            preference.edit().putString(KEY_FIREBASE_APP_INSTANCE_NAME_FOR_PUSHES, value).apply()
        }
    var hmsSenderId: String?
        get() = preference.getString(KEY_HMS_SENDER_ID, null)
        set(value) {
            preference.edit().putString(KEY_HMS_SENDER_ID, value).apply()
        }

    /**
     * This and the other icon and colour ints read 0 when never stored, so a stored 0 looks the
     * same as an unset value.
     */
    var icon16: Int
        get() = preference.getInt(KEY_PUSH_ICON16, 0)
        set(value) {
            preference.edit().putInt(KEY_PUSH_ICON16, value).apply()
        }
    var icon21: Int
        get() = preference.getInt(KEY_PUSH_ICON21, 0)
        set(value) {
            preference.edit().putInt(KEY_PUSH_ICON21, value).apply()
        }
    var iconBig: Int
        get() = preference.getInt(KEY_PUSH_BIG, 0)
        set(value) {
            preference.edit().putInt(KEY_PUSH_BIG, value).apply()
        }
    var iconColor: Int
        get() = preference.getInt(KEY_ICON_COLOR, 0)
        set(value) {
            preference.edit().putInt(KEY_ICON_COLOR, value).apply()
        }
    var iconColorDark: Int
        get() = preference.getInt(KEY_ICON_COLOR_DARK, 0)
        set(value) {
            preference.edit().putInt(KEY_ICON_COLOR_DARK, value).apply()
        }
    /**
     * This and the other token strings read as an empty string rather than null when absent.
     */
    var apnsRegisteredToken: String
        get() = preference.getString(KEY_PUSH_REGISTERED_TOKEN_APNS, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_PUSH_REGISTERED_TOKEN_APNS, value).apply()
        }

    /**
     * Sound and vibration both default to enabled until a value is stored.
     */
    var notificationSound: Boolean
        get() = preference.getBoolean(KEY_NOTIFICATION_SOUND, true)
        set(value) {
            preference.edit().putBoolean(KEY_NOTIFICATION_SOUND, value).apply()
        }
    var notificationVibration: Boolean
        get() = preference.getBoolean(KEY_NOTIFICATION_VIBRATION, true)
        set(value) {
            preference.edit().putBoolean(KEY_NOTIFICATION_VIBRATION, value).apply()
        }

    /**
     * Starts false and becomes true only after saveConfig runs, because the setter is private.
     */
    var initialized: Boolean
        get() = preference.getBoolean(KEY_PUSH_INITIALIZED, false)
        private set(value) {
            preference.edit().putBoolean(KEY_PUSH_INITIALIZED, value).apply()
        }
    var pushOldToken: String
        get() = preference.getString(KEY_PUSH_OLD_TOKEN, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_PUSH_OLD_TOKEN, value).apply()
        }
    var pushToken: String
        get() = preference.getString(KEY_PUSH_TOKEN, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_PUSH_TOKEN, value).apply()
        }
    var registeredToken: String
        get() = preference.getString(KEY_PUSH_REGISTERED_TOKEN, "") ?: ""
        set(value) {
            preference.edit().putString(KEY_PUSH_REGISTERED_TOKEN, value).apply()
        }
    var startActivityName: String?
        get() = preference.getString(KEY_START_ACTIVITY_NAME, null)
        set(value) {
            preference.edit().putString(KEY_START_ACTIVITY_NAME, value).apply()
        }
    var startIntent: String?
        get() = preference.getString(KEY_START_ACTIVITY_INTENT, null)
        set(value) {
            preference.edit().putString(KEY_START_ACTIVITY_INTENT, value).apply()
        }
    /**
     * Reads 0 when never set.
     */
    var startIntentFlags: Int
        get() = preference.getInt(KEY_START_ACTIVITY_INTENT_FLAG, 0)
        set(value) {
            preference.edit().putInt(KEY_START_ACTIVITY_INTENT_FLAG, value).apply()
        }
    /**
     * Worked example: with isStaging true and a stored config whose stagingUrl has a contentUrl,
     * that contentUrl is returned. The result is null if the config, the chosen URL object or its
     * contentUrl is missing. With isStaging false, productionUrl is used the same way.
     */
    val storyUrl
        get() = if (isStaging) {
            config?.stagingUrl?.contentUrl
        } else {
            config?.productionUrl?.contentUrl
        }

    var textColor: Int
        get() = preference.getInt(KEY_TEXT_COLOR, 0)
        set(value) {
            preference.edit().putInt(KEY_TEXT_COLOR, value).apply()
        }
    var titleColor: Int
        get() = preference.getInt(KEY_TITLE_COLOR, 0)
        set(value) {
            preference.edit().putInt(KEY_TITLE_COLOR, value).apply()
        }

    // True as long as no push token has been stored yet
    val isFirstTokenUpdateRequest
        get() = pushToken.isEmpty()

    /**
     * Defaults to true, so before any write this reports a successful last update.
     */
    var isLastUpdateSuccess: Boolean
        get() = preference.getBoolean(KEY_PUSH_UPDATED, true)
        set(value) {
            preference.edit().putBoolean(KEY_PUSH_UPDATED, value).apply()
        }
    /**
     * Defaults to false, which makes storyUrl use the production URL until staging is switched on.
     */
    var isStaging: Boolean
        get() = preference.getBoolean(KEY_PUSH_STAGING_API, false)
        set(value) {
            preference.edit().putBoolean(KEY_PUSH_STAGING_API, value).apply()
        }

    init {
        val packageManager = context.packageManager
        // This lookup supplies only versionName, and a null name becomes an empty string.
        val packageInfo = packageManager.getPackageInfoCompat(context.packageName, 0)
        appVersionName = packageInfo.versionName ?: ""
        // longVersionCode exists only from API 28 (P) on. Older devices use the int versionCode,
        // widened to Long.
        appVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageManager.getPackageInfoCompat(context.packageName, 0).longVersionCode
        } else {
            packageManager.getPackageInfoCompat(context.packageName, 0).versionCode.toLong()
        }
    }

    /**
     * Writes the string only when it differs from the stored one, which skips a redundant
     * preference write. Passing null removes the stored config, since SharedPreferences treats a
     * null string put as a removal. initialized is set to true in every case, including null.
     */
    fun saveConfig(config: String?) {
        if (pushConfig != config) {
            pushConfig = config
        }
        initialized = true
    }
}
