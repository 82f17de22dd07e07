/*
 * Uploads one UploadSession's JSON body by POST and sets the session's fate from the HTTP status.
 * 2xx and 4xx end the session, 5xx schedules a retry or gives up, and any other status leaves it
 * untouched. UploadRunner starts run on a background coroutine, and clearing job at the end lets
 * the runner start the next attempt.
 */
package com.obleno.core.radupload

import com.obleno.common.Utils
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType

internal class SessionUploadJob(private val session: UploadSession) {

    fun run() {
        val code = Utils.synchronousApiCallWithStatus(
            session.url,
            Utils.HttpMethodEnum.POST,
            UploadManager.httpHeaders,
            session.content.toByteArray(),
            3000,
            UploadManager.redirectCount
        )
        UploadManager.httpHeaders.forEach { header ->
            AdLogger.log(LogType.v, "RadUploadAudioSession", "Header: ${header.key} -> ${header.value}")
        }

        // Any 2xx or 4xx ends the session: it leaves the upload list and its stored events are
        // deleted, counted as ok or drop.
        if (code in 200..299 || code in 400..499) {
            if (code in 200..299) {
                UploadManager.logAnalytics(session.url, session.listEventsId.size, "ok")
            } else {
                UploadManager.logAnalytics(session.url, session.listEventsId.size, "drop")
            }
            UploadManager.uploadSessions.remove(session)
            EventStore.removeEventsList(session.listEventsId)
            AdLogger.log(LogType.d, "RadUploadAudioSessions", "HTTP status:$code ${session.content}")
        } else if (code >= 500) {
            AdLogger.log(LogType.e, "RadUploadAudioSessions error", "HTTP status:$code")
            // The new timestamp restarts the backoff wait. With a limit of 3, the fourth
            // consecutive 5xx (at retryCount 3) gives up.
            session.lastRetryTimestamp = Utils.getCurrentTimeMillis() / 1000
            if (session.retryCount == UploadManager.retryCount) {
                UploadManager.logAnalytics(session.url, session.listEventsId.size, "fail")
                EventStore.removeEventsList(session.listEventsId)
                UploadManager.uploadSessions.remove(session)
            } else {
                UploadManager.logAnalytics(session.url, session.listEventsId.size, "retry")
                session.retryCount++
            }
        } else {
            AdLogger.log(LogType.e, "RadUploadAudioSessions", "HTTP status 100?:$code")
        }
        session.job = null
    }
}
