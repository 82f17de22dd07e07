// Stand-in for play-services-tasks (com.google.android.gms.tasks), which no registry here serves:
// signals that the work behind a task is no longer wanted.
package com.google.android.gms.tasks;

public abstract class CancellationToken {
    public abstract CancellationToken onCanceledRequested(OnTokenCanceledListener listener);
}
