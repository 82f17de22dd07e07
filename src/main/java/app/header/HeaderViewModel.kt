/*
 * Builds header data from the defaults and posts it to one LiveData, exposed as both
 * headerSettings and headerViewData. When a configured cockpit button matches the given deep link,
 * that button's icons and texts override the defaults first.
 */
package app.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cockpit2.CockpitHeaderViewData
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues

class HeaderViewModel(private val firebaseConfig: FirebaseConfigObservableValues, override val defaultTitle: String? = null, private val defaultIconRes: Int? = null) : HeaderSettingsSource {

    val headerSettingsData = MutableLiveData<CockpitHeaderViewData>()

    override val headerSettings: LiveData<CockpitHeaderViewData>
        get() = headerSettingsData

    override val headerViewData: MutableLiveData<CockpitHeaderViewData>
        get() = headerSettingsData

    override fun setHeadersByUrl(deepLink: String?) {
        val headerData = CockpitHeaderViewData(title = defaultTitle, imageResource = defaultIconRes)
        // A null or empty deep link never matches, so the defaults are used; a matching button
        // whose title is null still falls back to defaultTitle.
        val theButton = firebaseConfig.getCockpitButtons()?.firstOrNull { it.deeplink == deepLink && deepLink?.isNotEmpty() == true }
        if (theButton != null) {
            headerData.imageUrl = theButton.iconUrl
            headerData.imageDarkUrl = theButton.iconDarkUrl
            headerData.title = theButton.title ?: defaultTitle
            headerData.subTitle = theButton.subTitle
        }
        headerSettingsData.postValue(headerData)
    }
}
