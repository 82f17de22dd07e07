/*
 * Adapts result delivery to a TaskCompletionSource. A Status result completes the task with null
 * on success or with an ApiException on failure, and a failed result always sets the exception.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHolder implements BaseImplementation.ResultHolder
{
    public final TaskCompletionSource taskSource;

    public TaskResultHolder(TaskCompletionSource taskSource)
    {
        // A null source fails here, at construction, instead of later when a result arrives.
        Preconditions.checkNotNull(taskSource);
        this.taskSource = taskSource;
    }

    @Override
    public final void setFailedResult(Status status)
    {
        // A null status leaves the task incomplete.
        if (status == null) return;

        ApiException exception = new ApiException(status);
        taskSource.setException(exception);
    }

    @Override
    public final void setResult(Object result)
    {
        // A result that is not a Status makes this cast throw ClassCastException.
        Status status = (Status)result;
        // Passing null means a successful task carries no value.
        TaskUtil.setResultOrApiException(status, null, taskSource);
    }
}
