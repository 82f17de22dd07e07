package com.welredor.android.engine.model

/**
 * A tracked event as the query engine reads it: its name and properties, the time it was tracked
 * (a date string, see DateAdapter), and the session and page view it belongs to.
 */
data class Event(
    val name: String,
    val properties: Map<String, Any?>,
    val time: String,
    val sessionId: String?,
    val viewId: String?,
)
