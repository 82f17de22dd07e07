/*
 * Base for pending location calls whose result is a bare Status, bound to zzbi.zzb; subclasses
 * supply doExecute.
 */
package app.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzbi;

public abstract class LocationApiMethod extends BaseImplementation.ApiMethodImpl<Status, Api.AnyClient> {

    public LocationApiMethod(GoogleApiClient client) {
        super(zzbi.zzb, client);
    }

    @Override
    public final Status createFailedResult(Status status) {
        // On failure the given status itself becomes the result.
        return status;
    }
}
