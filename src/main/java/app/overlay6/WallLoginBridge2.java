/*
 * Base for a WebView JavaScript bridge whose subclasses open the wall login screen, plus a helper
 * that turns a source and a login case into a parameter map.
 */
package app.overlay6;

import android.webkit.JavascriptInterface;

import java.util.LinkedHashMap;

public abstract class WallLoginBridge2 {
    public WallLoginBridge2() {
    }

    public WallLoginBridge2(int i) {
    }

    @JavascriptInterface
    public abstract void openWallLoginScreen(String source, String loginCase);

    /**
     * Null or empty values are left out, and insertion order keeps "source" before "login_case";
     * for example, ("a", "") yields {source=a}.
     */
    public static LinkedHashMap<String, String> buildLoginParams(String source, String loginCase) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        if (source != null && source.length() != 0) {
            linkedHashMap.put("source", source);
        }
        if (loginCase != null && loginCase.length() != 0) {
            linkedHashMap.put("login_case", loginCase);
        }
        return linkedHashMap;
    }
}
