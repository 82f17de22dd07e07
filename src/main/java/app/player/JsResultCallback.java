/*
 * Receives a value from an android.webkit callback, casts it to String and passes it to
 * BBNativeWebBridge.a.
 */
package app.player;

import android.webkit.ValueCallback;

import com.bluebillywig.bbnativeplayersdk.BBNativeWebBridge;

public final class JsResultCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        BBNativeWebBridge.a((String) obj);
    }
}
