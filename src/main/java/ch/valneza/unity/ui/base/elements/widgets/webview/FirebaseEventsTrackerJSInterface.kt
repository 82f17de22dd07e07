package ch.valneza.unity.ui.base.elements.widgets.webview

/**
 * The bridge through which a story page sends its tracking events to the app.
 */
class FirebaseEventsTrackerJSInterface {

    /** Tracks an event that a web page sent, with the page's parameters. */
    interface WebViewTrackListener {
        fun trackWebEvent(params: MutableMap<String, String>)
    }
}
