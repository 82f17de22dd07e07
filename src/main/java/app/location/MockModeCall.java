/*
 * Pending Status call that switches mock mode: the enabled flag picks zzy or zzz on the client,
 * and each is given the completion source that zzbb.a builds from this call.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;

public final class MockModeCall extends LocationApiMethod {

    public final boolean enabled;

    public MockModeCall(GoogleApiClient client, boolean enabled) {
        super(client);
        this.enabled = enabled;
    }

    @Override
    public void doExecute(Api.AnyClient client) throws RemoteException {
        zzdz service = (zzdz) client;
        if (enabled) {
            service.zzy(zzbb.a(this));
        } else {
            service.zzz(zzbb.a(this));
        }
    }
}
