/*
 * Completes a Void task from geofence service replies: each of the three callbacks maps the raw
 * status code through GeofenceStatusCodes.zza into a Status, then sets either success or an
 * ApiException.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzs;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GeofenceStatusCallback extends zzs {

    public final TaskCompletionSource<Void> apiTaskSource;

    public GeofenceStatusCallback(TaskCompletionSource<Void> apiTaskSource) {
        this.apiTaskSource = apiTaskSource;
    }

    @Override
    public void zzb(int statusCode, String[] geofenceRequestIds) {
        // The request ids are not used; only the mapped status decides the outcome.
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(statusCode)), apiTaskSource);
    }

    @Override
    public void zzc(int statusCode, String[] geofenceRequestIds) {
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(statusCode)), apiTaskSource);
    }

    @Override
    public void zzd(int statusCode, PendingIntent pendingIntent) {
        // The PendingIntent form is handled the same way, and the intent itself is ignored.
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(statusCode)), apiTaskSource);
    }
}
