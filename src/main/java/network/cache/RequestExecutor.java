/*
 * Suspending contract that executes a request and hands its CacheResponse to a block producing a
 * T.
 */
package network.cache;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface RequestExecutor {
    <T> Object executeRequest(Request2 request2, Function2<? super CacheResponse, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation);
}
