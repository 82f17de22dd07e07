/*
 * Adapts an OkHttp Call to the app's Call2 interface. Both enqueue and execute go through Firebase
 * Performance's OkHttp wrappers so the request is measured. Cancellation goes through
 * attachClient, which cancels this call and, when given one, a client as well.
 */
package net.misarex;

import com.google.android.gms.internal.ads.za_2;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import app.network.Call2;
import app.network.Callback2;
import app.network.HttpClient;
import app.network.Response2;

import java.io.IOException;

import okhttp3.Call;

public class OkHttpCall implements Call2 {

    public final Call call;

    public OkHttpCall(Call call) {
        this.call = call;
    }

    @Override
    public final void enqueue(Callback2 responseCallback2) {
        za_2 callback = new za_2(this, responseCallback2);
        // The za_2 object wraps this call and the app callback, and it is what OkHttp reports to.
        FirebasePerfOkHttpClient.enqueue(this.call, callback);
    }

    @Override
    public final void cancel() {
        // Passing null means only this call is cancelled, and no client.
        attachClient(null);
    }

    @Override
    public final Response2 execute() throws IOException {
        // The OkHttp response is wrapped unchanged. Any IOException from the network propagates to
        // the caller.
        return new OkHttpResponse(FirebasePerfOkHttpClient.execute(call));
    }

    @Override
    public final void attachClient(HttpClient httpClient) {
        // Cancels the wrapped call first and then, if a client is given, the whole client, which
        // also stops that client's other calls.
        if (call != null) {
            this.call.cancel();
        }
        if (httpClient != null) {
            httpClient.cancel();
        }
    }
}
