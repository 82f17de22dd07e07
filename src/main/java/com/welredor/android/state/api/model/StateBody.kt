package com.welredor.android.state.api.model

/** A legacy query state posted for a user of a device, against the server's state hash (0: none). */
data class StateBody(
    val deviceId: String,
    val userId: String,
    val state: String,
    val stateHash: Long,
)
