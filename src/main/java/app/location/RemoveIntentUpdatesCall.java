/*
 * Pending Status call that stops updates delivered to a PendingIntent by passing the intent and a
 * completion source built from this call to the client's zzx.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveIntentUpdatesCall extends LocationApiMethod {

    public final PendingIntent pendingIntent;

    public RemoveIntentUpdatesCall(GoogleApiClient client, PendingIntent pendingIntent) {
        super(client);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void doExecute(Api.AnyClient client) throws RemoteException {
        // The third argument to zzx is passed as null.
        TaskCompletionSource taskSource = zzbb.a(this);
        ((zzdz) client).zzx(pendingIntent, taskSource, null);
    }
}
