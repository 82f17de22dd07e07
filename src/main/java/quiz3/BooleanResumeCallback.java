/*
 * Adapts a one-argument Boolean callback so that it resumes a cancellable coroutine continuation
 * with that value through ContinuationUtils.resumeActive.
 */
package quiz3;

import app.dialog.ContinuationUtils;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanResumeCallback implements Function1 {
    public final CancellableContinuation continuation;

    public BooleanResumeCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a Boolean throws ClassCastException here; null passes the cast
        // and is forwarded as null.
        Boolean value = (Boolean) p1;
        ContinuationUtils.resumeActive(this.continuation, value);
        return Unit.INSTANCE;
    }
}
