/*
 * A suspendable image-load step that receives the chain and produces a LoadResult.
 */
package coil.interceptor;

import imageload.LoadResult;

import kotlin.coroutines.Continuation;

public abstract interface Interceptor2 {
    abstract Object intercept(InterceptorChain chain, Continuation<? super LoadResult> continuation);
}
