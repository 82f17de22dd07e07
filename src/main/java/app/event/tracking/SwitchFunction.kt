/*
 * Dispatches by kind: 0 takes the pair's first string through FirstStringExtractor, and any other
 * kind delegates to SingleMapper.
 */
package app.event.tracking

import app.sdk.engine.SingleMapper
import io.reactivex.functions.Function

private class SwitchFunction(private val function: Any, private val kind: Int) : Function<Any, Any> {
	override fun apply(t: Any): Any =
		when (kind) {
			0 -> (function as FirstStringExtractor).invoke(t as Pair<String, *>)
			else -> (function as SingleMapper).invoke(t)
		}
}
