/*
 * An AndroidViewModel that provides HeaderSettingsSource by forwarding everything to an
 * app.header.HeaderViewModel. That object is built once from the config, the MyComments string and
 * a comments drawable. headerViewData and headerSettings return the same MutableLiveData, so
 * writes made through headerViewData reach observers of headerSettings.
 */
package app.header.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cockpit2.CockpitHeaderViewData
import app.header.HeaderViewModel as HeaderSettingsDelegate
import app.header.HeaderSettingsSource
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues

class HeaderViewModel(application: Application, config: FirebaseConfigObservableValues) :
        AndroidViewModel(application), HeaderSettingsSource {

    /**
     * Created once in the constructor, so the header state lives as long as this ViewModel.
     */
    val content = HeaderSettingsDelegate(config, application.getString(R.string.MyComments),
            ch.valneZa.i20Min.R.drawable.ic_comments_hero)

    /**
     * Each read returns the delegate's current live data rather than a cached copy.
     */
    override val headerViewData: MutableLiveData<CockpitHeaderViewData> get() {
        return content.headerSettingsData
    }

    override val headerSettings: LiveData<CockpitHeaderViewData> get() {
        return content.headerSettingsData
    }

    override val defaultTitle get() = content.defaultTitle

    override fun setHeadersByUrl(url: String?) = content.setHeadersByUrl(url)
}
