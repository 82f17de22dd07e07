/*
 * Status callback for a Void task that also passes a second signal on: zzd completes the task from
 * the result's status, and zze calls zzf on the LocationCallbackForwarder.
 */
package app.location;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.internal.location.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback2 extends zzq {

    public final TaskCompletionSource<Void> apiTaskSource;
    public final LocationCallbackForwarder finisher;

    public TaskStatusCallback2(TaskCompletionSource<Void> apiTaskSource, LocationCallbackForwarder finisher) {
        this.apiTaskSource = apiTaskSource;
        this.finisher = finisher;
    }

    @Override
    public void zzd(zzl result) {
        TaskUtil.setResultOrApiException(result.getStatus(), apiTaskSource);
    }

    @Override
    public void zze() {
        // zze leaves the task alone; only zzd completes it.
        this.finisher.zzf();
    }
}
