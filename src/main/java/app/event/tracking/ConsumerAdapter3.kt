/*
 * Wraps a Kotlin lambda as an RxJava Consumer, forwarding every accepted value.
 */
package app.event.tracking

import io.reactivex.functions.Consumer

class ConsumerAdapter3<T>(
    private val target: (T) -> Unit
) : Consumer<T> {
    override fun accept(t: T) = target(t)
}
