/*
 * Wraps the comScore Analytics SDK. init configures a publisher client with brand and version
 * labels, registers a process lifecycle observer and starts the SDK. After that, sendData reports
 * view events and the audio hooks report UX active and inactive. Every SDK call is launched on the
 * main-dispatcher scope. Calls made before the launched init block sets isInitialized are dropped,
 * so init must run first. The observer sends a view event on each process start.
 */
package ch.valneza.unity.domain.usecases.analytics

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unitysdk.data.AppDispatchers
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AppScope
class MediaPulseTracker(
    appDispatchers: AppDispatchers,
    private val unityDomainConfig: UnityDomainConfig
) {
    /**
     * Created lazily on first launch; every SDK call in this class runs through this scope.
     */
    private val coroutineMainScope by lazy { CoroutineScope(appDispatchers.main) }
    private var isInitialized = false
    private var publisherId: String? = null
    /**
     * Set on every init call, even one that is otherwise ignored, and gates the UX active and
     * inactive notifications.
     */
    private var isBackgroundEnabled = false
    @Volatile
    private var isInBackground = false

    private val lifecycleOwner = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            isInBackground = false
            Analytics.notifyViewEvent()
        }

        override fun onStop(owner: LifecycleOwner) {
            isInBackground = true
        }
    }

    /**
     * Setup runs only when publisherId and brand are both non-null and non-empty and the tracker
     * is not yet initialized. For example, brand "" makes the call do nothing except update
     * isBackgroundEnabled.
     */
    fun init(application: Application, brand: String?, publisherId: String?, applicationName: String? = null, isBackground: Boolean = false) {
        isBackgroundEnabled = isBackground
        if (publisherId?.isNotEmpty() == true && brand?.isNotEmpty() == true && !isInitialized) {
            this.publisherId = publisherId
            val customParams = mapOf(
                "mp_brand" to brand,
                "mp_v" to unityDomainConfig.versionName,
            )
            coroutineMainScope.launch {
                val lifeCycle = ProcessLifecycleOwner.get().lifecycle
                lifeCycle.addObserver(lifecycleOwner)
                val appConfig = Analytics.getConfiguration()
                if (isBackgroundEnabled) {
                    // Apply background time only if enabled in the settings.
                    appConfig.setUsagePropertiesAutoUpdateMode(20501)
                }
                appConfig.addClient(
                    PublisherConfiguration.Builder()
                        .publisherId(publisherId)
                        .persistentLabels(customParams)
                        .build()
                )
                if (applicationName != null) {
                    appConfig.setApplicationName(applicationName)
                }
                Analytics.start(application)
                // Set only after Analytics.start, so sendData and audio calls made while this
                // block is still pending return early.
                isInitialized = true
            }
        }
    }

    fun onAudioPlay() {
        notifyUxActive()
    }

    fun onAudioStop() {
        notifyUxInactive()
    }

    /**
     * Non-empty data is sent as the ns_category label; null or empty data sends an unlabelled view
     * event.
     */
    fun sendData(data: String?) {
        if (!isInitialized) return

        coroutineMainScope.launch {
            if (!data.isNullOrEmpty()) {
                val labelMap = HashMap<String, String>()
                labelMap["ns_category"] = data
                Analytics.notifyViewEvent(labelMap)
            } else {
                Analytics.notifyViewEvent()
            }
        }
    }

    private fun notifyUxActive() {
        if (!isInitialized || !isBackgroundEnabled) return
        coroutineMainScope.launch {
            Analytics.notifyUxActive()
        }
    }

    private fun notifyUxInactive() {
        if (!isInitialized || !isBackgroundEnabled) return
        coroutineMainScope.launch {
            Analytics.notifyUxInactive()
        }
    }
}
