/*
 * Carries one DeviceOrientation and passes it to the listener that ListenerHolder supplies.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationListener;

public final class DeviceOrientationNotifier implements ListenerHolder.Notifier
{
    public final DeviceOrientation orientation;

    public DeviceOrientationNotifier(DeviceOrientation orientation)
    {
        this.orientation = orientation;
    }

    /**
     * The listener must be a DeviceOrientationListener, or the cast throws ClassCastException.
     */
    @Override
    public final void notifyListener(Object listener)
    {
        ((DeviceOrientationListener)listener).onDeviceOrientationChanged(orientation);
    }

    /**
     * A failed delivery is ignored and is not retried.
     */
    @Override
    public final void onNotifyListenerFailed() { }
}
