/*
 * Queued step that marks activity on the tracker host, then has the media tracker's delegate track
 * the media-property event; the supplied component goes unused.
 */
package app.analytics

import com.welredor.android.EventProperties

internal class TrackMediaPropertiesLambda(
    private val components: MediaTrackerImpl,
    private val tracker: MediaTracker,
    private val mediaId: String,
    private val properties: EventProperties?,
) : (SdkComponent) -> Unit {
    override fun invoke(p1: SdkComponent) {
        components.run { trackActivity() }

        return tracker.delegate.trackWithMediaProperties(mediaId, properties)
    }
}
