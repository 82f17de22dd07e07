/*
 * Keeps the pair's string key and replaces the query states with their cohorts.
 */
package app.query

import app.query.functions.QueryStates

object CohortsMapper : (Pair<String, QueryStates>) -> Pair<String, Any?> {
  override fun invoke(input: Pair<String, QueryStates>): Pair<String, Any?> {
    return Pair(input.first, input.second.cohorts())
  }
}
