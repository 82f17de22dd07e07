/*
 * Relays service location events to the listener held by a zzdr delegate: a new location is
 * wrapped in LocationChangedNotifier, and zze posts a LocationListenerRemover for this adapter.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.internal.location.zzdr;
import com.google.android.gms.location.zzy;

public final class LocationUpdateAdapter extends zzy {

    public final zzdr delegate;

    public LocationUpdateAdapter(zzdr delegate) {
        this.delegate = delegate;
    }

    @Override
    public void zzd(Location location) {
        // The holder is fetched again on each event, so a swapped holder receives later events.
        delegate.zza().notifyListener(new LocationChangedNotifier(location));
    }

    @Override
    public void zze() {
        delegate.zza().notifyListener(new LocationListenerRemover(this));
    }
}
