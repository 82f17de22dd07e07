/*
 * Binder callback stub that completes the stored task when a Status arrives.
 */
package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallbackStub extends IStatusCallback.Stub
{
    public final TaskCompletionSource taskSource;

    public TaskStatusCallbackStub(TaskCompletionSource taskSource)
    {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status)
    {
        // A successful status completes the task with a null value, and any other status completes
        // it with an ApiException.
        TaskUtil.setResultOrApiException(status, taskSource);
    }
}
