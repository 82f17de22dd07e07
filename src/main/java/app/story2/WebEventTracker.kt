/*
 * Passes event parameters from web view pages to the tracking manager, together with the
 * fragment's tracking data.
 */
package app.story2

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface

/**
 * Handles Firebase tracking events from html pages in webview
 */
class WebEventTracker(val fragment: StoryDetailsFragment) : FirebaseEventsTrackerJSInterface.WebViewTrackListener {
    override fun trackWebEvent(params: MutableMap<String, String>) {
        fragment.trackingManager.trackWebEvent(params, fragment.trackingData)
    }
}
