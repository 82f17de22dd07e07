/*
 * Wraps a ConsumerFunction so that RxJava can call it as a Consumer, passing nullable values
 * through.
 */
package app.engine.rx

import io.reactivex.functions.Consumer

internal class ConsumerAdapter(private val function: ConsumerFunction) : Consumer<Any?> {
    override fun accept(t: Any?) = function(t)
}
