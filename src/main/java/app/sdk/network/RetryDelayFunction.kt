package app.sdk.network

import io.reactivex.BackpressureStrategy
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/** After the back-off delay, waits until the device is connected before the retry. */
class RetryDelayFunction(private val retryConfig: RetryConfig) : Function<Long, Publisher<Any>> {
    override fun apply(delay: Long): Publisher<Any> =
        retryConfig.connectivityProvider.observable
            .filter(NotDisconnectedPredicate)
            .take(1)
            .map<Any> { it }
            .toFlowable(BackpressureStrategy.LATEST)
}
