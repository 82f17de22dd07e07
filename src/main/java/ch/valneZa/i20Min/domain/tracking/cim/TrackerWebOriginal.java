package ch.valneZa.i20Min.domain.tracking.cim;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Manages the {@link WebView} for CIM page view-tracks.
 */
public class TrackerWebOriginal {

    public static final int LANG_GE = 0;
    public static final int LANG_FR = 1;

    /**
     * Required for tracking-url construction.
     */
    public static String siteName;
    public static String path;

    public static WebView webView;

    public static Context context;

    public static int defaultLang;

    public static TrackerWebOriginal instance;

    /**
     * Creates the instance on the first call only, and that call also runs init(), which resets
     * siteName, path and defaultLang.
     */
    public static TrackerWebOriginal getInstance() {
        if (instance == null) {
            instance = new TrackerWebOriginal();
            TrackerWebOriginal.init();
        }
        return instance;
    }

    /**
     * Overwrites any siteName, path or defaultLang set earlier.
     */
    public static void init() {
        siteName = "lessentiel";
        path = "";

        defaultLang = LANG_FR;
    }

    /**
     * Creates an in-memory {@link WebView} instance.
     *
     * @param context context to create webview in
     */
    public static void start(Context context) {
        // Must run before trackPageView, which loads into this webView.
        TrackerWebOriginal.context = context;

        webView = new WebView(TrackerWebOriginal.context);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);

        // Enable mixed content.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Accept third-party cookies in the tracking WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    /**
     * Currently does nothing.
     *
     * @param context context where the webview is (to be) created.
     */
    public static void stop(Context context) {
    }

    /**
     * Builds the tracking URL for the key and loads it in the WebView.
     *
     * @param key to track.
     * @param lang 0 = german, 1 = french
     */
    public static void trackPageView(String key, int lang) {
        // Example: key "home" with LANG_GE gives subs "android/home", page "android/de/home" and
        // lan "GE". Any lang other than LANG_GE is treated as French.
        String subs = "android/" + key;
        String page = "android/" + (lang == LANG_GE ? "de" : "fr") + "/" + key;
        String lan = lang == LANG_GE ? "GE" : "FR";

        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("http");
        uriBuilder.authority("www." + TrackerWebOriginal.siteName + ".lu");
        // encodedPath inserts path without escaping; after init() it is empty.
        uriBuilder.encodedPath(TrackerWebOriginal.path);
        // appendQueryParameter encodes each value, so a key containing & or spaces stays a single
        // parameter.
        uriBuilder.appendQueryParameter("lan", lan);
        uriBuilder.appendQueryParameter("key", "android");
        uriBuilder.appendQueryParameter("subs", subs);
        uriBuilder.appendQueryParameter("page", page);

        String trackUrl = uriBuilder.build().toString();

        webView.loadUrl(trackUrl);

    }

    /**
     * Tracks the key in the default language.
     *
     * @param key to track.
     */
    public static void trackPageView(String key) {
        // After init() this is LANG_FR.
        trackPageView(key, defaultLang);
    }


}
