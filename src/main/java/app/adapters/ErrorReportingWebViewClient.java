/*
 * Web view client that keeps the base client's error handling and also tells the owning fragment's
 * view model when a load fails.
 */
package app.adapters;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import ch.valneza.unity.ui.feature.webview.TmnWebViewClient;

public final class ErrorReportingWebViewClient extends TmnWebViewClient {
    public final FrontTabFragment fragment;

    public ErrorReportingWebViewClient(FrontTabFragment frontTabFragment) {
        super();
        this.fragment = frontTabFragment;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Only main-frame failures are reported; a failed subresource inside an otherwise loaded
        // page does not reach the view model.
        if (webResourceRequest.isForMainFrame()) {
            this.fragment.getFrontTabViewModel().onReceivedError();
        }
    }
}
