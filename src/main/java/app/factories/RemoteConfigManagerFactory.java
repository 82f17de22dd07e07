/*
 * Dagger factory whose get casts each resolved provider value and passes them in a fixed order to
 * the LocationPromptManager constructor: config values, preference utils, Application, application
 * state manager, then a CoroutineScope. No instance is kept, so each get returns a new manager.
 * The create overloads accept javax.inject or Dagger providers and wrap the former with
 * Providers.asDaggerProvider before calling the constructor.
 */
package app.factories;

import android.app.Application;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

import kotlinx.coroutines.CoroutineScope;
import prompt.LocationPromptManager;

/**
 * Builds the LocationPromptManager (it names the prompt's terms page), not a type named after
 * remote config, from five providers resolved on each get.
 */
public final class RemoteConfigManagerFactory implements dagger.internal.Factory {
    /**
     * Fields are listed alphabetically. The constructor takes remoteConfigProvider first and
     * applicationScopeProvider last, and create, newInstance and get must all share that order.
     */
    public final dagger.internal.Provider applicationProvider;
    /**
     * The CoroutineScope this yields is passed to the LocationPromptManager as is; this factory
     * neither creates nor cancels it.
     */
    public final dagger.internal.Provider applicationScopeProvider;
    public final dagger.internal.Provider applicationStateManagerProvider;
    public final dagger.internal.Provider preferenceUtilsProvider;
    /**
     * Must yield a FirebaseConfigValuesProvider, the type it is cast to in get; the field name
     * does not say so.
     */
    public final dagger.internal.Provider remoteConfigProvider;

    public RemoteConfigManagerFactory(dagger.internal.Provider remoteConfigProvider, dagger.internal.Provider preferenceUtilsProvider, dagger.internal.Provider applicationProvider, dagger.internal.Provider applicationStateManagerProvider, dagger.internal.Provider applicationScopeProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.applicationProvider = applicationProvider;
        this.applicationStateManagerProvider = applicationStateManagerProvider;
        this.applicationScopeProvider = applicationScopeProvider;
    }

    public static RemoteConfigManagerFactory create(javax.inject.Provider remoteConfigProvider, javax.inject.Provider preferenceUtilsProvider, javax.inject.Provider applicationProvider, javax.inject.Provider applicationStateManagerProvider, javax.inject.Provider applicationScopeProvider) {
        return new RemoteConfigManagerFactory(dagger.internal.Providers.asDaggerProvider(remoteConfigProvider), dagger.internal.Providers.asDaggerProvider(preferenceUtilsProvider), dagger.internal.Providers.asDaggerProvider(applicationProvider), dagger.internal.Providers.asDaggerProvider(applicationStateManagerProvider), dagger.internal.Providers.asDaggerProvider(applicationScopeProvider));
    }

    public static RemoteConfigManagerFactory create(dagger.internal.Provider remoteConfigProvider, dagger.internal.Provider preferenceUtilsProvider, dagger.internal.Provider applicationProvider, dagger.internal.Provider applicationStateManagerProvider, dagger.internal.Provider applicationScopeProvider) {
        return new RemoteConfigManagerFactory(remoteConfigProvider, preferenceUtilsProvider, applicationProvider, applicationStateManagerProvider, applicationScopeProvider);
    }

    /**
     * Skips the providers and calls the LocationPromptManager constructor directly with already
     * resolved objects, in the same five-argument order.
     */
    public static LocationPromptManager newInstance(FirebaseConfigValuesProvider remoteConfig, PreferenceUtils preferenceUtils, Application application, ApplicationStateManager applicationStateManager, CoroutineScope applicationScope) {
        return new LocationPromptManager(remoteConfig, preferenceUtils, application, applicationStateManager, applicationScope);
    }

    @Override
    public LocationPromptManager get() {
        // A provider bound to another type makes its cast throw ClassCastException here, when get
        // runs.
        return newInstance((FirebaseConfigValuesProvider) this.remoteConfigProvider.get(), (PreferenceUtils) this.preferenceUtilsProvider.get(), (Application) this.applicationProvider.get(), (ApplicationStateManager) this.applicationStateManagerProvider.get(), (CoroutineScope) this.applicationScopeProvider.get());
    }
}
