package com.welredor.android.identify.api.model

/** One alias as the identify endpoint takes it; a lower priority ranks first. */
data class AliasIdentity(val tag: String, val identity: String, val priority: Int)
