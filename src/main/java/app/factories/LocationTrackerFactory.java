/*
 * Dagger factory that produces LocationHolder instances, not a type named after a tracker. It
 * builds them from the application Context, the location wrapper and the application state
 * manager. Each get resolves all three providers and builds a fresh holder, so nothing is cached
 * here. The create overloads differ only in wrapping javax providers.
 */
package app.factories;

import android.content.Context;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;

public final class LocationTrackerFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider appContextProvider;
    public final dagger.internal.Provider applicationStateManagerProvider;
    public final dagger.internal.Provider unityLocationWrapperProvider;

    /**
     * Parameter order is context, wrapper, state manager, which differs from field order. create,
     * newInstance and get use this same order, so all of them must stay aligned when a dependency
     * is added.
     */
    public LocationTrackerFactory(dagger.internal.Provider appContextProvider, dagger.internal.Provider unityLocationWrapperProvider, dagger.internal.Provider applicationStateManagerProvider) {
        this.appContextProvider = appContextProvider;
        this.unityLocationWrapperProvider = unityLocationWrapperProvider;
        this.applicationStateManagerProvider = applicationStateManagerProvider;
    }

    public static LocationTrackerFactory create(javax.inject.Provider appContextProvider, javax.inject.Provider unityLocationWrapperProvider, javax.inject.Provider applicationStateManagerProvider) {
        return new LocationTrackerFactory(dagger.internal.Providers.asDaggerProvider(appContextProvider), dagger.internal.Providers.asDaggerProvider(unityLocationWrapperProvider), dagger.internal.Providers.asDaggerProvider(applicationStateManagerProvider));
    }

    public static LocationTrackerFactory create(dagger.internal.Provider appContextProvider, dagger.internal.Provider unityLocationWrapperProvider, dagger.internal.Provider applicationStateManagerProvider) {
        return new LocationTrackerFactory(appContextProvider, unityLocationWrapperProvider, applicationStateManagerProvider);
    }

    public static LocationHolder newInstance(Context appContext, UnityLocationWrapper unityLocationWrapper, ApplicationStateManager applicationStateManager) {
        return new LocationHolder(appContext, unityLocationWrapper, applicationStateManager);
    }

    @Override
    public LocationHolder get() {
        // Each provider result is cast from Object, so a binding of the wrong type fails here with
        // ClassCastException.
        return newInstance((Context) this.appContextProvider.get(), (UnityLocationWrapper) this.unityLocationWrapperProvider.get(), (ApplicationStateManager) this.applicationStateManagerProvider.get());
    }
}
