/*
 * Wraps each incoming DeviceOrientation in a DeviceOrientationNotifier and hands it to the current
 * listenerHolder.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.zzs;

public final class DeviceOrientationDispatcher extends zzs
{
    public ListenerHolder listenerHolder;

    @Override
    public final void zzd(DeviceOrientation deviceOrientation)
    {
        ListenerHolder holder;
        // The holder is read under this object's lock, and the notification happens after the lock
        // is released.
        synchronized (this) {
            holder = listenerHolder;
        }
        DeviceOrientationNotifier notifier = new DeviceOrientationNotifier(deviceOrientation);
        holder.notifyListener(notifier);
    }
}
