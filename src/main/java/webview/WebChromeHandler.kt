package webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment

/** Shows the page's loading progress in the progress bar and its title in the header. */
class WebChromeHandler(private val fragment: WebViewFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (fragment.view != null) fragment.binding.wfProgressBar.progress = newProgress
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        if (fragment.view != null) fragment.binding.wfHeaderTextView.text = title
    }
}
