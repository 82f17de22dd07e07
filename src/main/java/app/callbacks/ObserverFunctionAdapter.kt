/*
 * Wraps a one-argument function as a LiveData Observer that hands each value straight to it.
 */
package app.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer adapter — notifies the wrapped Function1 on every change. */
class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

  /**
   * Equality depends only on the wrapped function, so a new wrapper around the same function
   * matches an existing one.
   */
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Hashes the same delegate that equals compares, keeping both consistent.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
