/*
 * Operation built on LocationApiMethod. When run, it builds a listener key for the stored
 * LocationListener and passes it to the connected zzdz client.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationListener;

public final class LocationListenerRegistrationOp extends LocationApiMethod
{
    public final LocationListener listener;

    public LocationListenerRegistrationOp(GoogleApiClient grace, LocationListener listener)
    {
        super(grace);
        this.listener = listener;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException
    {
        zzdz location = (zzdz)client;
        // The key pairs the listener with the type tag "LocationListener", so the same listener
        // object yields a matching key.
        ListenerHolder.ListenerKey key = ListenerHolders.createListenerKey(listener, "LocationListener");
        // zzbb.a(this) supplies the task source that receives this operation's outcome, and true
        // is passed unchanged.
        location.zzv(key, true, zzbb.a(this));
    }
}
