/*
 * Adapts a CallbackHandler to an RxJava Consumer and forwards each value unchanged.
 */
package thirdparty

import app.analytics.CallbackHandler
import io.reactivex.functions.Consumer

internal class ObservableConsumer(
    private val function: CallbackHandler
) : Consumer<Any> {
    override fun accept(p1: Any) {
        function.invoke(p1)
    }
}
