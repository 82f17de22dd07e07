/*
 * Fills placeholders written as ((key)) in URLs and maps with device, app and push values.
 * replaceConfig builds a new sorted key-to-value table on every call from stored preferences,
 * notification state and build info. replaceUrlPlaceholders first normalises the URL through
 * formatUrl and then substitutes each table entry in turn, while replaceInMap treats each map
 * value as a key into that table.
 */
package ch.valneza.unity.push.data.utils

import android.content.Context
import android.os.Build
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.domain.validator.CheckNotification
import java.util.TreeMap

class URLReplacer(
    private val context: Context,
    private val config: PushPreferenceUtils,
    private val appInfo: AppInfoHelper,
    private val checkNotification: CheckNotification,
) {

    /**
     * Strips at most one leading "<" and one trailing ">", so "<example.com/x>" becomes
     * "example.com/x".
     */
    private fun removeLeads(url: String): String {
        return url.removePrefix("<").removeSuffix(">")
    }

    /**
     * withDefault only changes getValue, which returns "" through emptyValue for a key not in the
     * table.
     */
    private fun replaceConfig() = TreeMap<String, String>().withDefault(::emptyValue).also {
        it["app_deviceToken"] = config.pushToken
        it["app_osPushEnabled"] = if (checkNotification.areNotificationsEnabled()) "yes" else "no"
        it["app_version"] = config.appVersionName
        it["app_osVersion"] = Build.VERSION.RELEASE
        it["app_deviceModel"] = Build.MODEL
        it["app_bundleId"] = context.packageName
        // Falls back to the push token when no UDID is stored.
        it["app_udid"] = config.appUDID ?: config.pushToken
        it["app_language"] = config.appLanguage
        it["app_name"] = appInfo.applicationName
        it["device_os"] =
            if (config.hmsSenderId.isNullOrEmpty()) "android" else "hms"
    }

    fun formatUrl(url: String): String {
        val urlCorrectFormat = removeLeads(url)

        return if (urlCorrectFormat.startsWith("http")) urlCorrectFormat
        else "https://$urlCorrectFormat"
    }

    fun replaceGroupUrl(url: String, group: String): String {
        return url.replace("((group_name))", group)
    }

    fun replaceInDynamicMap(map: Map<String, String>, params: Map<String, String>): Map<String, String> {
        val result = HashMap<String, String>()
        for ((key, value) in map) {
            try {
                // The map's value is the lookup key. A missing key yields "", either from the
                // params default or from the catch below when params has no default.
                result[key] = params.getValue(value)
            } catch (e: NoSuchElementException) {
                result[key] = ""
            }
        }
        return result
    }

    fun replaceInMap(map: Map<String, String>): Map<String, String> {
        return replaceInDynamicMap(map, replaceConfig())
    }

    fun replaceStoryUrl(url: String?, storyId: String?): String? {
        return if (url.isNullOrEmpty() || storyId.isNullOrEmpty()) null
        else url.replace("((metadataId))", storyId)

    }

    fun replaceUrlPlaceholders(url: String, token: String): String {
        val formattedUrl = formatUrl(url)
        return replaceConfig().entries.fold(formattedUrl) { acc, (key, value) ->
            if (key == "app_deviceToken")
                // The device token comes from the argument, not from the stored one in the table.
                acc.replace("(($key))", token)
            else
                acc.replace("(($key))", value)
        }
    }

    companion object {
        /** The value of an app key that has none. */
        @JvmStatic
        fun emptyValue(key: String): String = ""
    }
}
