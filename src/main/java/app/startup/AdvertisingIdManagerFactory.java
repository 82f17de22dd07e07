/*
 * Dagger factory that builds a FacebookConsentModule from four providers: dispatchers, application
 * state manager, OneTrust manager and content tracker. Each get call pulls one value from every
 * provider, in that order, and passes them to newInstance, so this class keeps no module of its
 * own and returns a new one per call. The two create overloads differ only in whether javax.inject
 * providers must first be adapted.
 */
package app.startup;

import app.consent.OneTrustManager;
import tracking.ContentTracker;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdvertisingIdManagerFactory implements Factory<FacebookConsentModule> {
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<ApplicationStateManager> applicationStateManagerProvider;
    public final Provider<OneTrustManager> oneTrustManagerProvider;
    public final Provider<ContentTracker> trackMetaProvider;

    /**
     * Argument order (dispatchers, state manager, OneTrust, tracker) matches newInstance and the
     * FacebookConsentModule constructor, and both create overloads rely on it.
     */
    public AdvertisingIdManagerFactory(Provider<AppDispatchers> provider, Provider<ApplicationStateManager> provider2, Provider<OneTrustManager> provider3, Provider<ContentTracker> provider4) {
        this.appDispatchersProvider = provider;
        this.applicationStateManagerProvider = provider2;
        this.oneTrustManagerProvider = provider3;
        this.trackMetaProvider = provider4;
    }

    /**
     * Overload for javax.inject.Provider; each is adapted with asDaggerProvider before storing.
     */
    public static AdvertisingIdManagerFactory create(javax.inject.Provider<AppDispatchers> provider, javax.inject.Provider<ApplicationStateManager> provider2, javax.inject.Provider<OneTrustManager> provider3, javax.inject.Provider<ContentTracker> provider4) {
        return new AdvertisingIdManagerFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4));
    }

    /**
     * Builds a module from ready values without touching any provider, for callers that already
     * hold the dependencies.
     */
    public static FacebookConsentModule newInstance(AppDispatchers appDispatchers, ApplicationStateManager applicationStateManager, OneTrustManager oneTrustManager, ContentTracker trackMeta) {
        return new FacebookConsentModule(appDispatchers, applicationStateManager, oneTrustManager, trackMeta);
    }

    public static AdvertisingIdManagerFactory create(Provider<AppDispatchers> provider, Provider<ApplicationStateManager> provider2, Provider<OneTrustManager> provider3, Provider<ContentTracker> provider4) {
        return new AdvertisingIdManagerFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public FacebookConsentModule get() {
        // Arguments are evaluated left to right, so if one provider throws, the providers after it
        // are never called and no module is built.
        return newInstance(this.appDispatchersProvider.get(), this.applicationStateManagerProvider.get(), this.oneTrustManagerProvider.get(), this.trackMetaProvider.get());
    }
}
