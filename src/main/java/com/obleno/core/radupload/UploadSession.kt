package com.obleno.core.radupload

import kotlinx.coroutines.Job

/**
 * Represents the state of a session/bound of given events.
 * [job] is set while an upload of this session is running.
 */
internal data class UploadSession(
    val url: String,
    var retryCount: Int,
    var lastRetryTimestamp: Long,
    val content: String,
    val listEventsId: List<Int>,
    var job: Job?
)
