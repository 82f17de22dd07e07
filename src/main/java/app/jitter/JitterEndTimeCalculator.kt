package app.jitter

import app.sdk.core.ConfigProvider
import app.reporting.BaseErrorReporter as ErrorReporter
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

internal class JitterEndTimeCalculator(
    private val configProvider: ConfigProvider,
    private val scheduler: Scheduler,
    val errorReporter: ErrorReporter,
    private val jitterDistributor: (Long) -> Long,
    val getCurrentTime: () -> Long
) {

    /**
     * Example: a 30 s window becomes 30000 ms; if distribution yields 12000, the result is now
     * plus 12000. An error or a 5 s wait yields now; an empty stream yields 0.
     */
    fun getJitterEndTimeInMs(): Long =
        // Jitter window from the configuration, in milliseconds
        configProvider.getConfiguration().map(MillisMapper(JitterSecondsToMillisSelector))
            // Distribute the jitter window into a jitter time
            .map(jitterDistributor)
            // Make sure we never block longer than the specified time
            .timeout(MAX_JITTER_TIME_IN_MS, TimeUnit.MILLISECONDS, scheduler)
            // In case of an error or a timeout, report it and proceed without jitter
            .doOnError(ErrorLogConsumer(ErrorLogLambda(this)))
            .onErrorReturn(OnErrorZeroFunction(ZeroOnErrorFunction))
            .map(JitterEndTimeMapper(JitterDelayAdder(this)))
            .subscribeOn(scheduler)
            .blockingFirst(0L)

    companion object {

        // Caps how long the calling thread blocks waiting for configuration.
        private const val MAX_JITTER_TIME_IN_MS = 5 * 1000L
    }
}
