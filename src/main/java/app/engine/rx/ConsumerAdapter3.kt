/*
 * Lets an EventHandler serve as an RxJava Consumer of any value.
 */
package app.engine.rx

import io.reactivex.functions.Consumer

class ConsumerAdapter3(private val handler: EventHandler) : Consumer<Any> {
    override fun accept(param: Any) {
        handler(param)
    }
}
