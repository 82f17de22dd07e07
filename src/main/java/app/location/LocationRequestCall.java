/*
 * Remote call that sends the stored LocationRequest through zzt, together with the
 * ListenerHolderCall it was built with and the task source supplied by the framework.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRequestCall implements RemoteCall
{
    public final ListenerHolderCall client;
    public final LocationRequest request;

    public LocationRequestCall(ListenerHolderCall client, LocationRequest request)
    {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object service, Object taskSource) throws RemoteException
    {
        // Both arguments are cast, so a caller that passes any other types gets ClassCastException
        // before anything is sent.
        TaskCompletionSource source = (TaskCompletionSource)taskSource;
        zzdz location = (zzdz)service;
        // Reads the location client key; the value itself is not used.
        Api.ClientKey clientKey = zzbi.a;
        // The ListenerHolderCall goes first, followed by the request and the source that receives
        // the outcome.
        location.zzt(client, request, source);
    }
}
