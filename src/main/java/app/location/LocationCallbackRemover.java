/*
 * Notifier that, when delivered, calls zzc on the dispatcher of the forwarder it was created with.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

public final class LocationCallbackRemover implements ListenerHolder.Notifier
{
    public final LocationCallbackForwarder owner;

    public LocationCallbackRemover(LocationCallbackForwarder owner)
    {
        this.owner = owner;
    }

    @Override
    public final void notifyListener(Object listener)
    {
        // The cast still fails for a listener that is not a LocationCallback.
        LocationCallback locationCallback = (LocationCallback)listener;
        // The listener itself is not used after the cast.
        owner.dispatcher.zzc();
    }

    @Override
    public final void onNotifyListenerFailed() { }
}
