package app.sdk.webview

import alias.publish.ConfigDelayLambda
import app.sdk.mapping.PairMappingLambda
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

// Applies the wrapped lambda; kind 0 yields a Publisher, any other kind a Pair
internal class DispatchFunction<T : Any, R : Any>(
    private val lambda: Any,
    private val kind: Int
) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: T): R = when (kind) {
        // The kind decides the cast, so a lambda of the other type throws ClassCastException
        // instead of falling back.
        0 -> (lambda as ConfigDelayLambda).invoke(input) as Publisher<*>
        else -> (lambda as PairMappingLambda).invoke(input as Map<String, List<String>>) as Pair<*, *>
    } as R
}
