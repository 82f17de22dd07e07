/*
 * Hands the service's settings reply straight to the owning CheckSettingsCall as its result, with
 * no status check here.
 */
package app.location;

import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.location.LocationSettingsResult;

public final class SettingsResultForwarder extends zzaa {

    public final CheckSettingsCall owner;

    public SettingsResultForwarder(CheckSettingsCall owner) {
        this.owner = owner;
    }

    @Override
    public void zzb(LocationSettingsResult res) {
        owner.setResult(res);
    }
}
