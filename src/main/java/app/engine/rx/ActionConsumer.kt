/*
 * Wraps an ActionFunction so that RxJava can call it as a Consumer.
 */
package app.engine.rx

import io.reactivex.functions.Consumer

internal class ActionConsumer(private val function: ActionFunction) : Consumer<Any?> {
    override fun accept(t: Any?) = function(t)
}
