package app.analytics

import com.welredor.android.AdTracker

internal class TrackAdViewAction(val holder: MediaTrackerHost, val service: MediaTrackerImpl, val time: Long, val properties: AdTracker.AdProperties) : () -> Any? {
    override fun invoke(): Any? {
        // holder must be a MediaTrackerHostImpl; activity is recorded before the ad view.
        ActivityTrackingHelper.trackActivity(holder as MediaTrackerHostImpl)
        return service.delegate.trackAdView(time, properties)
    }
}
