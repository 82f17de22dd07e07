/*
 * Builder the API framework calls to create the zzdz client; it takes no options.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzdz;

public final class LocationClientBuilder2 extends Api.AbstractClientBuilder<zzdz, Api.ApiOptions.NoOptions> {

    @Override
    public zzdz buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener connectionFailedListener) {
        // The options are ignored, and the context, looper, settings and both connection listeners
        // go straight to the zzdz constructor; each call makes a new client.
        return new zzdz(context, looper, settings, callbacks, connectionFailedListener);
    }
}
