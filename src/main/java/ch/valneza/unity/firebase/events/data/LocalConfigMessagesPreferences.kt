/*
 * Keeps local message config text and location-prompt state in a dedicated shared preferences
 * file. Each value has a fixed key with a matching setter and getter, and the getters fall back to
 * false or null when nothing was stored.
 */
package ch.valneza.unity.firebase.events.data

import android.content.Context
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import javax.inject.Inject

class LocalConfigMessagesPreferences @Inject constructor(context: Context)  {

    companion object {
        private const val PREFERENCES_NAME: String = "LocalConfigMessagesPreferences"
    }
    private val preferenceUtils: PreferenceUtils = PreferenceUtils(context, PREFERENCES_NAME)

    private val LOCAL_CONFIG = "local_config"
    private val FRESH_INSTALL_LOCATION_SHEET_SHOWN = "fresh_install_location_sheet_shown"
    private val LOCATION_PERMISSION_PROMPT_TIMESTAMP = "location_permission_prompt_timestamp"
    private val LAST_LOCATION_PERMISSION_GRANT_RESULT = "last_location_permission_grant_res"

    fun readLocalConfigMessages(): String = preferenceUtils.getStringValue(LOCAL_CONFIG)

    fun saveLocalConfig(value: String?) {
        preferenceUtils.setStringValue(LOCAL_CONFIG, value)
    }

    fun isFreshInstallLocationSheetShown(): Boolean {
       return preferenceUtils.getBooleanValue(FRESH_INSTALL_LOCATION_SHEET_SHOWN, false)
    }

    /**
     * Only ever sets true; nothing in this class clears the flag.
     */
    fun setFreshInstallLocationSheetShown() {
        preferenceUtils.setBooleanWithKey(FRESH_INSTALL_LOCATION_SHEET_SHOWN, true)
    }

    /**
     * Stores the current wall-clock time in milliseconds; read it back with
     * getLocationPermissionPromptTimestamp.
     */
    fun setLocationPermissionPromptTimestamp() {
        preferenceUtils.setLongValue(LOCATION_PERMISSION_PROMPT_TIMESTAMP, System.currentTimeMillis())
    }

    /**
     * -1 marks a missing entry, so an unset timestamp comes back as null rather than as a number.
     */
    fun getLocationPermissionPromptTimestamp(): Long? {
        val timestamp = preferenceUtils.getLongValue(LOCATION_PERMISSION_PROMPT_TIMESTAMP, -1L)
        return if (timestamp != -1L) timestamp else null
    }

    fun setLastLocationPermissionGrantResult(value: Boolean) {
        preferenceUtils.setBooleanWithKey(LAST_LOCATION_PERMISSION_GRANT_RESULT, value)
    }

    /**
     * Defaults to false until setLastLocationPermissionGrantResult has been called.
     */
    fun getLastLocationPermissionGrantResult(): Boolean {
        return preferenceUtils.getBooleanValue(LAST_LOCATION_PERMISSION_GRANT_RESULT, false)
    }
}
