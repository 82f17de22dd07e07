package ch.valneza.unity.ui.feature.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

/**
 * Lets a web page's HTML5 video go fullscreen: the page's video view is shown in [videoLayout]
 * while [nonVideoLayout] (the page) is hidden, and the other way round when the video leaves
 * fullscreen or ends.
 */
open class VideoWebChromeClient(
    private val nonVideoLayout: View,
    private val videoLayout: ViewGroup,
) : WebChromeClient() {

    private var videoView: View? = null
    private var videoViewCallback: CustomViewCallback? = null

    /** Whether a video is shown fullscreen. */
    var isVideoFullscreen: Boolean = false
        private set

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        if (isVideoFullscreen) {
            callback.onCustomViewHidden()
            return
        }
        videoView = view
        videoViewCallback = callback
        nonVideoLayout.visibility = View.INVISIBLE
        videoLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoLayout.visibility = View.VISIBLE
        isVideoFullscreen = true
    }

    override fun onHideCustomView() {
        if (!isVideoFullscreen) return
        videoLayout.visibility = View.INVISIBLE
        videoView?.let { videoLayout.removeView(it) }
        nonVideoLayout.visibility = View.VISIBLE
        videoViewCallback?.onCustomViewHidden()
        isVideoFullscreen = false
        videoView = null
        videoViewCallback = null
    }

    /** Leaves fullscreen when a video is in it; answers whether it did (so the back press is used up). */
    fun onBackPressed(): Boolean {
        if (!isVideoFullscreen) return false
        onHideCustomView()
        return true
    }
}
