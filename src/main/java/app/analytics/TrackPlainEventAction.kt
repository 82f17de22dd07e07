/*
 * Logs key and value with no properties, then tracks only the value on the delegate; the core
 * argument goes unused.
 */
package app.analytics

internal class TrackPlainEventAction(val service: VideoAdTracker, val key: String, val value: String) : (SdkCore) -> Unit {
    override fun invoke(core: SdkCore) {
        service.logEvent(key, value, null)
        service.delegate.track(value)
    }
}
