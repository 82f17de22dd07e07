/*
 * Turns the mapper's result into an option, then into a Maybe. The n1_2 case completes empty; the
 * v1_2 case emits overflowKey paired with the option's value.
 */
package app.event.tracking

import d7.n1_2
import d7.toOption
import d7.v1_2
import io.reactivex.Maybe

internal class OptionToMaybeMapper<T>(
    private val overflowKey: String,
    private val mapper: (T) -> Any?
) : (T) -> Maybe<Pair<String, Any?>> {
    override fun invoke(data: T): Maybe<Pair<String, Any?>> =
        when (val option = mapper(data).toOption()) {
            is n1_2 -> Maybe.empty<Pair<String, Any?>>()
            is v1_2 -> Maybe.just<Pair<String, Any?>>(overflowKey to option.a)
        }
}
