/*
 * Pending Status call that, when executed, sends a list of transitions to the client's zzF.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzcr;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class ActivityTransitionsCall extends ActivityApiMethod {

    /**
     * Raw list, converted by zzem.zza before sending; its element type isn't checked here.
     */
    public final List transitions;

    public ActivityTransitionsCall(GoogleApiClient client, List transitions) {
        super(client);
        this.transitions = transitions;
    }

    @Override
    public void doExecute(Api.AnyClient client) throws RemoteException {
        // The completion source is built from this call by zzcr.a and goes to zzF together with
        // the converted list.
        TaskCompletionSource taskSource = zzcr.a(this);
        ((zzdz) client).zzF(zzem.zza(transitions), taskSource);
    }
}
