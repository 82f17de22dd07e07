/*
 * Registration record that ties a ListenerHolder to a ListenerOperation: accept runs the operation
 * with the holder's key, zzb swaps holders, and zzc marks the record inactive and unregisters the
 * key through the zzbi api. The holder and the active flag are shared between threads, so they are
 * read and written under this object's lock.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdr;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerHolderCall implements RemoteCall, zzdr {

    public final zzbi api;
    /**
     * Starts true, and only zzc sets it false; accept passes it to the operation as hasListener.
     */
    public boolean active;
    public ListenerHolder holder;
    public final ListenerOperation operation;

    public ListenerHolderCall(zzbi api, ListenerHolder holder, ListenerOperation operation) {
        this.api = api;
        this.active = true;
        this.holder = holder;
        this.operation = operation;
    }

    @Override
    public void accept(Object client, Object completionSource) throws RemoteException {
        zzdz service = (zzdz) client;
        TaskCompletionSource<Boolean> taskSource = (TaskCompletionSource<Boolean>) completionSource;
        ListenerHolder.ListenerKey key;
        boolean active;
        // The key and flag are read and the holder is cleared under one lock, so a concurrent zzb
        // or zzc sees consistent state.
        synchronized (this) {
            key = holder.getListenerKey();
            active = this.active;
            holder.clear();
        }
        // With no key there is nothing to act on, so the task completes with false and the
        // operation is not called.
        if (key == null) {
            taskSource.setResult(false);
        } else {
            this.operation.execute(service, key, active, taskSource);
        }
    }

    @Override
    public synchronized ListenerHolder zza() {
        return holder;
    }

    @Override
    public synchronized void zzb(ListenerHolder newHolder) {
        ListenerHolder holder = this.holder;
        if (holder != newHolder) {
            // The replaced holder is cleared before the new one is stored; passing the current
            // holder again does nothing.
            holder.clear();
            this.holder = newHolder;
        }
    }

    @Override
    public void zzc() {
        ListenerHolder.ListenerKey key;
        synchronized (this) {
            this.active = false;
            key = this.holder.getListenerKey();
        }
        if (key != null) {
            // Unregistering runs outside the lock, with 2441 passed as given.
            this.api.doUnregisterEventListener(key, 2441);
        }
    }
}
