/*
 * Builds a delta log message only when invoked; a null previous state prints as null.
 */
package app.query

import app.query.functions.QueryStates

class CalculateDeltaLog(val prev: QueryStates?, val curr: QueryStates) : () -> Any? {
  override fun invoke(): Any? {
    return "JAVASCRIPT: calculateDelta($prev, $curr)"
  }
}
