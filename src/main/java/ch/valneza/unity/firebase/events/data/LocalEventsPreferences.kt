/*
 * Stores event counters and flags in one shared preferences file, plus a per-day map of app-open
 * counts. The typed getters and setters pass keys straight through, except for longs, which live
 * under a suffixed key. The per-day map is read once from JSON into an in-memory TreeMap cache.
 * increaseAppOpenCountPerDay updates that cache, trims it with removeLatestOne and writes it back
 * as JSON after each call.
 */
package ch.valneza.unity.firebase.events.data

import android.content.Context
import android.content.SharedPreferences
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import com.google.gson.reflect.TypeToken
import java.util.TreeMap
import javax.inject.Inject
import timber.log.Timber

class LocalEventsPreferences @Inject constructor(
    private val context: Context,
    private val objectToStringConverter: ObjectToStringConverter
) {

    companion object {
        /**
         * getLong("a") and setLong("a") use the entry "a_L", so a long and an int stored under the
         * same name never collide.
         */
        private const val LONG_SUFFIX = "_L"
        private const val LOCAL_PREFERENCES = "LocalPreferences"
        private const val APP_OPENED_PER_DAY_MAP = "app_opened_per_day_map"
        const val DAYS_STORE = 30
    }

    private val preferenceUtils: PreferenceUtils =
        PreferenceUtils(context, LOCAL_PREFERENCES)
    /**
     * In-memory copy of the per-day map; setAppOpenedPerDay replaces it without saving, so the
     * change persists only on the next increaseAppOpenCountPerDay.
     */
    private var appOpenedPerDay: TreeMap<String, Int>? = null

    fun getBoolean(key: String?): Boolean {
        return preferenceUtils.getBooleanValue(key)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return preferenceUtils.getIntValue(key, defaultValue)
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return preferenceUtils.sharedPreferences.getString(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return preferenceUtils.getLongValue("$key$LONG_SUFFIX", defaultValue)
    }

    fun getAppOpenedPerDay(): TreeMap<String, Int>? {
        if (appOpenedPerDay != null) return appOpenedPerDay
        val string: String? = getString(APP_OPENED_PER_DAY_MAP, "")
        // A missing or empty stored string starts a fresh empty map instead of parsing.
        appOpenedPerDay = if (string.isNullOrEmpty()) {
            TreeMap()
        } else {
            val type = object : TypeToken<TreeMap<String, Int>>() {}.type
            objectToStringConverter.fromString(string, type)
        }
        return appOpenedPerDay
    }

    fun setString(key: String?, value: String?) {
        preferenceUtils.setStringValue(key, value)
    }

    fun setInt(key: String?, value: Int) {
        val sharedPrefs: SharedPreferences = preferenceUtils.sharedPreferences
        val editor = sharedPrefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun setBoolean(key: String?, value: Boolean) {
        preferenceUtils.setBooleanWithKey(key, value)
    }

    fun setAppOpenedPerDay(appOpenedPerDay: TreeMap<String, Int>?) {
        this.appOpenedPerDay = appOpenedPerDay
    }

    fun setLong(key: String, value: Long) {
        preferenceUtils.setLongValue("$key$LONG_SUFFIX", value)
    }

    /**
     * A missing key counts from 0, so the first call stores and returns 1.
     */
    fun increase(key: String?): Int {
        val value: Int = getInt(key, 0) + 1
        preferenceUtils.setIntValue(key, value)
        return value
    }

    fun increaseAppOpenCountPerDay(date: String) { //map <date , appopenCount>
        if (getAppOpenedPerDay() == null) setAppOpenedPerDay(getAppOpenedPerDay())
        if (!getAppOpenedPerDay()!!.containsKey(date)) { // if current day is not found in map then
            // Trimming happens before the new date is added. With 31 stored dates the oldest is
            // dropped, and the map returns to 31 after the insert.
            removeLatestOne(getAppOpenedPerDay())
            getAppOpenedPerDay()!![date] = 1
        } else {
            // Existing day: the count is raised by one, e.g. 3 becomes 4.
            var count: Int = getAppOpenedPerDay()!![date]!!
            getAppOpenedPerDay()!![date] = ++count
        }
        val type = object : TypeToken<TreeMap<String, Int>>() {}.type
        // Saves the whole map as JSON so getAppOpenedPerDay can restore it after the cache is
        // lost.
        preferenceUtils.setStringValue(APP_OPENED_PER_DAY_MAP, objectToStringConverter.toString(getAppOpenedPerDay(), type))
        Timber.d("map  " + getAppOpenedPerDay())
    }

    /**
     * Acts only when the map holds more than DAYS_STORE entries, then removes the one whose key
     * has the smallest integer value. Keys must parse as Int; for example, "5" goes before "12",
     * by number rather than by TreeMap's string order.
     */
    fun removeLatestOne(map: MutableMap<String, Int>?) {
        if (map!!.size > DAYS_STORE) {
            var min = Int.MAX_VALUE
            var key: String? = ""
            for (date in map.keys) {
                if (date.toInt() < min) {
                    min = date.toInt()
                    key = date
                }
            }
            map.remove(key)
        }
    }
}
