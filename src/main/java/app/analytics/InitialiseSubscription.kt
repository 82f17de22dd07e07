package app.analytics

import arrow.core.getOrElse
import io.reactivex.rxkotlin.subscribeBy

internal typealias Initialise = () -> SubscriptionCloser

/**
 * Initialise the SDK, ensuring that dependencies are started
 */
internal class InitialiseSubscription(private val components: SdkCore) : Initialise {


    /**
     * Initialise the SDK, ensuring that dependencies are started
     *
     * @return A subscription to allow closing of the initialised resources
     */
    override fun invoke(): SubscriptionCloser {
        // The initialise call is recorded before any dependency starts, so the metric is set even
        // if startup then throws.
        components.metricUpdater.updateMetrics { it.copy(initialiseCalled = true) }

        // Throws if no dependencies are present; errors after subscribing go to StartErrorHandler.
        val dependencies = components.dependencies
            .map { it.initialise() }
            .getOrElse {
                throw IllegalStateException("Dependencies is null")
            }

        return SubscriptionCloser(
            components,
            dependencies.subscribeBy(
                onError = StartErrorHandler(components)
            )
        )
    }
}
