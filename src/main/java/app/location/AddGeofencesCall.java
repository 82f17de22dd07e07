/*
 * RemoteCall that hands a geofencing request, its PendingIntent and the task's completion source
 * to the client's zzE.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AddGeofencesCall implements RemoteCall {

    public final GeofencingRequest request;
    public final PendingIntent pendingIntent;

    public AddGeofencesCall(GeofencingRequest request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void accept(Object client, Object completionSource) throws RemoteException {
        // Both arguments arrive untyped, so the client must be a zzdz and the source must complete
        // a Void task, or a cast throws ClassCastException.
        TaskCompletionSource<Void> taskSource = (TaskCompletionSource<Void>) completionSource;
        ((zzdz) client).zzE(request, pendingIntent, taskSource);
    }
}
