/*
 * Exposes the cockpit header's data as LiveData, with a default title, a writable view-data
 * holder, and a setter taking a nullable URL.
 */
package app.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cockpit2.CockpitHeaderViewData

interface HeaderSettingsSource {

    val defaultTitle: String?

    val headerSettings: LiveData<CockpitHeaderViewData>

    val headerViewData: MutableLiveData<CockpitHeaderViewData>

    fun setHeadersByUrl(url: String?)
}
