package webview

import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment

/** Posted once the views are laid out: fits the web view to the space they leave. */
class PostLoadRunnable(private val fragment: WebViewFragment) : Runnable {
    override fun run() {
        if (fragment.view != null) fragment.adjustNestedWebViewHeight()
    }
}
