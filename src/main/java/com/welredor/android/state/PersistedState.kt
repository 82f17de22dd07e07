package com.welredor.android.state

import app.query.functions.QueryStates

/**
 * The query states last sent to the API for a user, with the hash of the server's state they were
 * sent against (0 before the first send).
 */
data class PersistedState(
    val userId: String,
    val stateHash: Long,
    val queryStates: QueryStates,
)
