package webview

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment

/**
 * The in-app browser's page client: the fragment decides whether a link opens outside, a finished
 * page hides the progress bar and updates the back and forward buttons, and a page that can't be
 * loaded is reported to the screen's view model.
 */
class IsPlayedCallback(private val fragment: WebViewFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        fragment.overrideUrlLoading(view, request.url.toString())

    override fun onPageFinished(view: WebView, url: String?) {
        if (fragment.view == null) return
        fragment.binding.wfProgressBar.visibility = View.GONE
        fragment.updateNavigationButtons()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (!request.isForMainFrame || fragment.view == null) return
        ViewModelProvider(fragment, fragment.viewModelFactory)[AvatarChooserViewModel::class.java].onPageError()
    }
}
