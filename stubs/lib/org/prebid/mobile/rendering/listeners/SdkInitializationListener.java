// Stand-in for the header-bidding SDK (org.prebid.mobile): the callback of its initialisation.
package org.prebid.mobile.rendering.listeners;

import org.prebid.mobile.api.data.InitializationStatus;

public interface SdkInitializationListener {
    void onInitializationComplete(InitializationStatus status);
}
