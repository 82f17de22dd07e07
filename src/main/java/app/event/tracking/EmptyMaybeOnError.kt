/*
 * Turns any Throwable into an empty Maybe and discards the error.
 */
package app.event.tracking

import io.reactivex.Maybe

internal object EmptyMaybeOnError : (Throwable) -> Maybe<Any> {
    override fun invoke(t: Throwable): Maybe<Any> {
        return Maybe.empty<Any>()
    }
}
