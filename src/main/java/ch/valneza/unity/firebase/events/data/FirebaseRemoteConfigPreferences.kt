/*
 * Tracks which remote-config keys have been shown, in its own shared preferences file. Each shown
 * key is stored as a boolean entry under its own name. One extra entry holds a JSON map from key
 * to AlertParameters with a display count and the last time it was shown. addDisplayedKey writes
 * both, and removeValue clears both unless told otherwise. The listing methods skip the JSON
 * entry, so it is never reported as a shown key.
 */
package ch.valneza.unity.firebase.events.data

import android.content.Context
import ch.valneza.unity.firebase.events.model.AlertParameters
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class FirebaseRemoteConfigPreferences @Inject constructor(val context: Context,
                                                          private val objectToStringConverter: ObjectToStringConverter
                           ) {
    private val preferenceUtils = PreferenceUtils(
        context, FIREBASE_REMOTE_PREFERENCES
    )

    companion object {
        private const val FIREBASE_REMOTE_PREFERENCES = "FirebaseRemoteConfigPreferences"
        private const val KEY_DISPLAYED_ALERT_PARAMS = "DisplayedAlertParams"
    }

    /**
     * Parses the stored JSON with a Gson type token so the map keeps its LinkedHashMap and
     * AlertParameters types; callers treat a null result as no map yet.
     */
    private fun getAlertsMap(): LinkedHashMap<String, AlertParameters>? {
        val json = preferenceUtils.getStringValue(KEY_DISPLAYED_ALERT_PARAMS)
        val type = object : TypeToken<LinkedHashMap<String, AlertParameters>>() {}.type
        return objectToStringConverter.fromString(json, type)
    }

    private fun removeDisplayAlertParams(id: String?) {
        val alertsMap = getAlertsMap()
        alertsMap?.remove(id)
        preferenceUtils.setStringValue(
            KEY_DISPLAYED_ALERT_PARAMS, objectToStringConverter.toString(alertsMap)
        )
    }

    /**
     * A null channel changes nothing. Otherwise the channel's entry, created with defaults if
     * absent, gets its count raised by one and its timestamp set to now. The whole map is then
     * saved again.
     */
    private fun updateDisplayParams(channel: String?) {
        channel ?: return

        val alertsMap = getAlertsMap() ?: LinkedHashMap()
        val alertInfo = alertsMap[channel] ?: AlertParameters()
        alertInfo.displayedCount += 1
        alertInfo.lastDisplayedTimestamp = System.currentTimeMillis()
        alertsMap[channel] = alertInfo

        preferenceUtils.setStringValue(KEY_DISPLAYED_ALERT_PARAMS, objectToStringConverter.toString(alertsMap))
    }

    fun addDisplayedKey(key: String?) {
        updateDisplayParams(key)
        preferenceUtils.setBooleanWithKey(key, true)
    }

    fun contains(key: String?): Boolean = preferenceUtils.getBooleanValue(key)

    /**
     * Returns every stored name except the JSON map entry, sorted; an empty file gives an empty
     * list.
     */
    fun getAllKeys(): List<String> {
        val allItems = preferenceUtils.sharedPreferences.all.toMutableMap()
        allItems.remove(KEY_DISPLAYED_ALERT_PARAMS)   // remove redundant preferences key
        return if (allItems.isNotEmpty()) {
            allItems.map { it.key }.sorted()
        } else ArrayList()
    }

    fun getDisplayedAlertParams(key: String): AlertParameters? {
        val alertsMap = getAlertsMap()
        return alertsMap?.get(key)
    }

    /**
     * True whenever the key exists in the file, even if its stored boolean is false, unlike
     * contains, which reads the value.
     */
    fun isKeyWasDisplayed(key: String?): Boolean = getAllKeys().contains(key)

    /**
     * Deletes every entry whose name does not end with suffix, including the JSON map entry unless
     * it matches. suffix must be non-null because of the !! below.
     */
    fun removeAllKeysWithoutSuffix(suffix: String?) {
        val preferences = preferenceUtils.sharedPreferences
        val allItems = preferences.all
        if (!allItems.isNullOrEmpty()) {
            val editor = preferences.edit()
            for (entry in allItems) {
                if (!entry.key!!.endsWith(suffix!!)) editor.remove(entry.key)
            }
            editor.apply()
        }
    }

    /**
     * Pass false for isRemoveDisplayParams to drop only the boolean entry and keep the key's count
     * and timestamp.
     */
    fun removeValue(
        key: String?, isRemoveDisplayParams: Boolean = true
    ) {
        if (isRemoveDisplayParams) {
            removeDisplayAlertParams(key)
        }
        preferenceUtils.removeValue(key)
    }
}
