/*
 * Implements EventTracker by running each track call through the core's TRACK_EVENT API-call
 * tracking, passing a block that builds the matching task.
 */
package app.analytics

import app.clientinfo.ClientContextProvider
import app.metrics.ApiCallType
import com.welredor.android.EventProperties
import com.welredor.android.EventTracker

internal class EventTrackerWrapper(
  private val core: SdkCore,
  private val tracker: ClientContextProvider
) : EventTracker {
  /**
   * Both overloads share the TRACK_EVENT type; only the task class differs.
   */
  override fun track(eventName: String) {
    core.trackApiCall(ApiCallType.TRACK_EVENT) {
      TrackEventTask(core, eventName, tracker)
    }
  }

  /**
   * Null properties are passed on to the task unchanged.
   */
  override fun track(eventName: String, eventProperties: EventProperties?) {
    core.trackApiCall(ApiCallType.TRACK_EVENT) {
      TrackEventWithPropertiesTask(
        core = core,
        eventName = eventName,
        eventProperties = eventProperties,
        tracker = tracker
      )
    }
  }
}
