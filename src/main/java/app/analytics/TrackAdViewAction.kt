/*
 * Sends an ad view at the given time, with optional properties, to the service's delegate and
 * returns the VideoAdViewTracker it gives back; the holder is used only for the activity record.
 */
package app.analytics

import app.media.tracking.VideoAdViewTracker
import com.welredor.android.EventProperties

internal class TrackAdViewAction(val holder: MediaTrackerImpl, val service: MediaTracker, val time: Long, val properties: EventProperties?) : () -> VideoAdViewTracker {
    override fun invoke(): VideoAdViewTracker {
        // Activity is recorded before the ad view.
        ActivityTrackingHelper.trackActivity(holder)
        return service.delegate.trackAdView(time, properties)
    }
}
