// Stand-in for play-services-tasks (com.google.android.gms.tasks), which no registry here serves:
// maps a finished task to the next result.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
