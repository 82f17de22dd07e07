/*
 * Wraps a Kotlin function as an RxJava Function, casting its result to an ObservableSource or
 * SingleSource; a lambda, input or result of the wrong type throws ClassCastException.
 */
package app.query

import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import thirdparty.SingleUsagesFactory

class LambdaMapper(private val lambda: kotlin.Function<*>, private val kind: Int) : Function<Any, Any> {
  // kind 0 wraps a UserIdMapper, any other kind wraps a SingleUsagesFactory
  override fun apply(input: Any): Any {
    return when (kind) {
      0 -> (lambda as UserIdMapper).invoke(input) as ObservableSource<*>
      else -> (lambda as SingleUsagesFactory).invoke((input as kotlin.collections.List<kotlin.Any?>)) as SingleSource<*>
    }
  }
}
