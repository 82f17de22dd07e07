/*
 * Extracts the QueryStates held in the second slot of a pair, ignoring the first element.
 */
package app.analytics

import app.query.functions.QueryStates

object PairSecondSelector : (Pair<*, QueryStates>) -> QueryStates {
    override fun invoke(pair: Pair<*, QueryStates>): QueryStates {
        return pair.second
    }
}
