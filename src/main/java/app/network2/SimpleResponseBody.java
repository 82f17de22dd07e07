/*
 * OkHttp response body that returns the content type and the already open source it was given at
 * construction.
 */
package app.network2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class SimpleResponseBody extends ResponseBody {
    public final MediaType contentType;
    public final BufferedSource source;

    public SimpleResponseBody(MediaType contentType, BufferedSource source) {
        super();
        this.contentType = contentType;
        this.source = source;
    }

    @Override
    public long contentLength() {
        // -1 is OkHttp's value for an unknown length, so callers must read the source to its end,
        // not size a buffer in advance.
        return -1L;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public BufferedSource source() {
        return this.source;
    }
}
