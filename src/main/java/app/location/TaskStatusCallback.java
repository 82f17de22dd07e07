/*
 * Completes the task from a status and a boolean.
 */
package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends zzn
{
    public final TaskCompletionSource taskSource;

    public TaskStatusCallback(TaskCompletionSource taskSource)
    {
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(Status status, boolean result)
    {
        // On success the boolean is boxed and becomes the task's value; on failure the task gets
        // an ApiException carrying the status.
        TaskUtil.setResultOrApiException(status, result, taskSource);
    }
}
