/*
 * Drives the overlay's WebView: once a page has loaded or failed, it makes the fragment's content
 * container visible. It also decides where clicked links go: first to app navigation as a deep
 * link, then to the external browser with cookies when the overlay elements allow it. Otherwise
 * the WebView handles the link itself.
 */
package ch.valneZa.i20Min.ui.zephr

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import ch.valneZa.i20Min.extensions.openBrowserWithCookie
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ZephrWebViewClient(private val fragment: ZephrOverlayFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // viewLifecycleOwner and binding are only usable while the fragment has a view, so late
        // callbacks are ignored.
        if (fragment.view == null) return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The short delay runs in the view's lifecycle scope, so it is cancelled if the view
            // is destroyed first.
            delay(150)
            fragment.binding.zofContentContainer.beVisible()
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        if (fragment.view == null) return
        // The content is revealed on errors too, so a failed load never leaves it hidden.
        fragment.binding.zofContentContainer.beVisible()
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        request?.url?.toString()?.let { url ->

            val isDispatchedDeepLink =
                fragment.navigation.dispatchDeepLink(url, ::deepLinkCallback)
            // A handled deep link stops the WebView from loading the url; closing afterwards is
            // left to deepLinkCallback.
            if (isDispatchedDeepLink) {
                return true
            }

            // open the url in the browser together with the cookies
            if (fragment.args.elements.isShouldShareCookies &&
                fragment.context?.openBrowserWithCookie(url) == true
            ) {
                // After handing the url to the browser, the overlay is closed through the
                // activity's back handling.
                fragment.activity?.onBackPressed()
                return true
            }

            // Returning the default lets the WebView load the url itself; a null request or url
            // takes the same path.
            return super.shouldOverrideUrlLoading(view, request)
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    // called by the navigator when the webView url was a deeplink that the app could open;
    // closes the overlay if the slug asks for it
    private fun deepLinkCallback() {
        if (fragment.args.elements.isCloserAfterDeepLink) {
            fragment.activity?.onBackPressed()
        }
    }
}
