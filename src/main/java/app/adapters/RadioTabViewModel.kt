/*
 * Decides which music tab to show from remote config and publishes it through LiveData after a
 * short debounce. computeTabState maps the config to a TabState. checkUiState, run from onResume
 * and onVisible, writes that into tabStateDelegate, which was built with updateUiState as its
 * callback. updateUiState cancels the previous job, waits 10 ms on the IO dispatcher, then posts
 * the state only if it differs from the current value.
 */
package app.adapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class RadioTabViewModel(
    val config: FirebaseConfigValuesProvider,
    val appDispatchers: AppDispatchers
) : ViewModel() {

    /**
     * Starts as null, so the first computed state always differs and gets posted.
     */
    private val tabStateLiveData = MutableLiveData<TabState>(null)

    /**
     * Replaced on each updateUiState call; cancelling it drops an update that is still inside its
     * 10 ms delay.
     */
    private var job: CompletableJob = SupervisorJob()
    private val exceptionHandler: CoroutineErrorHandler = CoroutineErrorHandler()

    val tabStateDelegate = TabStateHolder(::updateUiState, computeTabState())

    private fun updateUiState() {
        // Drop any pending update before scheduling a new one.
        job.cancel()
        val currentState = tabStateDelegate.customTabEnabled

        val stateUiHolder = TabStateHolder(null, currentState)
        job = SupervisorJob()
        val scope = CoroutineScope(job + appDispatchers.io)
        scope.launch(exceptionHandler) {
            delay(10)
            val isCustomTabEnabled = stateUiHolder.customTabEnabled
            if (isActive) {
                if (isCustomTabEnabled != tabStateLiveData.value) {
                    // postValue is required because this runs on the IO dispatcher; TabState
                    // equality compares only the tab.
                    tabStateLiveData.postValue(isCustomTabEnabled)
                    Timber.d("Update UI: Radio custom tab enabled = $isCustomTabEnabled")
                }
            }
        }
    }

    fun checkUiState() {
        tabStateDelegate.customTabEnabled = computeTabState()
        tabStateDelegate.initialTab = TabState(MusicTab.MUSIC_TAB)
    }

    fun computeTabState(): TabState {
        val radioTabConfig = config.radioTabConfig
        // The category id is checked before the page URL, so config with both set yields
        // RADIO_TAB. With neither set, or with customTabEnabled false or null, the result is
        // MUSIC_TAB.
        return if (radioTabConfig == null || radioTabConfig.customTabEnabled != true)
            TabState(MusicTab.MUSIC_TAB)
        else if (!radioTabConfig.customTabCategoryId.isNullOrEmpty())
            TabState(MusicTab.RADIO_TAB)
        else if (!radioTabConfig.customTabPageUrl.isNullOrEmpty())
            TabState(MusicTab.CUSTOM_TAB)
        else
            TabState(MusicTab.MUSIC_TAB)
    }

    fun isCustomTab(): LiveData<TabState> {
        return tabStateLiveData
    }

    fun onResume() {
        checkUiState()
    }

    fun onVisible() {
        checkUiState()
    }

    private class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Failures in the update coroutine are logged at debug level and go no further.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception)
        }
    }
}
