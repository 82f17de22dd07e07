package com.welredor.android.state.api.model

/**
 * The API's answer to a state sync: the hash of the user's state now held by the server, and that
 * state (the external query states, as JSON text).
 */
data class StateResponse(
    val stateHash: Long = 0,
    val state: String = "{}",
)
