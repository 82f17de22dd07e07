/*
 * Reshapes the tuple by dropping the string from the middle pair and keeping only its QueryStates.
 * The user and session value and the count and mode pair pass through unchanged.
 */
package app.event.tracking

import app.query.functions.QueryStates
import kotlin.Pair
import kotlin.Triple

internal object SingleWindowTimeline :
    (Triple<UserIdAndSessionId, Pair<String, QueryStates>, Pair<Int, EventMode?>>) ->
    Triple<UserIdAndSessionId, QueryStates, Pair<Int, EventMode?>> {

    override fun invoke(
        value: Triple<UserIdAndSessionId, Pair<String, QueryStates>, Pair<Int, EventMode?>>
    ): Triple<UserIdAndSessionId, QueryStates, Pair<Int, EventMode?>> =
        Triple(value.first, value.second.second, value.third)
}
