/*
 * Adapts an OkHttp ResponseBody to the app's ResponseBody2. A missing body shows up as a
 * NullPointerException, which openStream and bytes turn into an IOException, while close simply
 * skips it.
 */
package net.misarex;

import app.network.ResponseBody2;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class OkHttpResponseBody implements ResponseBody2 {

    public final ResponseBody body;

    public OkHttpResponseBody(ResponseBody responseBody) {
        this.body = responseBody;
    }

    @Override
    public final InputStream openStream() {
        try {
            // Returns OkHttp's stream directly, so closing it or this body releases the same
            // connection.
            return this.body.byteStream();
        } catch (NullPointerException e) {
            // the method declares no IOException, so it is thrown unchecked
            throw sneakyThrow(new IOException(e.getMessage()));
        }
    }

    @Override
    public final String string() throws IOException {
        return body.string();
    }

    @Override
    public final byte[] bytes() throws IOException {
        try {
            return body.bytes();
        } catch (NullPointerException e) {
            // Unlike openStream, this method declares IOException, so the wrapped exception can be
            // thrown normally.
            throw new IOException(e.getMessage());
        }
    }

    @Override
    public final void close() {
        // The null check lets close() be called on a wrapper built without a body.
        if (this.body != null) {
            this.body.close();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
