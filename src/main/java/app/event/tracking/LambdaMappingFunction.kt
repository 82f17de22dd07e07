/*
 * RxJava Function that routes by _id. With 0, it casts the input to Long and applies a
 * SessionTimeoutLambda that yields a String. Any other id applies a PairSecondSelector to a pair,
 * yielding QueryStates.
 */
package app.event.tracking

import app.analytics.PairSecondSelector
import app.query.functions.QueryStates
import io.reactivex.functions.Function

internal class LambdaMappingFunction(private val _impl: Any, private val _id: Int) : Function<Any?, Any> {
  override fun apply(x: Any?): Any {
    return when (_id) {
      0 -> {
        _impl as SessionTimeoutLambda
        _impl((x as kotlin.Long)) as String
      }
      else -> {
        _impl as PairSecondSelector
        _impl((x as kotlin.Pair<*, app.query.functions.InternalStateMap>)) as QueryStates
      }
    }
  }
}
