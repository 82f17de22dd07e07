/*
 * Sends the tracking HTTP calls for one notification in the background. doWork decodes the JSON
 * input written by TrackingManager into a NotificationVo. It asks TrackingPreferenceUtils for the
 * stored requests tied to that notification and sends each one through TrackingApi, picking the
 * HTTP verb from requestType. Dependencies come from a Dagger component in init, because
 * WorkManager creates the worker itself through this constructor.
 */
package ch.valneza.unity.push.data.remote.web.tracking

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils
import ch.valneza.unity.push.data.remote.web.api.TrackingApi
import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.di.components.local.DaggerPushComponents
import ch.valneza.unity.push.di.modules.local.MainModule
import ch.valneza.unity.push.model.NotificationVo
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class TrackingWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject lateinit var api: TrackingApi
    @Inject lateinit var objectConverter: ObjectConverter
    @Inject lateinit var pushDispatcher: PushDispatchers
    @Inject lateinit var trackingPrefs: TrackingPreferenceUtils

    /**
     * This must run before doWork reads the lateinit fields, or the first access throws
     * UninitializedPropertyAccessException.
     */
    init {
        DaggerPushComponents.builder()
                .mainModule(MainModule(context))
                .build()
                .injectTo(this)
    }

    override suspend fun doWork(): ListenableWorker.Result {

        val content = inputData.getString(TRACKING_CONTENT)
        // Missing input becomes an empty string, so fromString always gets a non-null argument.
        val requestModel = objectConverter.fromString(content ?: "", NotificationVo::class.java)

        // If decoding fails, the job ends with failure and sends no requests.
        if (requestModel == null) {
            Timber.d("Tracking content is empty")
            return ListenableWorker.Result.failure()
        }

        withContext(pushDispatcher.io) {
            val requests = trackingPrefs.getRequestList(requestModel)
            requests.forEach {
                try {
                    // The match is exact and case-sensitive, so "put", "DELETE" or any other value
                    // is sent as a GET.
                    when (it.requestType) {
                        "PUT" -> api.trackingPUT(it.headers, it.url, it.params)
                        "POST" -> api.trackingPOST(it.headers, it.url, it.params)
                        else -> api.trackingGET(it.headers, it.url, it.params)
                    }
                } catch (e: Exception){
                    // a failed request is skipped, the remaining ones are still sent
                }
            }
        }

        // Success is returned even if every request threw, so WorkManager never reruns the job for
        // individual request failures.
        return ListenableWorker.Result.success()
    }

    companion object {
        /**
         * TrackingManager uses this same key when building the input data, so both sides must keep
         * it identical.
         */
        const val TRACKING_CONTENT = "TrackingWorker.TRACKING_CONTENT"
    }
}
