/*
 * Notifier that, when delivered, calls zzc on the delegate of the LocationUpdateAdapter it was
 * built with.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

public final class LocationListenerRemover implements ListenerHolder.Notifier
{
    public final LocationUpdateAdapter owner;

    public LocationListenerRemover(LocationUpdateAdapter owner)
    {
        this.owner = owner;
    }

    @Override
    public final void notifyListener(Object listener)
    {
        // The cast rejects a listener of any other type; the cast value is not used afterwards.
        LocationListener locationListener = (LocationListener)listener;
        owner.delegate.zzc();
    }

    /**
     * A failed delivery is ignored.
     */
    @Override
    public final void onNotifyListenerFailed() { }
}
