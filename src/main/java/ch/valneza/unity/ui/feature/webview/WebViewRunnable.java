/*
 * Runs one of two deferred calls chosen by kind, each given the stored target and argument.
 */
package ch.valneza.unity.ui.feature.webview;

import android.webkit.WebView;

import com.mousebird.maply.LayerThread;

public final class WebViewRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public final Object argument;

    public WebViewRunnable (int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        // kind 0 passes a FeedWebView and a WebView to handleWebView; any other value passes a
        // LayerThread and a ViewWatcherInterface to LayerThread.d; wrong types throw
        // ClassCastException when run.
        switch (kind) {
            case 0: {
                FeedWebView.FeedWebViewClient.handleWebView((FeedWebView) target, (WebView) argument);
                return;
            }
            default: {
                LayerThread.d(
                        (LayerThread) target,
                        (LayerThread.ViewWatcherInterface) argument
                );
                return;
            }
        }
    }
}
