/*
 * Sends page-view hits to an endpoint set in Firebase remote config. track checks that the config
 * has an endpoint and an id, then skips data the debounce reports as already tracked. Otherwise it
 * sets the base URL and author path, converts the data to a map, merges the global keys and posts
 * the result on an IO coroutine. Config values are read again on each access, so remote config
 * changes apply to the next hit. Send failures are only logged.
 */
package ch.valneza.unity.domain.usecases.analytics.kilkaya

import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils
import ch.valneza.unity.domain.usecases.analytics.extension.toMap
import ch.valneza.unity.domain.usecases.analytics.model.AuthorKilkaya
import ch.valneza.unity.domain.usecases.analytics.model.KilkayaBaseTracking
import ch.valneza.unity.sdk.model.data.firebase.KilkayaConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.KilkayaService
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.HashMap

class KilkayaTracking(
    private val fbConfig: UnityFBConfigValuesProvider,
    private val service: KilkayaService,
    private val langKey: KilkayaTrackingLangInterface,
    userInfoUtils: UserInfoUtils,
    appDispatchers: AppDispatchers,
) : KilkayaDebounce {

    /**
     * The debounce state lives in this instance, and isTracked delegates to it.
     */
    private val kilkayaDebounce: KilkayaDebounce = KilkayaDebounceImpl()
    /**
     * Read once at construction, which forces the lazy user ID to be computed.
     */
    private val uid = userInfoUtils.userId
    private val coroutineIoScope: CoroutineScope by lazy { CoroutineScope(appDispatchers.io) }

    private fun addGlobalData(parameters: Map<String, String>): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put(
                "l",
                PAGE_VIEW_TYPE,
            ) // always "p" page view
            put("lo", langKey.langKey) // language
            put("c", MOBILE_APP) // always "mobile_android_app"
            put("i", id) // site id from remote config
            put("uid", uid) // user id
            // The caller's parameters go in last, so a key such as "l" or "uid" among them
            // overrides the global value.
            putAll(parameters) // global and specific tracking parameters
        }
    }

    private val kilkayaConfig: KilkayaConfig?
        get() = fbConfig.kilkayaConfig

    private val authorsPath: String?
        get() = kilkayaConfig?.authorsPath

    private val endpoint: String
        get() = kilkayaConfig?.endpoint ?: ""

    private val id: String
        get() = kilkayaConfig?.id ?: ""

    /**
     * A null config gives empty endpoint and id, so the check fails.
     */
    private val isConfigValid: Boolean
        get() = kilkayaConfig != null && endpoint.count() > 0 && id.count() > 0


    private fun postData(
        parameters: Map<String, String>,
    ) {
        // The caller does not wait and gets no result or error back.
        coroutineIoScope.launch {
            try {
                service.sendTrackingData(endpoint, parameters)
            } catch (e: Exception) {
                Timber.d(e, "KilkayaTracking: failed to send data")
            }
        }
    }

    private fun sendEvent(parameters: Map<String, String>) {
        val params = addGlobalData(parameters)
        postData(params)
    }

    /**
     * Track an event with Kilkaya, when remote config is correct
     * @param trackingData Specific Tracking data.
     */
    fun track(trackingData: KilkayaBaseTracking) {
        if (!isConfigValid) return else {
            if (!isTracked(trackingData)) {
                // This changes the passed object; the value is null when there is no root URL
                // model.
                trackingData.baseUrl = fbConfig.rootURLsModel?.webviewTeaser

                // Only AuthorKilkaya data gets the authors path, and that path may be null.
                if (trackingData is AuthorKilkaya) trackingData.authorReplacement = authorsPath
                val params = trackingData.toMap()
                sendEvent(params)
            }
        }
    }

    /**
     * Callers outside see the same debounce state that track checks.
     */
    override fun isTracked(trackingData: KilkayaBaseTracking): Boolean = kilkayaDebounce.isTracked(trackingData)

    companion object {
        private const val MOBILE_APP = "mobile_android_app"
        private const val PAGE_VIEW_TYPE = "p"
    }
}
