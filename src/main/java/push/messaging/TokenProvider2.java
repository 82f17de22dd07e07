package push.messaging;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Supplies a push token for an app id and backend URL by passing it to a callback instead of
 * returning it.
 */
public interface TokenProvider2 {
    public void getToken(Context applicationContext, String backendUrl, String appId, Function1<? super String, Unit> callback);
}
