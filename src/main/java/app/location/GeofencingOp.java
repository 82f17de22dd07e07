/*
 * Sends a stored GeofencingRequest and PendingIntent to the connected client. doExecute casts the
 * client to zzdz and calls zzE with both values plus a task source made from this operation, so
 * the outcome reaches this operation's result.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzcr;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GeofencingOp extends ActivityApiMethod
{
    /**
     * Both fields are fixed at construction, so each execution sends the same request and intent.
     */
    public final GeofencingRequest geofencingRequest;
    public final PendingIntent pendingIntent;

    public GeofencingOp(GoogleApiClient apiClient, GeofencingRequest geofencingRequest, PendingIntent pendingIntent)
    {
        super(apiClient);
        this.geofencingRequest = geofencingRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException
    {
        zzdz dis = (zzdz)client;
        // The source is derived from this operation before the call, so the remote side can
        // complete it later.
        TaskCompletionSource taskSource = zzcr.a(this);
        dis.zzE(geofencingRequest, pendingIntent, taskSource);
    }
}
