package ch.valneza.unity.domain.usecases.ads;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

import q2.h0_2;
import q2.h_2;
import q2.i_2;

// Also acts as a data source factory that hands out a new data source per call
public final class PrebidInitListener implements SdkInitializationListener, h_2 {
    @Override
    public i_2 createDataSource() {
        // Returns a new data source on each call, never a shared one.
        return new h0_2();
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Forwards the initialization status to PrebidManager's static handler.
        PrebidManager.onSdkInitialized(status);
    }
}
