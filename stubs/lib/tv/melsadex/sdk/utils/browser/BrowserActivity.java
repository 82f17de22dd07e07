// Stand-in for the in-read ad SDK's in-app browser (tv.melsadex.sdk.utils.browser.BrowserActivity),
// which can't be had: a WebView that shows the URL the activity is started with.
package tv.melsadex.sdk.utils.browser;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BrowserActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        if (getIntent() != null && getIntent().getDataString() != null) {
            webView.loadUrl(getIntent().getDataString());
        }
    }
}
