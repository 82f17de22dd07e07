/*
 * Delivers a LocationAvailability to a LocationCallback taken from a ListenerHolder.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier
{
    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationAvailability availability)
    {
        this.availability = availability;
    }

    /**
     * A listener of any other type makes the cast throw ClassCastException.
     */
    @Override
    public final void notifyListener(Object listener)
    {
        ((LocationCallback)listener).onLocationAvailability(availability);
    }

    /**
     * A failed delivery is dropped without any action.
     */
    @Override
    public final void onNotifyListenerFailed() { }
}
