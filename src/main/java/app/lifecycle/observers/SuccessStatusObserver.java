/*
 * Observer that turns a Status into a ready flag on its QuizConfigDecryptor and resumes a waiting
 * coroutine with that flag.
 */
package app.lifecycle.observers;

import androidx.lifecycle.Observer;

import app.dialog.ContinuationUtils;

import ch.valneza.unity.sdk.model.data.Status;

import kotlinx.coroutines.CancellableContinuation;

public final class SuccessStatusObserver implements Observer<Status> {
    public final QuizConfigDecryptor owner;
    public final CancellableContinuation continuation;

    public SuccessStatusObserver(QuizConfigDecryptor quizConfigDecryptor, CancellableContinuation continuation) {
        this.owner = quizConfigDecryptor;
        this.continuation = continuation;
    }

    @Override
    public final void onChanged(Status status) {
        // Only SUCCESS counts; every other status, and null, gives false.
        boolean isSuccess = status == Status.SUCCESS;
        // The flag is stored before resuming, so the resumed code reads the updated value.
        this.owner.ready = isSuccess;
        ContinuationUtils.resumeActive(this.continuation, this.owner.ready);
    }
}
