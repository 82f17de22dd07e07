/*
 * Builds a new EventSubscriber on each call, using the component's logger.
 */
package app.analytics

import app.event.tracking.EventSubscriber

internal class StorageFactory(private val sdk: SdkComponent) : () -> EventSubscriber {
    override fun invoke(): EventSubscriber {
        return EventSubscriber(sdk.logger)
    }
}
