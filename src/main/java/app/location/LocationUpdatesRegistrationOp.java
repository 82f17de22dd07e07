/*
 * Operation that, when run, wraps the stored ListenerHolder in a t2_2 and sends it with the
 * LocationRequest to the connected zzdz client through zzt.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.pal.t2_2;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesRegistrationOp extends LocationApiMethod
{
    /**
     * The holder is passed to the client only in wrapped form.
     */
    public final ListenerHolder listenerHolder;
    public final LocationRequest locationRequest;

    public LocationUpdatesRegistrationOp(GoogleApiClient apiClient, ListenerHolder listenerHolder, LocationRequest locationRequest)
    {
        super(apiClient);
        this.listenerHolder = listenerHolder;
        this.locationRequest = locationRequest;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException
    {
        zzdz loc = (zzdz)client;
        // Each execution builds its own wrapper around the same holder.
        t2_2 wrapper = new t2_2(listenerHolder);
        // zzbb.a(this) provides the task source that receives the outcome of this operation.
        loc.zzt(wrapper, locationRequest, zzbb.a(this));
    }
}
