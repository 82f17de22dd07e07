/*
 * Tests whether the user id in the triple's first element equals the string in the first slot of
 * its second element; the remaining parts are ignored.
 */
package app.event.tracking

import app.query.functions.QueryStates
import kotlin.Pair
import kotlin.Triple

internal object IdMatchPredicate :
    (Triple<UserIdAndSessionId, Pair<String, QueryStates>, Pair<Int, EventMode?>>) -> Boolean {

    override fun invoke(
        value: Triple<UserIdAndSessionId, Pair<String, QueryStates>, Pair<Int, EventMode?>>
    ): Boolean = value.first.userId == value.second.first
}
