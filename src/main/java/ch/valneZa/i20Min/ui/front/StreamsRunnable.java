/*
 * Runs one of two deferred steps selected by kind. Kind 0 calls CategoryFragment.runPendingUpdate,
 * and any other kind hands the target to Streams.d, so that target must be a DoubleStream array.
 */
package ch.valneZa.i20Min.ui.front;

import com.google.common.collect.Streams;

import java.util.stream.DoubleStream;

public final class StreamsRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public StreamsRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                CategoryFragment.runPendingUpdate((CategoryFragment) obj);
                return;
            default:
                Streams.d((DoubleStream[]) obj);
                return;
        }
    }
}
