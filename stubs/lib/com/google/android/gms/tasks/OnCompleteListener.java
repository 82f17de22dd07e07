// Stand-in for play-services-tasks (com.google.android.gms.tasks), which no registry here serves:
// a listener of a Task.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
