/*
 * Operation built on ActivityApiMethod that, when run against the connected client, builds a
 * request from the stored PendingIntent with zzem.zzb and sends it through zzF.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzcr;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzem;

public final class GeofenceRemovalOp extends ActivityApiMethod
{
    /**
     * Only read when doExecute runs.
     */
    public final PendingIntent pendingIntent;

    public GeofenceRemovalOp(GoogleApiClient apiClient, PendingIntent pendingIntent)
    {
        super(apiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException
    {
        zzdz dis = (zzdz)client;
        // zzcr.a(this) derives the task source that receives the outcome from this operation.
        dis.zzF(zzem.zzb(pendingIntent), zzcr.a(this));
    }
}
