/*
 * Completes a task with the stored Boolean when the reported status succeeds, or with an
 * ApiException built from that status when it fails.
 */
package app.location;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.internal.location.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanResultCallback extends zzq
{
    public final Boolean value;
    public final TaskCompletionSource taskSource;

    public BooleanResultCallback(Boolean value, TaskCompletionSource taskSource)
    {
        this.value = value;
        this.taskSource = taskSource;
    }

    @Override
    public final void zzd(zzl result)
    {
        // The stored Boolean becomes the task's value only on success.
        TaskUtil.setResultOrApiException(result.getStatus(), value, taskSource);
    }

    /**
     * This second callback path leaves the task untouched.
     */
    @Override
    public final void zze() { }
}
