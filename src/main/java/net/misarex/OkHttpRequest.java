/*
 * Wraps OkHttp requests for the app's Request2 interface, and its nested builder maps the app's
 * RequestBuilder calls onto one OkHttp Request.Builder. Every setter returns the same builder so
 * calls can chain. build() then freezes the accumulated state into an OkHttpRequest.
 */
package net.misarex;

import app.network.Request2;
import app.network.RequestBuilder;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpRequest implements Request2 {

    /**
     * Content type given to bodies created by setTag.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    public final Request request;

    public OkHttpRequest(Request request) {
        this.request = request;
    }

    public final Request getRequest() {
        return this.request;
    }

    public static class OkHttpRequestBuilder implements RequestBuilder {

        public final Request.Builder builder;

        public OkHttpRequestBuilder() {
            this.builder = new Request.Builder();
        }

        @Override
        public final RequestBuilder setHeaders(Map<String, String> headers) {
            // addHeader appends rather than replaces, so calling this twice with the same header
            // name sends both values. An empty map adds nothing.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                final String keyValue = entry.getKey();
                final String headerValue = entry.getValue();
                builder.addHeader(keyValue, headerValue);
            }
            return this;
        }

        @Override
        public final RequestBuilder setTag(String tag) {
            // The string becomes a POST body typed as JSON with UTF-8. Calling setBody afterwards
            // replaces it, because each post() call sets both method and body.
            RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, tag);
            builder.post(requestBody);
            return this;
        }

        @Override
        public final RequestBuilder setBody(String body) {
            // With a null media type the body carries no Content-Type of its own.
            RequestBody requestBody = RequestBody.create(null, body);
            builder.post(requestBody);
            return this;
        }

        @Override
        public final Request2 build() {
            // OkHttp's build() throws IllegalStateException if setUrl was never called.
            return new OkHttpRequest(builder.build());
        }

        @Override
        public final RequestBuilder setUrl(String url) {
            builder.url(url);
            return this;
        }

        @Override
        public final RequestBuilder reset() {
            // Switches the method to HEAD, which drops any body set earlier, while URL and headers
            // stay as they were.
            builder.head();
            return this;
        }
    }
}
