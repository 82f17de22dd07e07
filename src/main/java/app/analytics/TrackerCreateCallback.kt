/*
 * Tells TrackerCallbacks that the given SdkCore tracker has been created each time it is invoked.
 */
package app.analytics

import app.media.tracking.SdkCore

internal class TrackerCreateCallback(private val tracker: SdkCore) : () -> Unit {
    override fun invoke() {
        TrackerCallbacks.onTrackerCreate(tracker)
    }
}
