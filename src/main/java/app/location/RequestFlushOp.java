/*
 * Operation that, when run, gives the connected zzdz client a task source derived from this
 * operation through zzB.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestFlushOp extends LocationApiMethod
{
    public RequestFlushOp(GoogleApiClient grace)
    {
        super(grace);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException
    {
        zzdz location = (zzdz)client;
        // zzbb.a(this) provides the source that completes this operation.
        TaskCompletionSource source = zzbb.a(this);
        location.zzB(source);
    }
}
