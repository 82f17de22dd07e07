/*
 * Implements the app's HttpClient on top of one lazily built OkHttpClient. setTimeout records the
 * settings, and the first newCall builds the client with those settings plus a
 * DecompressInterceptor, then reuses it for every later call. cancel hands the client to a
 * CancelRunnable posted on a Handler.
 */
package net.misarex;

import android.os.Handler;

import app.network.Call2;
import app.network.HttpClient;
import app.network.Request2;
import app.network.TimeoutConfig;

import app.network2.DecompressInterceptor;
import app.network2.OkHttpSocketFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpService implements HttpClient {

    public OkHttpClient client;
    public TimeoutConfig timeouts;

    public OkHttpService() {
    }

    @Override
    public final void setTimeout(int timeout, TimeUnit timeUnit) {
        // Only the last value before the first newCall counts, because later calls reuse the
        // already built client.
        this.timeouts = new TimeoutConfig(timeout, timeUnit);
    }

    @Override
    public final void cancel() {
        // Does nothing before the first newCall has built a client. new Handler() binds to the
        // calling thread's Looper, so this must run on a thread that has one.
        if (client != null) new Handler().post(new CancelRunnable(client));
    }

    @Override
    public final Call2 newCall(Request2 request) {
        // the client is built lazily on the first call
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // One value sets all three timeouts. For example, 30 seconds gives connect, write and
            // read each 30 seconds. Without a call to setTimeout, OkHttp's defaults stay.
            if (timeouts != null) {
                builder.
                        connectTimeout(timeouts.timeout, timeouts.unit).
                        writeTimeout(timeouts.timeout, timeouts.unit).
                        readTimeout(timeouts.timeout, timeouts.unit);
            }

            okhttp3.Interceptor gzipOnlyInterceptor = new DecompressInterceptor(0);
            builder.addInterceptor(gzipOnlyInterceptor);
            int flag = OkHttpSocketFactory.DEFAULT_FLAG;
            this.client = builder.build();
        }

        // The cast expects requests made by OkHttpRequestBuilder. Any other Request2
        // implementation fails with a ClassCastException.
        Request requestOk = ((OkHttpRequest) request).getRequest();
        return new OkHttpCall(client.newCall(requestOk));
    }

    public OkHttpService(int i) {
    }
}
