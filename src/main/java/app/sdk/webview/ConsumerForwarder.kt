package app.sdk.webview

import app.media.tracking.MethodLambda
import io.reactivex.functions.Consumer

// Forwards each value to the wrapped lambda
internal class ConsumerForwarder(private val lambda: MethodLambda) : Consumer<Any> {
    /**
     * The lambda's return value is discarded; only its effect matters.
     */
    override fun accept(value: Any) {
        lambda.invoke(value)
    }
}
