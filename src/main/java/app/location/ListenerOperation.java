/*
 * Action run with a connected client and a listener key that completes a Boolean task;
 * ListenerHolderCall supplies its active flag as hasListener.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public interface ListenerOperation {
    void execute(zzdz client, ListenerHolder.ListenerKey listenerKey, boolean hasListener, TaskCompletionSource<Boolean> taskSource) throws RemoteException;
}
