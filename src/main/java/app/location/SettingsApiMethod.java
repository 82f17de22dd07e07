/*
 * Base for pending calls that yield a LocationSettingsResult; unlike the Status-only bases, the
 * subclass chooses the API.
 */
package app.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResult;

public abstract class SettingsApiMethod extends BaseImplementation.ApiMethodImpl<LocationSettingsResult, Api.AnyClient> {

    public SettingsApiMethod(Api api, GoogleApiClient client) {
        super(api, client);
    }

    @Override
    public final LocationSettingsResult createFailedResult(Status status) {
        // A failure is wrapped with null settings states, so only the status carries information.
        return new LocationSettingsResult(status, null);
    }
}
