/*
 * Supplies the location client when the API framework requests it. buildClient forwards the
 * context, looper, settings and connection callbacks to a new zzg and returns it.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzg;

public final class LocationClientBuilder extends Api.AbstractClientBuilder<zzg, Api.ApiOptions.NoOptions>
{
    @Override
    public final zzg buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener)
    {
        // The NoOptions argument carries nothing, so it is not forwarded.
        return new zzg(context, looper, settings, callbacks, listener);
    }
}
