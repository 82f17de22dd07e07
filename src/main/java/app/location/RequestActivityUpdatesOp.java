/*
 * Activity-recognition operation that validates the stored intent and interval, sends both to the
 * service behind the zzg client through zzh, and then reports success. The interval and intent are
 * fixed at construction, so each execution sends the same values.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.internal.location.zzv;

public final class RequestActivityUpdatesOp extends ActivityRecognitionOp
{
    public final long intervalMillis;
    public final PendingIntent pendingIntent;

    public RequestActivityUpdatesOp(GoogleApiClient apiClient, long intervalMillis, PendingIntent pendingIntent)
    {
        super(apiClient);
        this.intervalMillis = intervalMillis;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException
    {
        zzg act = (zzg)client;
        PendingIntent intent = pendingIntent;
        // A null intent throws NullPointerException before anything is sent.
        Preconditions.checkNotNull(intent);
        long interval = intervalMillis;
        // For example, 0 passes and -1 throws IllegalArgumentException with this message.
        Preconditions.checkArgument(interval >= 0L, "detectionIntervalMillis must be >= 0");
        ((zzv)act.getService()).zzh(interval, true, intent);
        // Reached only after zzh returns without throwing.
        setResult(Status.RESULT_SUCCESS);
    }
}
