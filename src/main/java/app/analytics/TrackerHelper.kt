/*
 * Top-level wrappers that forward API-call tracking, function queueing, tracker lifecycle and
 * activity calls to their owning objects with the given manager, plus a trackPage extension.
 */
package app.analytics

import android.net.Uri
import app.media.tracking.PageTracker
import app.metrics.ApiCallType
import com.welredor.android.EventProperties

internal fun <T> trackApiCall(
    handler: PageTrackerManager,
    method: ApiCallType,
    block: () -> T
): T = ApiCallTracking.trackApiCall(handler, method, block)

internal fun queueFunction(
    functionQueue: PageTrackerManager,
    f: (SdkComponent) -> Unit
) = FunctionQueueing.queueFunction(functionQueue, f)

internal fun onTrackerClose(handler: PageTrackerManager) =
    TrackerLifecycle.onTrackerClose(handler)

internal fun onTrackerCreate(handler: PageTrackerManager) =
    TrackerLifecycle.onTrackerCreate(handler)

internal fun trackActivity(handler: PageTrackerManager) =
    ActivityTracking.trackActivity(handler)

/**
 * Every argument defaults to null, so trackPage() with none builds a page tracker with no
 * properties, screen or content.
 */
internal fun PageTrackerManager.trackPage(
    properties: EventProperties? = null,
    screen: String? = null,
    contentUrl: Uri? = null,
    contentEncodingId: Uri? = null
): PageTracker =
    trackApiCall(this, ApiCallType.CREATE_PAGE_TRACKER) {
        // The collector is built inside the CREATE_PAGE_TRACKER block, and trackApiCall's result
        // is returned as the page tracker.
        VideoStateCollector(
            pageTrackerManager = this,
            contentProperties = properties,
            screen = screen,
            contentUrl = contentUrl,
            contentEncodingId = contentEncodingId
        )
    }
