/*
 * Operation that, when run, sends the stored PendingIntent and LocationRequest to the connected
 * zzdz client through zzu, along with a task source taken from this operation.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesIntentOp extends LocationApiMethod
{
    public final PendingIntent pendingIntent;
    public final LocationRequest locationRequest;

    public LocationUpdatesIntentOp(GoogleApiClient apiClient, LocationRequest locationRequest, PendingIntent pendingIntent)
    {
        super(apiClient);
        // The constructor takes the request before the intent, but the fields are assigned the
        // other way round.
        this.pendingIntent = pendingIntent;
        this.locationRequest = locationRequest;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException
    {
        zzdz loc = (zzdz)client;
        // The intent is passed first and the request second, the reverse of the constructor order.
        loc.zzu(pendingIntent, locationRequest, zzbb.a(this));
    }
}
