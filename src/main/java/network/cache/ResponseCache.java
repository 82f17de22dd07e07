/*
 * Suspending contract for reading and writing cached responses for a request within a scope; write
 * receives both the cached and the new response.
 */
package network.cache;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import app.request.Scope;
import utils.ResponseCacheDefault;

public interface ResponseCache {
    public static final BootstrapOptions Companion = BootstrapOptions.INSTANCE;

    @JvmField
    public static final ResponseCache DEFAULT = new ResponseCacheDefault(0);

    Object read(CacheResponse cacheResponse, Request2 request2, Scope scope, Continuation<? super IxteTroCallback> continuation);

    Object write(CacheResponse cacheResponse, Request2 request2, CacheResponse newResponse, Scope scope, Continuation<? super EventAggregator> continuation);
}
