/*
 * Pending Status call that stops updates for a LocationCallback by asking the client to remove the
 * registration under that callback's key.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveCallbackUpdatesCall extends LocationApiMethod {

    public final LocationCallback callback;

    public RemoveCallbackUpdatesCall(GoogleApiClient client, LocationCallback callback) {
        super(client);
        this.callback = callback;
    }

    @Override
    public void doExecute(Api.AnyClient client) throws RemoteException {
        // The key is rebuilt from the callback instance and the "LocationCallback" tag rather than
        // stored.
        ListenerHolder.ListenerKey<LocationCallback> key = ListenerHolders.createListenerKey(callback, "LocationCallback");
        // The completion source comes from zzbb.a applied to this call, and it goes to zzw
        // together with the key and a true flag.
        TaskCompletionSource taskSource = zzbb.a(this);
        ((zzdz) client).zzw(key, true, taskSource);
    }
}
