// Stand-in for play-services-tasks (com.google.android.gms.tasks), which no registry here serves:
// thrown by getResult() of a failed task.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
