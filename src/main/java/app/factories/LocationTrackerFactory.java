package app.factories;

import android.content.Context;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;

/**
 * The argument order everywhere is context, location wrapper, then state manager. Since all fields
 * share one type, a swapped argument compiles and fails only at the casts in get.
 */
public final class LocationTrackerFactory implements r30.e_2 {
    public final r30.k_2 appContextProvider;
    public final r30.k_2 applicationStateManagerProvider;
    public final r30.k_2 unityLocationWrapperProvider;

    public LocationTrackerFactory(r30.k_2 appContextProvider, r30.k_2 unityLocationWrapperProvider, r30.k_2 applicationStateManagerProvider) {
        this.appContextProvider = appContextProvider;
        this.unityLocationWrapperProvider = unityLocationWrapperProvider;
        this.applicationStateManagerProvider = applicationStateManagerProvider;
    }

    public static LocationTrackerFactory create(d70.a_2 appContextProvider, d70.a_2 unityLocationWrapperProvider, d70.a_2 applicationStateManagerProvider) {
        return new LocationTrackerFactory(r30.m_2.asDaggerProvider(appContextProvider), r30.m_2.asDaggerProvider(unityLocationWrapperProvider), r30.m_2.asDaggerProvider(applicationStateManagerProvider));
    }

    public static LocationTrackerFactory create(r30.k_2 appContextProvider, r30.k_2 unityLocationWrapperProvider, r30.k_2 applicationStateManagerProvider) {
        return new LocationTrackerFactory(appContextProvider, unityLocationWrapperProvider, applicationStateManagerProvider);
    }

    public static LocationHolder newInstance(Context appContext, UnityLocationWrapper unityLocationWrapper, ApplicationStateManager applicationStateManager) {
        return new LocationHolder(appContext, unityLocationWrapper, applicationStateManager);
    }

    /**
     * Every call builds a new LocationHolder from freshly resolved dependencies. This factory
     * keeps no instance.
     */
    @Override
    public LocationHolder get() {
        return newInstance((Context) this.appContextProvider.get(), (UnityLocationWrapper) this.unityLocationWrapperProvider.get(), (ApplicationStateManager) this.applicationStateManagerProvider.get());
    }
}
