/*
 * Passes one Location to a LocationListener supplied through ListenerHolder.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

public final class LocationChangedNotifier implements ListenerHolder.Notifier
{
    public final Location location;

    public LocationChangedNotifier(Location location)
    {
        this.location = location;
    }

    /**
     * The cast requires a LocationListener.
     */
    @Override
    public final void notifyListener(Object listener)
    {
        ((LocationListener)listener).onLocationChanged(location);
    }

    /**
     * A failed delivery is ignored.
     */
    @Override
    public final void onNotifyListenerFailed() { }
}
