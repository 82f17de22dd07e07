package app.analytics

import app.clientinfo.ClientContextProvider
import app.event.tracking.SessionManager
import app.media.tracking.PageProperties
import app.media.tracking.VideoProperties
import app.media.tracking.VideoTracker
import app.sdk.core.ConfigManager
import app.sdk.logging.Logger
import app.sdk.webview.ApiCall
import com.welredor.android.EventProperties

/**
 * Media tracker host holding the shared collaborators taken from the SDK
 * (logger, client context, function queue, etc.) and the single active
 * video tracker.
 */
internal class MediaTrackerImpl(
  sdk: SdkCore,
) {
  /**
   * The currently active video tracker, if any. Only one tracker is active at a time.
   */
  var activeMediaTracker: VideoTracker? = null

  /**
   * Each collaborator is read from sdk once at construction; later reassignment of sdk's fields is
   * not seen here.
   */
  val eventTrackerSyntax: SdkCore = sdk

  val configProvider: ConfigManager = sdk.configProvider

  val clientContextProvider: ClientContextProvider = sdk.clientContextProvider

  val logger: Logger = sdk.logger

  val functionQueue: FunctionQueue = sdk.functionQueue

  val metricTracker: DelegatingTracker = sdk.metricTrackerWrapper

  val activityTracker: SessionManager = sdk.component.sessionIdProvider

  val shouldPublishTransitionEventsProvider = sdk.shouldPublishTransitionEventsProvider

  val trackerType: TrackerType = TrackerType.MEDIA

  fun <T> trackApiCall(
    apiCallType: ApiCall,
    f: () -> T,
  ): T = VideoTrackerApi.trackApiCall(this, apiCallType, f)

  fun queueFunction(function: (SdkComponent) -> Unit) = VideoTrackerApi.queueFunction(this, function)

  fun onTrackerClose() = TrackerLifecycle.onTrackerClose(this)

  fun trackActivity() = ActivityTrackingHelper.trackActivity(this)

  /**
   * Replace the active tracker with [tracker], stopping the previously active
   * one first.
   */
  fun addNewMediaTracker(tracker: VideoTracker) {
    // Locking on this makes replacement and onTrackerClosed mutually exclusive, so a closing
    // tracker cannot clear its successor.
    synchronized(this) {
      // The old tracker is stopped before the new one is stored; with none active, nothing is
      // stopped or logged.
      activeMediaTracker?.stop()
      if (activeMediaTracker != null) {
        logger.d(message = MediaTrackerReplacedMessage)
      }
      activeMediaTracker = tracker
    }
  }

  /**
   * Clears the active-tracker pointer when [tracker] is the active one; no-op
   * otherwise.
   */
  fun onTrackerClosed(tracker: Any) {
    synchronized(this) {
      // Compared with equals, so closing a tracker that was already replaced leaves the newer one
      // active.
      if (tracker == activeMediaTracker) activeMediaTracker = null
    }
  }

  fun close() {
    activeMediaTracker?.stop()
  }

  fun createVideoTracker(
    startTime: Long,
    videoProperties: VideoProperties?,
    pageProperties: PageProperties?,
    properties: EventProperties?,
  ): VideoTracker = VideoTrackerApi.createVideoTracker(this, startTime, videoProperties, pageProperties, properties)
}
