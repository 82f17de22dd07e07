package quiz3;

import app.dialog.ContinuationUtils;

import coroutine.CancellableContinuation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanResumeCallback implements Function1 {
    public final CancellableContinuation2 continuation;

    public BooleanResumeCallback(CancellableContinuation2 continuation) {
        this.continuation = continuation;
    }

    /**
     * A non-Boolean argument throws ClassCastException. A null argument is passed on as null
     * rather than false.
     */
    @Override
    public final Object invoke(Object p1) {
        Boolean value = (Boolean) p1;
        ContinuationUtils.resumeActive(this.continuation, value);
        return Unit.INSTANCE;
    }
}
