/*
 * Resumes a cancellable continuation with the integer value of the received argument, using
 * ContinuationUtils.resumeActive.
 */
package quiz3;

import app.dialog.ContinuationUtils;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntResumeCallback implements Function1 {
    public final CancellableContinuation continuation;

    public IntResumeCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1) {
        // Accepts any Number and narrows it with intValue: 3.9 becomes 3, and a Long of 4294967297
        // wraps to 1. A null argument throws NullPointerException.
        Integer value = ((Number) p1).intValue();
        ContinuationUtils.resumeActive(this.continuation, value);
        return Unit.INSTANCE;
    }
}
