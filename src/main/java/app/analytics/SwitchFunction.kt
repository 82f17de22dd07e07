package app.analytics

import thirdparty.AliasFilterMapper
import io.reactivex.functions.Function
import com.welredor.android.config.api.model.SdkConfiguration

internal class SwitchFunction<T : Any, R : Any>(
  val function: Any,
  val kind: Int
) : Function<T, R> {
  /**
   * kind 0 expects a function of the input and any other kind an AliasFilterMapper. A mismatched
   * function throws ClassCastException.
   */
  override fun apply(input: T): R =
    when (kind) {
      0 -> @Suppress("UNCHECKED_CAST") (function as (T) -> Any?).invoke(input) as R
      else -> @Suppress("UNCHECKED_CAST") (function as AliasFilterMapper).invoke(input as Triple<String, Map<String, Map<String, Set<String>>>, SdkConfiguration>) as R
    }
}
