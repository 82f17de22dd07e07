/*
 * Runs the suspending block and emits its result to the given collector.
 */
package app.sdk.network

import k70.p_2

class EmitSuspendLambda(
    private val block: suspend () -> Any?
) {
  suspend operator fun invoke(collector: p_2<Any?>) =
      collector.emit(block())
}
