// Stand-in for the header-bidding SDK (org.prebid.mobile): its global set-up. It keeps the bid
// server's host; initialising sets up nothing else and reports success to the listener.
package org.prebid.mobile;

import android.content.Context;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

public final class PrebidMobile {
    private static Host host;

    private PrebidMobile() {
    }

    // No bid request is sent here, so the account goes with none.
    public static void setPrebidServerAccountId(String id) {
    }

    public static void setPrebidServerHost(Host serverHost) {
        host = serverHost;
    }

    public static Host getPrebidServerHost() {
        return host;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(InitializationStatus.SUCCEEDED);
        }
    }
}
