package app.factories;

import android.app.Application;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

import h70.t0_2;

/**
 * Builds an AgbUrlProvider, not a type named after remote config, from five providers resolved on
 * each get.
 */
public final class RemoteConfigManagerFactory implements r30.e_2 {
    public final r30.k_2 applicationProvider;
    public final r30.k_2 applicationScopeProvider;
    public final r30.k_2 applicationStateManagerProvider;
    public final r30.k_2 preferenceUtilsProvider;
    public final r30.k_2 remoteConfigProvider;

    /**
     * All five fields share one type, so swapping two arguments here or in either create overload
     * still compiles. It fails only at the casts in get, or injects the wrong value.
     */
    public RemoteConfigManagerFactory(r30.k_2 remoteConfigProvider, r30.k_2 preferenceUtilsProvider, r30.k_2 applicationProvider, r30.k_2 applicationStateManagerProvider, r30.k_2 applicationScopeProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.applicationProvider = applicationProvider;
        this.applicationStateManagerProvider = applicationStateManagerProvider;
        this.applicationScopeProvider = applicationScopeProvider;
    }

    public static RemoteConfigManagerFactory create(d70.a_2 remoteConfigProvider, d70.a_2 preferenceUtilsProvider, d70.a_2 applicationProvider, d70.a_2 applicationStateManagerProvider, d70.a_2 applicationScopeProvider) {
        return new RemoteConfigManagerFactory(r30.m_2.asDaggerProvider(remoteConfigProvider), r30.m_2.asDaggerProvider(preferenceUtilsProvider), r30.m_2.asDaggerProvider(applicationProvider), r30.m_2.asDaggerProvider(applicationStateManagerProvider), r30.m_2.asDaggerProvider(applicationScopeProvider));
    }

    public static RemoteConfigManagerFactory create(r30.k_2 remoteConfigProvider, r30.k_2 preferenceUtilsProvider, r30.k_2 applicationProvider, r30.k_2 applicationStateManagerProvider, r30.k_2 applicationScopeProvider) {
        return new RemoteConfigManagerFactory(remoteConfigProvider, preferenceUtilsProvider, applicationProvider, applicationStateManagerProvider, applicationScopeProvider);
    }

    public static AgbUrlProvider newInstance(FirebaseConfigValuesProvider remoteConfig, PreferenceUtils preferenceUtils, Application application, ApplicationStateManager applicationStateManager, t0_2 applicationScope) {
        return new AgbUrlProvider(remoteConfig, preferenceUtils, application, applicationStateManager, applicationScope);
    }

    /**
     * Each provider's result is cast to the constructor's parameter type. A provider returning
     * another type throws ClassCastException here.
     */
    @Override
    public AgbUrlProvider get() {
        return newInstance((FirebaseConfigValuesProvider) this.remoteConfigProvider.get(), (PreferenceUtils) this.preferenceUtilsProvider.get(), (Application) this.applicationProvider.get(), (ApplicationStateManager) this.applicationStateManagerProvider.get(), (t0_2) this.applicationScopeProvider.get());
    }
}
