/*
 * Wraps a Kotlin lambda as an RxJava Consumer that forwards each value.
 */
package app.sdk.engine

import io.reactivex.functions.Consumer

internal class ConsumerAdapter2<T>(private val handler: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = handler(t)
}
