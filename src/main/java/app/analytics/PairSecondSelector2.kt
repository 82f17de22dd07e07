/*
 * Function that extracts the QueryStates second element from a pair, ignoring the first.
 */
package app.analytics

import app.query.functions.QueryStates

internal class PairSecondSelector2 : (Pair<*, QueryStates>) -> QueryStates {
  override fun invoke(it: Pair<*, QueryStates>): QueryStates = it.second
}
