package com.welredor.android.identify.api.model

/** The user the server resolved the aliases to. */
data class IdentifyResponse(val userId: String)
