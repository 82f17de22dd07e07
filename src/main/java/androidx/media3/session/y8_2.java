/*
 * Async step that pairs a resolved media-item list with the stored start index and start position
 * in an e9_2, returned as an already completed future.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class y8_2 implements AsyncFunction {
    public final int a;
    public final long b;

    public y8_2(int index, long startPositionMs) {
        this.a = index;
        this.b = startPositionMs;
    }

    @Override
    public final ListenableFuture apply(Object mediaItems) {
        return Futures.immediateFuture(new e9_2((List) mediaItems, this.a, this.b));
    }
}
