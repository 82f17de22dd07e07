/*
 * Has two paths. zzd completes the task from the reported status, and zze forwards to the owning
 * LocationUpdateAdapter.
 */
package app.location;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.internal.location.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerRemovalCallback extends zzq
{
    public final TaskCompletionSource taskSource;
    public final LocationUpdateAdapter holderOwner;

    public ListenerRemovalCallback(TaskCompletionSource taskSource, LocationUpdateAdapter owner)
    {
        this.taskSource = taskSource;
        holderOwner = owner;
    }

    @Override
    public final void zzd(zzl result)
    {
        // On success the task gets a null value; on failure it gets an ApiException carrying the
        // status.
        TaskUtil.setResultOrApiException(result.getStatus(), taskSource);
    }

    @Override
    public final void zze()
    {
        // The task is left as it is; only the owner is told.
        holderOwner.zze();
    }
}
