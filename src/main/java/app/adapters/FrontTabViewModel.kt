/*
 * Prepares the web page for the custom tab and publishes it through LiveData for the view to load.
 * The page URL and an optional consent header come from the radio tab remote config, and the first
 * page is emitted at construction. A reported load error sets the error state and marks the page
 * stale. The network observer then reloads it once connectivity returns. Selecting the tab again
 * can post reload actions instead of a full load.
 */
package app.adapters

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.tmn.data.models.remoteConfig.CustomTabReloadParams
import ch.valneza.unity.ui.base.BaseViewModel
import ch.valneza.unity.ui.connectivity.NetworkUtils
import customtab.CustomTabPage
import errors.ErrorState

class FrontTabViewModel(
    private val networkUtils: NetworkUtils,
    private val config: FirebaseConfigValuesProvider,
    context: Context

) : BaseViewModel() {

    private val loadPageLiveData = MutableLiveData<CustomTabPage>()
    fun getLoadPageObservable(): LiveData<CustomTabPage> = loadPageLiveData

    private val reloadParamsLiveData = MutableLiveData<List<CustomTabReloadParams>>()
    val reloadWithParams: LiveData<List<CustomTabReloadParams>> = reloadParamsLiveData

    /**
     * This flag is set by onReceivedError and cleared by every loadPage, so one error causes at
     * most one reload.
     */
    var needsReload = false
        private set

    private val networkStateObserver = Observer<Boolean> { isNetworkAvailable ->
        if (isNetworkAvailable) {
            if (needsReload) {
                loadPage()
            }
        }
    }
    val networkStateChangeObserver: Observer<Boolean>
        get() = networkStateObserver

    /** Whether remote config shows the custom tab (in the music tab's place). */
    val customTabVisible: Boolean
        get() = config.radioTabConfig?.customTabEnabled == true

    /**
     * The consent string is read once at construction; if it is missing, the value is empty and no
     * header is added.
     */
    private val consentString: String = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        .getString("IABTCF_TCString", "") ?: ""

    init {
        loadPage()
    }

    fun loadPage() {
        needsReload = false
        // When no page URL is configured, the tab loads a blank page.
        val url = config.radioTabConfig?.customTabPageUrl ?: "about:blank"

        val addConsentStringAsHeader: Boolean = config.radioTabConfig?.addConsentStringAsHeader ?: false
        val headerMap: MutableMap<String, String> = mutableMapOf()

        if (consentString.isNotEmpty() && addConsentStringAsHeader) {
            headerMap["x-app-consentString"] = consentString
        }

        val customTabPage = CustomTabPage(url, headerMap)
        loadPageLiveData.value = customTabPage
    }

    fun onLoginStateChanged() = loadPage()

    fun onReceivedError() {
        if (!networkUtils.isNetworkAvailable())
            // Error type 0 is set only when the device is offline; otherwise the error state is
            // cleared. In both cases the page is marked for reload.
            getErrorLiveData().value = ErrorState(0)
        else
            getErrorLiveData().value = null
        needsReload = true
    }

    /**
     * Called if the user switches to our tab.
     */
    fun onTabClicked() {
        config.radioTabConfig?.let {
            if (it.automaticReload?.toBoolean() == true) {
                // When additionalParams is null, a single default params object is posted;
                // postValue delivers the list on the main thread.
                reloadParamsLiveData.postValue(it.additionalParams ?: listOf(CustomTabReloadParams()))
            }
        }
    }
}
