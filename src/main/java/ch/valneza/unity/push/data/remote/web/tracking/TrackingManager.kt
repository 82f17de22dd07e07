/*
 * Schedules tracking of a notification as a background WorkManager job. track drops notifications
 * whose track value is not positive, and otherwise enqueues a request built by prepareWorker from
 * an io-dispatcher coroutine. prepareWorker serializes the notification to JSON under
 * TrackingWorker.TRACKING_CONTENT, which is the only data TrackingWorker receives. The job waits
 * for a connected network.
 */
package ch.valneza.unity.push.data.remote.web.tracking

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.model.NotificationVo
import ch.valneza.unity.push.service.PushLiveCycleHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import timber.log.Timber

class TrackingManager(private val objectConverter: ObjectConverter,
                      private val pushDispatcher: PushDispatchers,
                      private val context: Context) {

    /**
     * isAppResumed is stamped here, so the worker sees the app state at enqueue time rather than
     * when it later runs.
     */
    private fun prepareWorker(content: NotificationVo): WorkRequest {
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        val data = Data.Builder()
                .putString(TrackingWorker.TRACKING_CONTENT,
                        objectConverter.toJson(
                                content.copy(isAppResumed = PushLiveCycleHandler.isAppResumed())
                        )
                )
                .build()

        return OneTimeWorkRequest.Builder(TrackingWorker::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.SECONDS)
                .build()
    }

    fun track(content: NotificationVo) {
        // Zero and negative track values both skip scheduling, and only a debug log records it.
        if (content.track <= 0) {
            Timber.d("Notification not tracked, t=${content.track}")
            return
        }

        // Enqueueing runs on the io dispatcher, so track returns before the job is registered with
        // WorkManager.
        CoroutineScope(pushDispatcher.io).launch {
            WorkManager.getInstance(context)
                    .enqueue(prepareWorker(content))
        }
    }
}
