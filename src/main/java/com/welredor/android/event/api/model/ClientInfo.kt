package com.welredor.android.event.api.model

/** The client and page an event was tracked on. */
data class ClientInfo(
    val title: String?,
    val platform: String,
    val userAgent: String,
    val url: String?,
    val domain: String?,
    val referrer: String?,
)
