package ch.valneza.unitystory.ui

import android.webkit.JavascriptInterface

/**
 * Told by the embed's page script whether the embed can scroll by itself, so that the story lets
 * it take the touch.
 */
class IframeVisualsWebInterface {
    @Volatile
    var innerScrollAvailable = false

    @JavascriptInterface
    fun scrollAvailable() {
        innerScrollAvailable = true
    }

    @JavascriptInterface
    fun scrollNotAvailable() {
        innerScrollAvailable = false
    }
}
