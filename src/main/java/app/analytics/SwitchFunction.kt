package app.analytics

import thirdparty.AliasFilterMapper
import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda

internal class SwitchFunction<T : Any, R : Any>(
  val function: Lambda<*>,
  val kind: Int
) : Function<T, R> {
  /**
   * kind 0 expects a PredicateFunction and any other kind an AliasFilterMapper. A mismatched
   * function throws ClassCastException.
   */
  override fun apply(input: T): R =
    when (kind) {
      0 -> @Suppress("UNCHECKED_CAST") (function as PredicateFunction<T>).invoke(input) as R
      else -> @Suppress("UNCHECKED_CAST") (function as AliasFilterMapper).invoke(input) as R
    }
}
