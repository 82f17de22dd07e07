/*
 * Is an RxJava Function whose behaviour depends on type. Type 0 runs a JsonBoolean delegate and
 * casts the result to QueryStates; any other type runs a NonNullPairMapper on the input Pair.
 */
package app.analytics

import app.query.functions.QueryStates
import app.sdk.engine.NonNullPairMapper
import io.reactivex.functions.Function

internal class MappingFunctionAdapter(private val delegate: Any, private val type: Int) : Function<Any?, Any?> {
	override fun apply(t: Any?) = when(type) {
		0 -> (delegate as JsonBoolean)(t) as QueryStates
		else -> (delegate as NonNullPairMapper)((t as kotlin.Pair<*, *>)) as Pair<*, *>
	}
}
