/*
 * Adapts an OkHttp Response to the app's Response2. Most accessors fall back to a neutral value
 * when no response is held, and the body wrapper is created once on first request and reused.
 */
package net.misarex;

import app.network.Response2;
import app.network.ResponseBody2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class OkHttpResponse implements Response2 {

    public final Response response;
    public OkHttpResponseBody body;

    public OkHttpResponse(Response response) {
        this.response = response;
    }

    @Override
    public final int getCode() {
        // Without a response the code reads 0, so a caller can tell that case apart from real HTTP
        // codes.
        return this.response == null ? 0 : this.response.code();
    }

    @Override
    public final String getHeader(String name) {
        return this.response == null ? null : this.response.header(name);
    }

    @Override
    public final List<String> getHeaders() {
        // Headers.names() yields each distinct name once, even if it appears several times, and
        // the result is copied into a new list the caller may change.
        return new ArrayList<>(this.response.headers().names());
    }

    @Override
    public final boolean isSuccessful() {
        return this.response != null && this.response.isSuccessful();
    }

    @Override
    public final void close() {
        this.response.close();
    }

    @Override
    public final ResponseBody2 getBody() {
        // Caching the wrapper means repeated calls share one body object, and with it one
        // underlying stream, which OkHttp lets you read only once.
        return body == null ? (body = new OkHttpResponseBody(response.body())) : body;
    }
}
