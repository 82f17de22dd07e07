/*
 * Dagger factory that builds a new ShareItemClickListener from an Application, a
 * FirebaseConfigValuesProvider, an OverlayLostGetFocusDelegate and a RateTracker. The constructor
 * only stores the four providers. They are queried inside get() on every call, so each dependency
 * is resolved per request rather than when the factory is created. The two create overloads accept
 * either javax.inject or Dagger providers and reach the same constructor.
 */
package app.di2;

import android.app.Application;

import overlay.OverlayLostGetFocusDelegate;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import rate.tracking.RateTracker;

public final class AppConfigFactory implements Factory<ShareItemClickListener> {
    public final Provider<Application> appProvider;
    public final Provider<FirebaseConfigValuesProvider> configProvider;
    public final Provider<OverlayLostGetFocusDelegate> overlayLostGetFocusDelegateProvider;
    public final Provider<RateTracker> rateAppTrackingProvider;

    /**
     * Parameter order must match newInstance, because get() passes the provider results by
     * position.
     */
    public AppConfigFactory(Provider<Application> provider, Provider<FirebaseConfigValuesProvider> provider2, Provider<OverlayLostGetFocusDelegate> provider3, Provider<RateTracker> provider4) {
        this.appProvider = provider;
        this.configProvider = provider2;
        this.overlayLostGetFocusDelegateProvider = provider3;
        this.rateAppTrackingProvider = provider4;
    }

    /**
     * Each javax.inject provider is wrapped with Providers.asDaggerProvider, so this overload and
     * the Dagger one store the same kind of field.
     */
    public static AppConfigFactory create(javax.inject.Provider<Application> javaxProvider, javax.inject.Provider<FirebaseConfigValuesProvider> javaxProvider2, javax.inject.Provider<OverlayLostGetFocusDelegate> javaxProvider3, javax.inject.Provider<RateTracker> javaxProvider4) {
        return new AppConfigFactory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4));
    }

    /**
     * The only place the listener constructor is called; it is public for callers that already
     * hold all four values.
     */
    public static ShareItemClickListener newInstance(Application application, FirebaseConfigValuesProvider firebaseConfigValuesProvider, OverlayLostGetFocusDelegate overlayLostGetFocusDelegate, RateTracker rateTracker) {
        return new ShareItemClickListener(application, firebaseConfigValuesProvider, overlayLostGetFocusDelegate, rateTracker);
    }

    public static AppConfigFactory create(Provider<Application> provider, Provider<FirebaseConfigValuesProvider> provider2, Provider<OverlayLostGetFocusDelegate> provider3, Provider<RateTracker> provider4) {
        return new AppConfigFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final ShareItemClickListener get() {
        // Providers are queried in field order on each call and nothing is cached here, so any
        // scoping comes from the providers passed in.
        return newInstance(this.appProvider.get(), this.configProvider.get(), this.overlayLostGetFocusDelegateProvider.get(), this.rateAppTrackingProvider.get());
    }
}
