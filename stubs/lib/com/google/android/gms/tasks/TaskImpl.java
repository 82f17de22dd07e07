// Stand-in for play-services-tasks (com.google.android.gms.tasks), which no registry here serves:
// the one Task implementation. Listeners run on the main thread unless an executor is given
// (on the calling thread when there is no main looper).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

final class TaskImpl<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /**
     * Runs the command inline when the caller is already on the main thread, or when there is no
     * main looper at all. Play services' main-thread executor always posts to the main looper.
     */
    static final Executor MAIN = command -> {
        Looper main = Looper.getMainLooper();
        if (main == null || Looper.myLooper() == main) command.run();
        else new Handler(main).post(command);
    };

    boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    boolean trySetException(Exception e) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            exception = e;
        }
        flush();
        return true;
    }

    private void flush() {
        List<Runnable> run;
        synchronized (lock) {
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) r.run();
    }

    private void whenDone(Executor executor, Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    @Override public boolean isComplete() { synchronized (lock) { return complete; } }

    @Override public boolean isSuccessful() { synchronized (lock) { return complete && exception == null; } }

    @Override public TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    @Override public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (exception != null && exceptionType.isInstance(exception)) throw exceptionType.cast(exception);
        }
        return getResult();
    }

    @Override public Exception getException() { synchronized (lock) { return exception; } }

    @Override public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    @Override public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenDone(executor, () -> listener.onComplete(this));
        return this;
    }

    @Override public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(MAIN, listener);
    }

    @Override public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenDone(executor, () -> { if (isSuccessful()) listener.onSuccess(result); });
        return this;
    }

    @Override public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(MAIN, listener);
    }

    @Override public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenDone(executor, () -> { if (exception != null) listener.onFailure(exception); });
        return this;
    }

    /**
     * A RuntimeExecutionException thrown by the continuation, for example from getResult() on a
     * failed task, fails the next task with that wrapper here. Play services unwraps it and fails
     * the next task with its cause.
     */
    @Override public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        whenDone(MAIN, () -> {
            try {
                next.trySetResult(continuation.then(this));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    @Override public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        whenDone(MAIN, () -> {
            try {
                forward(continuation.then(this), next);
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        whenDone(MAIN, () -> {
            if (exception != null) next.trySetException(exception);
            else {
                try {
                    forward(continuation.then(result), next);
                } catch (Exception e) {
                    next.trySetException(e);
                }
            }
        });
        return next;
    }

    private static <R> void forward(Task<R> from, TaskImpl<R> to) {
        if (from == null) {
            to.trySetException(new NullPointerException("Continuation returned null"));
            return;
        }
        from.addOnCompleteListener(command -> command.run(), t -> {
            if (t.isSuccessful()) to.trySetResult(t.getResult());
            else to.trySetException(t.getException());
        });
    }
}
