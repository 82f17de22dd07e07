/*
 * Activity-recognition operation that passes the stored PendingIntent to zzg.zzp and then reports
 * success.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzg;

public final class RemoveActivityUpdatesOp extends ActivityRecognitionOp
{
    public final PendingIntent pendingIntent;

    public RemoveActivityUpdatesOp(GoogleApiClient apiClient, PendingIntent pendingIntent)
    {
        super(apiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException
    {
        zzg act = (zzg)client;
        PendingIntent intent = pendingIntent;
        act.zzp(intent);
        // Success is set only after zzp returns; a RemoteException from zzp leaves doExecute
        // before any result is set.
        setResult(Status.RESULT_SUCCESS);
    }
}
