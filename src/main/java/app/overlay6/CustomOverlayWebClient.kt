package app.overlay6

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ch.valneZa.i20Min.ui.custom.CustomOverlayFragment

/**
 * A link tapped in the custom overlay's page: counted as the overlay's button, opened as a deep link
 * of the app (else in the in-app browser); an overlay set to close after its link then closes.
 */
class CustomOverlayWebClient(private val fragment: CustomOverlayFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        fragment.viewModel.onButtonClick()
        if (!fragment.navigation.dispatchDeepLink(url)) fragment.navigation.openInternalBrowser(url)
        if (fragment.args.elements.isCloserAfterDeepLink) fragment.close()
        return true
    }
}
