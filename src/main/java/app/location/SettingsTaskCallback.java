/*
 * Completes a LocationSettingsResponse task from a settings reply: success gives the wrapped
 * response, and failure gives an ApiException from the reply's status.
 */
package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SettingsTaskCallback extends zzaa {

    public final TaskCompletionSource<LocationSettingsResponse> apiTaskSource;

    public SettingsTaskCallback(TaskCompletionSource<LocationSettingsResponse> apiTaskSource) {
        this.apiTaskSource = apiTaskSource;
    }

    @Override
    public void zzb(LocationSettingsResult result) {
        Status status = result.getStatus();
        // The response is built before the status is checked, so it wraps the whole result even
        // when only the exception is used.
        LocationSettingsResponse response = new LocationSettingsResponse(result);
        TaskUtil.setResultOrApiException(status, response, apiTaskSource);
    }
}
