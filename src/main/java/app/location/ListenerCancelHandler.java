/*
 * When a cancellation token fires, asks the client to remove the listener registered under the
 * stored key.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerCancelHandler implements OnTokenCanceledListener {

    public final zzdz client;
    public final ListenerHolder.ListenerKey listenerKey;

    public ListenerCancelHandler(zzdz client, ListenerHolder.ListenerKey listenerKey) {
        this.client = client;
        this.listenerKey = listenerKey;
    }

    @Override
    public void onCanceled() {
        try {
            TaskCompletionSource<Boolean> taskSource = new TaskCompletionSource<>();
            // The removal's task exists only to satisfy zzw and is never read; a RemoteException
            // is ignored, so it does not propagate out of onCanceled.
            this.client.zzw(listenerKey, true, taskSource);
        } catch (RemoteException ignore) { }
    }
}
