/*
 * Adapts a PairSecondMapper into an RxJava Function by casting each input to a Kotlin Pair.
 */
package app.analytics

import io.reactivex.functions.Function

internal class RxFunctionAdapter(private val mapper: PairSecondMapper) : Function<Any?, Any?> {
    override fun apply(t: Any?) =
        mapper((t as kotlin.Pair<*, *>))
}
