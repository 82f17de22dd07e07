// Stand-in for play-services-tasks (com.google.android.gms.tasks), which no registry here serves:
// maps a successful result to the next task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
