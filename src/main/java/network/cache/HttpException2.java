/*
 * Runtime exception carrying a cache response, with the message "HTTP " plus its code, for example
 * "HTTP 404".
 */
package network.cache;

public final class HttpException2 extends RuntimeException {
    public final CacheResponse response;

    public HttpException2(CacheResponse response) {
        super("HTTP " + response.code);
        this.response = response;
    }

    public final CacheResponse getResponse() {
        return this.response;
    }
}
