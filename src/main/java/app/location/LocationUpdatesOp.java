/*
 * Operation that, when run, wraps the stored ListenerHolder in a t2_2 and sends it with the
 * LocationRequest to the connected zzdz client through zzs.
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

public final class LocationUpdatesOp extends LocationApiMethod
{
    /**
     * Only the wrapper built from this holder is sent.
     */
    public final ListenerHolder listenerHolder;
    public final LocationRequest locationRequest;

    public LocationUpdatesOp(GoogleApiClient apiClient, ListenerHolder listenerHolder, LocationRequest locationRequest)
    {
        super(apiClient);
        this.listenerHolder = listenerHolder;
        this.locationRequest = locationRequest;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException
    {
        zzdz loc = (zzdz)client;
        // A fresh wrapper is built every time doExecute runs.
        t2_2 wrapper = new t2_2(listenerHolder);
        // zzbb.a(this) supplies the task source that completes this operation once the call
        // finishes.
        loc.zzs(wrapper, locationRequest, zzbb.a(this));
    }
}
