/*
 * Choreographer frame callback that resumes a suspended continuation with the frame time in
 * nanoseconds. It uses resumeUndispatched with the Android dispatcher, so resumption runs directly
 * inside this callback instead of being posted again.
 */
package app.ui.frame;

import android.view.Choreographer;

import coroutines.CancellableContinuation;
import coroutines.CoroutineDispatcher2;
import coroutines.CoroutineObjects;

import dispatchers.AndroidDispatchers;

public final class FrameResumer implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;

    public FrameResumer(CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void doFrame(long it) {
        CoroutineObjects coroutineObjects = CoroutineObjects.INSTANCE;
        CoroutineDispatcher2 dispatcher = AndroidDispatchers.dispatcher;
        this.continuation.resumeUndispatched(dispatcher, it);
    }
}
