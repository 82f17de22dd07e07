package com.welredor.android.event.api.model

import java.util.Date

/** One event as the events endpoint takes it. */
data class TrackEventBody(
    val user: String,
    val event: String,
    val time: Date,
    val sessionId: String,
    val properties: Map<String, Any?>,
    val cohorts: List<Int>,
    val segments: List<String>,
    val clientContext: String?,
)
