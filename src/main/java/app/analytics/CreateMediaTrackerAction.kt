/*
 * Builds a VideoAdTracker. It adds a local_time entry to the event properties, gives the view a
 * fresh random id and pushes that id, with the page title, url and referrer, onto the parent
 * engine's web view before constructing the tracker.
 */
package app.analytics

import app.media.tracking.PageProperties
import com.welredor.android.AdTracker
import com.welredor.android.EventProperties
import java.util.UUID

internal class CreateMediaTrackerAction(
    private val parentTracker: SdkCore,
    private val startTime: Long,
    private val adProperties: AdTracker.AdProperties,
    private val mediaInfo: PageProperties?,
    private val eventProperties: EventProperties?
): () -> VideoAdTracker {
    override fun invoke(): VideoAdTracker {
        // Copies the caller's properties into a builder, or starts an empty builder when none were
        // given.
        val newBuilder = eventProperties?.toBuilder() ?: EventProperties.Builder()
        val localTime = q90.p0_2.now(q90.j0_2.systemDefault())

        val eventProps = newBuilder
            .with("local_time", localTime.format(EventProperties.LOCAL_TIME_DATE_FORMATTER))
            .build()
        val viewId = UUID.randomUUID().toString()
        (parentTracker as AdEventEngineImpl).webView.let { webView ->
            VideoAdViewTracker.setViewId(webView, viewId)
            VideoAdViewTracker.setTitle(webView, mediaInfo?.title)
            VideoAdViewTracker.setUrl(webView, mediaInfo?.url)
            VideoAdViewTracker.setReferrer(webView, mediaInfo?.referrer)
        }

        // The tracker gets both the stamped properties and the caller's original, unstamped ones.
        return VideoAdTracker(viewId, parentTracker, startTime, adProperties, eventProps, eventProperties)
    }
}
