/*
 * Pending Status call that sends one Location to the client's zzA, along with the completion
 * source that zzbb.a makes from this call.
 */
package app.location;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetMockLocationCall extends LocationApiMethod {

    /**
     * The location is passed as given; no null or value checks happen here.
     */
    public final Location location;

    public SetMockLocationCall(GoogleApiClient client, Location location) {
        super(client);
        this.location = location;
    }

    @Override
    public void doExecute(Api.AnyClient client) throws RemoteException {
        TaskCompletionSource taskSource = zzbb.a(this);
        ((zzdz) client).zzA(location, taskSource);
    }
}
