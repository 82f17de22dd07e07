/*
 * Adapts a one-argument Kotlin callback so that it resumes a CancellableContinuation2 with a
 * Boolean, and kind picks which resume helper runs.
 */
package app.coroutine;

import com.google.firebase.firestore.z1_2;

import completion.CompletionContinuations;
import continuations.CancellableContinuation2;
import query.QueryContinuations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeCallback implements Function1 {
    public final int kind;
    public final CancellableContinuation2 continuation;

    public ResumeCallback(CancellableContinuation2 cancellableContinuation, int i) {
        this.kind = i;
        this.continuation = cancellableContinuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                z1_2 querySnapshot = (z1_2) obj;
                // Resumes with true when the argument reports entries and with false when isEmpty
                // is true, so an empty result gives false.
                QueryContinuations.resumeActive(this.continuation, Boolean.valueOf(!querySnapshot.isEmpty()));
                return Unit.INSTANCE;
            // Any kind other than 0 ignores the argument and resumes with true through
            // CompletionContinuations.
            default:
                CompletionContinuations.resumeActive(this.continuation, Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
