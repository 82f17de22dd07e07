/*
 * Delivers one LocationResult to the LocationCallback that ListenerHolder supplies.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements ListenerHolder.Notifier
{
    public final LocationResult result;

    public LocationResultNotifier(LocationResult result)
    {
        this.result = result;
    }

    /**
     * The listener must be a LocationCallback, or the cast throws.
     */
    @Override
    public final void notifyListener(Object listener)
    {
        ((LocationCallback)listener).onLocationResult(result);
    }

    /**
     * Failures are ignored.
     */
    @Override
    public final void onNotifyListenerFailed() { }
}
