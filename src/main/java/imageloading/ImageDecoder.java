/*
 * Image decoder contract: handles checks a source and MIME type, and decode runs as a suspending
 * call.
 */
package imageloading;

import kotlin.coroutines.Continuation;

import okio.BufferedSource;

import tv.melsadex.coil.size.Size;

public interface ImageDecoder {
    Object decode(ub0.b_2 pool, BufferedSource source, Size size, wb0.l_2 options,
            Continuation<? super wb0.e_2> continuation);

    boolean handles(BufferedSource source, String mimeType);

}
