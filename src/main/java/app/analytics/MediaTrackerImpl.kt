package app.analytics

import android.net.Uri
import app.event.tracking.TrackerType
import app.logging.Log2
import app.media.tracking.PageProperties
import app.media.tracking.VideoProperties
import app.media.tracking.VideoTracker
import app.sdk.webview.ApiCallType
import com.welredor.android.EventProperties

/**
 * Media tracker host holding the shared collaborators taken from the SDK
 * (logger, client context, function queue, etc.) and the single active
 * video tracker.
 */
internal class MediaTrackerImpl(
  sdk: SdkCore,
) : AdTrackerHost {
  /**
   * The currently active video tracker, if any. Only one tracker is active at a time.
   */
  var activeMediaTracker: VideoTracker? = null

  /**
   * Each collaborator is read from sdk once at construction; later reassignment of sdk's fields is
   * not seen here.
   */
  override val eventTrackerSyntax: EventTrackerConfigSyntax = sdk.trackerConfigHolder

  override val configProvider: ConfigProvider = sdk.configProvider

  override val clientContextRecorder: RetentionTracker = sdk.internalContextSyntax

  override val clientContextProvider: ClientContextProvider = sdk.clientContextProvider

  override val logger: Logger = sdk.logger

  override val functionQueue: TrackerCallback = sdk.functionQueue

  override val metricTracker: AliasReference = sdk.metricTrackerWrapper

  override val activityTracker: ActivityListener = sdk.appTracker

  override val shouldPublishTransitionEventsProvider: EventCallback = sdk.shouldPublishAggregationsProvider

  /**
   * Fixed for this host; every call routed through it is attributed to the media tracker type.
   */
  override val trackerType: TrackerType = TrackerType.MEDIA

  override fun <T> trackApiCall(
    apiCallType: ApiCallType,
    f: () -> T,
  ): T = VideoTrackerApi.trackApiCall(this, apiCallType, f)

  override fun queueFunction(function: (SdkCore) -> Unit) = VideoTrackerApi.queueFunction(this, function)

  override fun onTrackerCreate() = TrackerLifecycle.onTrackerCreate(this)

  override fun onTrackerClose() = TrackerLifecycle.onTrackerClose(this)

  override fun trackActivity() = ActivityTrackingHelper.trackActivity(this)

  /**
   * Replace the active tracker with [tracker], stopping the previously active
   * one first.
   */
  override fun addNewMediaTracker(tracker: VideoTracker) {
    // Locking on this makes replacement and onTrackerClosed mutually exclusive, so a closing
    // tracker cannot clear its successor.
    synchronized(this) {
      // The old tracker is stopped before the new one is stored; with none active, nothing is
      // stopped or logged.
      activeMediaTracker?.stop()
      if (activeMediaTracker != null) {
        Log2.debug(logger, MediaTrackerReplacedMessage)
      }
      activeMediaTracker = tracker
    }
  }

  /**
   * Clears the active-tracker pointer when [tracker] is the active one; no-op
   * otherwise.
   */
  override fun onTrackerClosed(tracker: VideoTracker) {
    synchronized(this) {
      // Compared with equals, so closing a tracker that was already replaced leaves the newer one
      // active.
      if (tracker == activeMediaTracker) activeMediaTracker = null
    }
  }

  override fun close() {
    activeMediaTracker?.stop()
  }

  /**
   * Both overloads delegate with this host; one takes page and video properties, the other content
   * and ad identifiers.
   */
  override fun createVideoTracker(
    duration: Long,
    videoProperties: VideoProperties,
    pageProperties: PageProperties,
    properties: EventProperties,
  ): VideoTracker {
    return VideoTrackerApi.createVideoTracker(this, duration, videoProperties, pageProperties, properties)
  }

  override fun createVideoTracker(
    duration: Long,
    properties: EventProperties,
    contentId: String,
    adId: Uri,
    placeholderAdId: Uri,
  ): VideoTracker {
    return VideoTrackerApi.createVideoTracker(this, duration, properties, contentId, adId, placeholderAdId)
  }
}
