/*
 * Supplies the cast client when the API framework asks for one: buildClient passes the context,
 * looper, client settings and both connection callbacks to a new zzcf and returns it.
 */
package app.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.cast.zzcf;

public final class CastClientBuilder extends Api.AbstractClientBuilder<zzcf, Api.ApiOptions.NoOptions>
{
    @Override
    public final zzcf buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener)
    {
        // The NoOptions argument carries no settings, so it is dropped here.
        return new zzcf(context, looper, settings, callbacks, listener);
    }
}
