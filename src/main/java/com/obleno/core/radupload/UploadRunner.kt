/*
 * Drives uploads in passes. Each pass starts a SessionUploadJob for every session whose backoff
 * has elapsed and that has no running job, then reschedules itself on UploadManager's handler.
 * Rescheduling stops once uploadSessions is empty, so new sessions need another updateRunner call.
 */
package com.obleno.core.radupload

import com.obleno.common.Utils
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Class which represents the Runnable
 * running inside the periodically running handler.
 */
internal class UploadRunner : Runnable {
    override fun run() {
        if (UploadManager.isOnline(UploadManager.appContext)) {
            var nextExecution = 10000L
            UploadManager.uploadSessions.forEach { session ->
                val timeNow = Utils.getCurrentTimeMillis() / 1000
                // The backoff is 10 to the power of retryCount seconds: 1, 10, 100 and 1000 for
                // counts 0 to 3.
                val retryDelay = UploadManager.retryTimePeriodBase.toDouble().pow(session.retryCount).toLong()
                val nextRetryDelay = UploadManager.retryTimePeriodBase.toDouble().pow(session.retryCount+1).toLong()
                // A session lowers the wait, counted in seconds, only when its next backoff step
                // is below the current value. The wait becomes 100 when that step's time has
                // already passed.
                if (nextRetryDelay < nextExecution) {
                    nextExecution = (session.lastRetryTimestamp + nextRetryDelay) -  timeNow
                    if (nextExecution <= 0) {
                        nextExecution = 100
                    }
                }
                if (timeNow >= session.lastRetryTimestamp + retryDelay && session.job == null) {
                    // Storing the job keeps later passes from launching a second upload for this
                    // session.
                    val job = CoroutineScope(Dispatchers.Default).launch(start = CoroutineStart.LAZY) { SessionUploadJob(session).run() }
                    session.job = job
                    job.start()
                }
            }
            if (UploadManager.uploadSessions.size > 0) {
                UploadManager.handler.postDelayed(this, nextExecution*1000)
            }
        } else {
            AdLogger.log(LogType.e, "UploadSession", "no internet connection")
            if (UploadManager.uploadSessions.size > 0) {
                UploadManager.handler.postDelayed(this, 10000)
            }
        }
    }
}
