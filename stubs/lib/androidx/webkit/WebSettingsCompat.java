// Stand-in for androidx.webkit:webkit (WebSettingsCompat), which no registry here serves: sets a
// WebView's force-dark mode through the framework's WebSettings (Android Q and newer). The
// force-dark strategy is a WebView-provider extension that this stand-in can't reach: like the
// library on a WebView without it, it refuses (callers first ask WebViewFeature).
package androidx.webkit;

import android.os.Build;
import android.webkit.WebSettings;

public final class WebSettingsCompat {
    public static final int FORCE_DARK_AUTO = 1;
    public static final int DARK_STRATEGY_WEB_THEME_DARKENING_ONLY = 1;

    private WebSettingsCompat() {
    }

    @SuppressWarnings("deprecation")
    public static void setForceDark(WebSettings settings, int forceDarkMode) {
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        settings.setForceDark(forceDarkMode);
    }

    public static void setForceDarkStrategy(WebSettings settings, int forceDarkBehavior) {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
