/*
 * Lets SdkCore create a video ad view tracker by running a CreateMediaTrackerAction through
 * TRACK_AD_VIEW_MEDIA_TRACKER's trackApiCall, which returns the tracker.
 */
package app.analytics

import app.media.tracking.PageProperties
import app.media.tracking.VideoAdViewTracker
import app.sdk.webview.TrackingAction
import com.welredor.android.AdTracker
import com.welredor.android.EventProperties

/**
 * The receiver itself is passed as adEventEngine, and extendedProperties defaults to null.
 */
internal fun SdkCore.createVideoAdTracker(
    adId: Long,
    adProperties: AdTracker.AdProperties,
    pageProperties: PageProperties,
    extendedProperties: EventProperties? = null
): VideoAdViewTracker =
    TrackingAction.TRACK_AD_VIEW_MEDIA_TRACKER.trackApiCall(
        CreateMediaTrackerAction(
            adEventEngine = this,
            adId = adId,
            adProperties = adProperties,
            pageProperties = pageProperties,
            extendedProperties = extendedProperties
        )
    )
