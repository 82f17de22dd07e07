/*
 * Keeps per-uid collapse flags for the now teaser and the last displayed item in an in-memory map
 * held for the app scope, so nothing outlives the process. The hour timer starts only when
 * isNowTeaserCollapsed is first called, not when a flag is set, and once the hour is up every
 * entry is wiped.
 */
package ch.valneZa.i20Min.nowPlayer.data.local

import ch.valneza.unity.di.AppScope
import javax.inject.Inject

@AppScope
class NowPreferencesUtils @Inject constructor() {

    private val preferences = hashMapOf<String, Any>()

    fun collapseNowTeaser(value: Boolean?, uid: String) {
        // A null value is stored as false, so it reads back as not collapsed.
        preferences["IS_NOW_COLLAPSED-$uid"] = value ?: false
    }

    fun isNowTeaserCollapsed(uid: String): Boolean {
        // Remember when the collapse state was first queried, so it expires after an hour
        if ((preferences["IS_NOW_COLLAPSED"] as? Long ?: Long.MIN_VALUE) == Long.MIN_VALUE) {
            preferences["IS_NOW_COLLAPSED"] = System.currentTimeMillis()
        }

        // 3600000 ms is one hour, so a stamp made at time t triggers the wipe once a query runs at
        // t plus 3600001 ms or later.
        if (System.currentTimeMillis() - (preferences["IS_NOW_COLLAPSED"] as? Long ?: Long.MIN_VALUE) > 3600000L) {
            // Clearing also drops the stamp and the last displayed item, so the next query stamps
            // a fresh hour.
            clearData()
            return false
        }

        return preferences["IS_NOW_COLLAPSED-$uid"] as? Boolean ?: false
    }

    fun setLastDisplayedItem(value: String) {
        preferences["LAST_DISPLAYED_TEXT"] = value
    }

    fun clearData() {
        preferences.clear()
    }

    fun getLastDisplayedItem() = preferences["LAST_DISPLAYED_TEXT"] as? String ?: ""

    companion object
}
