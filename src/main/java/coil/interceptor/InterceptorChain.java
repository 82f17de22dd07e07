/*
 * Gives an interceptor the current request and target size, lets it continue with a possibly
 * altered request through proceed, and derives a chain with another size.
 */
package coil.interceptor;

import imageload.LoadRequest;
import imageload.LoadResult;

import kotlin.coroutines.Continuation;

import tv.melsadex.coil.size.Size;

public abstract interface InterceptorChain {
    abstract LoadRequest getRequest();

    abstract Size getSize();

    abstract Object proceed(LoadRequest request, Continuation<? super LoadResult> continuation);

    abstract InterceptorChain withSize(Size size);
}
