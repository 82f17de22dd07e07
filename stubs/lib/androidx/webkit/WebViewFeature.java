// Stand-in for androidx.webkit:webkit (WebViewFeature), which no registry here serves: tells which
// WebView features the device's WebView offers. Force dark is the framework's own WebSettings
// setting from Android Q on; the force-dark strategy needs the WebView provider's developer
// extension, which the framework alone does not give.
package androidx.webkit;

import android.os.Build;

public final class WebViewFeature {
    public static final String FORCE_DARK = "FORCE_DARK";
    public static final String FORCE_DARK_STRATEGY = "FORCE_DARK_STRATEGY";

    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        if (FORCE_DARK.equals(feature)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
        return false;
    }
}
