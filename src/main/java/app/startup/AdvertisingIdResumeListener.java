/*
 * Listens for application resume and, on each resume, asks the FacebookConsentModule to refresh
 * advertising id info asynchronously, using the Application it was built with.
 */
package app.startup;

import android.app.Application;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

public final class AdvertisingIdResumeListener extends ApplicationStateManager.SimpleAppStateListener {
    public final FacebookConsentModule advertisingIdManager;
    public final Application application;

    public AdvertisingIdResumeListener(FacebookConsentModule facebookConsentModule, Application application) {
        this.advertisingIdManager = facebookConsentModule;
        this.application = application;
    }

    @Override
    public void onApplicationResume() {
        // Runs on every resume, not just the first one.
        this.advertisingIdManager.updateAdvertisingIdInfoAsync(this.application);
    }
}
