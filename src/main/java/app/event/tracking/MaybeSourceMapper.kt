/*
 * Adapts TimeoutToMaybeFunction to an RxJava Function, casting the input to Int and the output to
 * MaybeSource.
 */
package app.event.tracking

import io.reactivex.MaybeSource
import io.reactivex.functions.Function

private class MaybeSourceMapper(private val function: TimeoutToMaybeFunction) : Function<Any, Any> {
	override fun apply(t: Any): Any = function((t as kotlin.Int)) as MaybeSource<Any>
}
