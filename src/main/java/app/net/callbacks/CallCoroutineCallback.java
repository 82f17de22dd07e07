/*
 * Adapts an OkHttp Call's asynchronous callbacks to the stored continuation. A response resumes it
 * with success, and an IOException resumes it with failure unless the call was cancelled. Invoking
 * the object as a Function1 cancels the call.
 */
package app.net.callbacks;

import h70.t_2;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallCoroutineCallback implements Callback, Function1 {
    public final Call call;
    public final t_2 continuation;

    public CallCoroutineCallback(Call call, t_2 cancellableContinuation) {
        this.call = call;
        this.continuation = cancellableContinuation;
    }

    // cancels the underlying call, ignoring any failure while doing so
    @Override
    public final Object invoke(Object obj) {
        try {
            this.call.cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        boolean isCanceled = call.isCanceled();
        t_2 cancellableContinuation = this.continuation;
        // A cancelled call's failure is dropped, so an IOException caused by invoke's cancel never
        // resumes the continuation.
        if (isCanceled) {
            return;
        }
        Result.Companion companion = Result.Companion;
        cancellableContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(iOException)));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Every Response resumes as success, including error status codes; HTTP errors are not
        // turned into failures here.
        this.continuation.resumeWith(Result.constructor_impl(response));
    }
}
