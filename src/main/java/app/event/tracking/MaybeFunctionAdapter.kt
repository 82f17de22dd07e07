/*
 * Adapts ResolveEntryMapper to an RxJava Function that takes a string-keyed map entry and returns
 * a MaybeSource, casting both the input and the result.
 */
package app.event.tracking

import io.reactivex.MaybeSource
import io.reactivex.functions.Function

internal class MaybeFunctionAdapter(private val function: ResolveEntryMapper) : Function<Any, Any> {
    override fun apply(t: Any): Any = function((t as kotlin.collections.Map.Entry<kotlin.String, kotlin.Any?>)) as MaybeSource<*>
}
