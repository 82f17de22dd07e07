/*
 * Declares an image fetch contract: handles reports whether an input object is supported, key maps
 * the object to a string, and fetch loads it as a suspending call.
 */
package app.coil;

import kotlin.coroutines.Continuation;

import tv.melsadex.coil.size.Size;

public interface ImageFetcher {

    Object fetch(ub0.b_2 bitmapPool, Object obj, Size size, wb0.l_2 options,
                 Continuation<? super yb0.f_2> continuation);

    boolean handles(Object obj);

    String key(Object obj);
}
