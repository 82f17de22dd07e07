/*
 * One-shot location callback: the first location result completes the caller's task, and the
 * callback then asks the client to remove its own registration.
 */
package app.location;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CurrentLocationCallback extends LocationCallback {

    public final TaskCompletionSource<Location> apiTaskSource;
    public final zzdz client;

    public CurrentLocationCallback(zzdz client, TaskCompletionSource<Location> apiTaskSource) {
        this.apiTaskSource = apiTaskSource;
        this.client = client;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        // trySetResult keeps only the first value, so any result that arrives before removal takes
        // effect is ignored.
        apiTaskSource.trySetResult(result.getLastLocation());
        try {
            // The key is built from this instance and the "GetCurrentLocation" tag; the removal's
            // task is never read, and a RemoteException is dropped, so the location already set
            // stands.
            ListenerHolder.ListenerKey<CurrentLocationCallback> key = ListenerHolders.createListenerKey(this, "GetCurrentLocation");
            TaskCompletionSource<Boolean> taskSource = new TaskCompletionSource<>();
            client.zzw(key, false, taskSource);
        } catch (RemoteException ignore) { }
    }
}
