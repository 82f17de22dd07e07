/*
 * Pending call that checks location settings: on execute it rejects a null request, then hands it
 * to the service along with a SettingsResultForwarder that sets this call's
 * LocationSettingsResult.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.location.LocationSettingsRequest;

public final class CheckSettingsCall extends SettingsApiMethod {

    public final LocationSettingsRequest request;

    public CheckSettingsCall(GoogleApiClient client, LocationSettingsRequest request) {
        super(zzbi.zzb, client);
        this.request = request;
    }

    @Override
    public void doExecute(Api.AnyClient anyClient) throws RemoteException {
        LocationSettingsRequest settingsRequest = request;
        boolean shouldBeTrue = settingsRequest != null;
        zzdz client = (zzdz) anyClient;
        // A null request fails here with IllegalArgumentException, before anything reaches the
        // service.
        Preconditions.checkArgument(shouldBeTrue, "locationSettingsRequest can't be null");
        // The forwarder holds this call, so the service's reply completes it; the third argument
        // to zzD is passed as null.
        SettingsResultForwarder resultForwarder = new SettingsResultForwarder(this);
        ((zzv) client.getService()).zzD(settingsRequest, resultForwarder, null);
    }
}
