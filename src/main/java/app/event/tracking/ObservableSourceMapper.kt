/*
 * Dispatches by kind: 0 calls UserIdOrUsageFunction, and any other kind calls
 * SingleSourceProvider. A function of the wrong type throws ClassCastException.
 */
package app.event.tracking

import app.sdk.reactive.SingleSourceProvider
import io.reactivex.functions.Function

internal class ObservableSourceMapper(private val function: Any, private val kind: Int) : Function<Any, Any?> {
	override fun apply(t: Any): Any? =
		when (kind) {
			0 -> (function as UserIdOrUsageFunction).invoke(t)
			else -> (function as SingleSourceProvider).invoke(t)
		}
}
