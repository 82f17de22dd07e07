/*
 * Wraps a ConfigurationPairer as an RxJava Function, passing each value straight through.
 */
package app.event.tracking

import io.reactivex.functions.Function

internal class PairFunction(private val function: ConfigurationPairer) : Function<Any?, Pair<String?, Any?>> {
  override fun apply(t: Any?): Pair<String?, Any?> =
      function(t)
}
