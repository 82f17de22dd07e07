/*
 * Boolean identity function that returns the unprocessed-events flag unchanged.
 */
package app.event.tracking

internal object UnprocessedEventsIdentity : (Boolean) -> Boolean {
    override fun invoke(hasUnprocessedEvents: Boolean): Boolean {
        return hasUnprocessedEvents
    }
}
