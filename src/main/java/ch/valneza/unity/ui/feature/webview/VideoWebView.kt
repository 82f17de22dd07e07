package ch.valneza.unity.ui.feature.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * This class serves as a WebView to be used in conjunction with a VideoWebChromeClient. It makes possible:
 *
 * - Using the <video> HTML5 tag in a WebView.
 * - Letting the <video> HTML5 tag show a custom view in fullscreen.
 */
class VideoWebView : WebView {
    private var videoEnabledWebChromeClient: VideoWebChromeClient? = null
    private var addedJavascriptInterface = false

    constructor(context: Context) : super(context) {
        addJavaCV1scriptInterface()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addJavaCV1scriptInterface()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        addJavaCV1scriptInterface()
    }

    /**
     * Indicates if the video is being displayed using a custom view (typically full-screen)
     *
     * @return true it the video is being displayed using a custom view (typically full-screen)
     */
    val isVideoFullscreen: Boolean
        get() = videoEnabledWebChromeClient != null && videoEnabledWebChromeClient!!.isVideoFullscreen

    /**
     * Adds the JavaScript interface used to communicate between the HTML of the page and this activity
     */
    @SuppressLint("JavascriptInterface")
    private fun addJavaCV1scriptInterface() {
        if (!addedJavascriptInterface) {
            // Add javascript interface to be called when the video ends (must be done before page load)
            addJavascriptInterface(
                    JavascriptVideoInterface(), "_VideoEnabledWebView"
            )
            addedJavascriptInterface = true
        }
    }

    inner class JavascriptVideoInterface {
        /**
         * This method can be called from the WebView by a Javascript call.
         */
        @JavascriptInterface
        fun notifyVideoEnd() {
            // This code is not executed in the UI thread, so we must force that to happen
            Handler(Looper.getMainLooper()).post {
                videoEnabledWebChromeClient?.onHideCustomView()
            }
        }
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        settings.javaScriptEnabled = true
        if (client is VideoWebChromeClient) {
            videoEnabledWebChromeClient = client
        }
        super.setWebChromeClient(client)
    }

    fun supportZoom() {
        try {
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
        } catch (e: NoSuchMethodError) {
        }
    }
}
