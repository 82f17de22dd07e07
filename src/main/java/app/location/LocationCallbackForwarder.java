/*
 * Turns incoming location events into notifications for the callback that the dispatcher holds.
 * Each event fetches the current ListenerHolder from dispatcher.zza() and passes it a notifier for
 * a result, an availability change or a removal.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdr;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzv;

public final class LocationCallbackForwarder extends zzv
{
    public LocationCallbackForwarder(zzdr dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    /**
     * Shared with LocationCallbackRemover, which calls zzc on it.
     */
    public final zzdr dispatcher;

    @Override
    public final void zzd(LocationResult locationResult)
    {
        // The holder is fetched again for each event, not cached.
        ListenerHolder holder = dispatcher.zza();
        holder.notifyListener(new LocationResultNotifier(locationResult));
    }

    @Override
    public final void zze(LocationAvailability locationAvailability)
    {
        ListenerHolder holder = dispatcher.zza();
        holder.notifyListener(new LocationAvailabilityNotifier(locationAvailability));
    }

    @Override
    public final void zzf()
    {
        ListenerHolder holder = dispatcher.zza();
        // The removal notifier carries this forwarder so that it can reach the dispatcher.
        holder.notifyListener(new LocationCallbackRemover(this));
    }
}
