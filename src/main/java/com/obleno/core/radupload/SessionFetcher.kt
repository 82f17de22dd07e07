package com.obleno.core.radupload

import com.obleno.common.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Responsible for session-related functionality
 * (fetching session id)
 */
internal object SessionFetcher {

    // Time interval in seconds after which a session expires
    var sessionExpirationTimeInterval : Long = 86400L

    /**
     * Fetches the session for the given podcastId asynchronously
     * and hands it to [result].
     */
    fun getSession(podcastId: String, result: (String) -> Unit) {
        // Whole seconds, the same unit as sessionExpirationTimeInterval.
        val timeNow = Utils.getCurrentTimeMillis() / 1000

        // Each call starts a new scope, so the job runs on a Default dispatcher thread, not on the
        // caller's thread.
        CoroutineScope(Dispatchers.Default).launch(block = FetchSessionJob(podcastId, result, timeNow))
    }

    fun setup(sessionExpirationTimeInterval: Long) {
        this.sessionExpirationTimeInterval = sessionExpirationTimeInterval
    }
}
