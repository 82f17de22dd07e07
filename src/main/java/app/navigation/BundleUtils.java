/*
 * Renders a Bundle's keys and their string values as a single line of text.
 */
package app.navigation;

import android.os.Bundle;

import androidx.appcompat.app.l1_2;

public abstract class BundleUtils {
    public static final String contentToString(Bundle bundle) {
        // getString yields null for a non-String value, shown as the text null; for {id="7"} the
        // loop builds "{ id => 7;" before l1_2.k takes the closing part.
        if (bundle == null) {
            return "";
        }
        String result = "{";
        for (String key : bundle.keySet()) {
            result = result + " " + key + " => " + bundle.getString(key) + ";";
        }
        return l1_2.k(result, " }");
    }
}
