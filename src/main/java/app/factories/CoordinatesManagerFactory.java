/*
 * Dagger factory for CoordinatesManager that holds nine providers. Each get resolves them in
 * constructor order and passes them through newInstance to the CoordinatesManager constructor.
 * Seven dependencies are fetched and cast at once. Preferences and repository are handed over as
 * Lazy wrappers instead, so those two are resolved only when the manager first reads them. The
 * create overloads accept javax.inject or Dagger providers; the javax form is wrapped first, so
 * both reach the same constructor.
 */
package app.factories;

import android.content.Context;

import app.consent.OneTrustManager;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.utils.EncryptionUtils;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unitysdk.data.AppDispatchers;

public final class CoordinatesManagerFactory implements dagger.internal.Factory {
    /**
     * Fields are declared alphabetically, but the constructor, create and newInstance all take the
     * dependencies in one other fixed order: context, preferences, repository, dispatchers,
     * location wrapper, state manager, then the remaining three. A new dependency must go in the
     * same place in all of them.
     */
    public final dagger.internal.Provider appContextProvider;
    public final dagger.internal.Provider appDispatchersProvider;
    public final dagger.internal.Provider applicationStateManagerProvider;
    public final dagger.internal.Provider encryptionUtilsProvider;
    public final dagger.internal.Provider fbConfigValuesProvider;
    public final dagger.internal.Provider oneTrustManagerProvider;
    /**
     * Each Lazy built from this provider calls it at most once, on its first get, and then reuses
     * that value. Separate get calls on the factory make separate Lazy objects, so they do not
     * share that cached value.
     */
    public final dagger.internal.Provider preferencesProvider;
    public final dagger.internal.Provider repositoryProvider;
    public final dagger.internal.Provider unityLocationWrapperProvider;

    public CoordinatesManagerFactory(dagger.internal.Provider appContextProvider, dagger.internal.Provider preferencesProvider, dagger.internal.Provider repositoryProvider, dagger.internal.Provider appDispatchersProvider, dagger.internal.Provider unityLocationWrapperProvider, dagger.internal.Provider applicationStateManagerProvider, dagger.internal.Provider oneTrustManagerProvider, dagger.internal.Provider fbConfigValuesProvider, dagger.internal.Provider encryptionUtilsProvider) {
        this.appContextProvider = appContextProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.unityLocationWrapperProvider = unityLocationWrapperProvider;
        this.applicationStateManagerProvider = applicationStateManagerProvider;
        this.oneTrustManagerProvider = oneTrustManagerProvider;
        this.fbConfigValuesProvider = fbConfigValuesProvider;
        this.encryptionUtilsProvider = encryptionUtilsProvider;
    }

    /**
     * Converts each javax.inject.Provider with Providers.asDaggerProvider and keeps the argument
     * order, so the instance behaves the same as one built from Dagger providers.
     */
    public static CoordinatesManagerFactory create(javax.inject.Provider appContextProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider appDispatchersProvider, javax.inject.Provider unityLocationWrapperProvider, javax.inject.Provider applicationStateManagerProvider, javax.inject.Provider oneTrustManagerProvider, javax.inject.Provider fbConfigValuesProvider, javax.inject.Provider encryptionUtilsProvider) {
        return new CoordinatesManagerFactory(dagger.internal.Providers.asDaggerProvider(appContextProvider), dagger.internal.Providers.asDaggerProvider(preferencesProvider), dagger.internal.Providers.asDaggerProvider(repositoryProvider), dagger.internal.Providers.asDaggerProvider(appDispatchersProvider), dagger.internal.Providers.asDaggerProvider(unityLocationWrapperProvider), dagger.internal.Providers.asDaggerProvider(applicationStateManagerProvider), dagger.internal.Providers.asDaggerProvider(oneTrustManagerProvider), dagger.internal.Providers.asDaggerProvider(fbConfigValuesProvider), dagger.internal.Providers.asDaggerProvider(encryptionUtilsProvider));
    }

    public static CoordinatesManagerFactory create(dagger.internal.Provider appContextProvider, dagger.internal.Provider preferencesProvider, dagger.internal.Provider repositoryProvider, dagger.internal.Provider appDispatchersProvider, dagger.internal.Provider unityLocationWrapperProvider, dagger.internal.Provider applicationStateManagerProvider, dagger.internal.Provider oneTrustManagerProvider, dagger.internal.Provider fbConfigValuesProvider, dagger.internal.Provider encryptionUtilsProvider) {
        return new CoordinatesManagerFactory(appContextProvider, preferencesProvider, repositoryProvider, appDispatchersProvider, unityLocationWrapperProvider, applicationStateManagerProvider, oneTrustManagerProvider, fbConfigValuesProvider, encryptionUtilsProvider);
    }

    /**
     * Bypasses the providers: callers pass ready objects, with preferences and repository already
     * wrapped as Lazy. The argument order matches the CoordinatesManager constructor, and
     * fbConfigValuesProvider here is a config values object, not a provider.
     */
    public static CoordinatesManager newInstance(Context appContext, dagger.Lazy preferences, dagger.Lazy repository, AppDispatchers appDispatchers, UnityLocationWrapper unityLocationWrapper, ApplicationStateManager applicationStateManager, OneTrustManager oneTrustManager, FirebaseConfigObservableValues fbConfigValuesProvider, EncryptionUtils encryptionUtils) {
        return new CoordinatesManager(appContext, preferences, repository, appDispatchers, unityLocationWrapper, applicationStateManager, oneTrustManager, fbConfigValuesProvider, encryptionUtils);
    }

    /**
     * Preferences and repository go through DoubleCheck.lazy and are never read with get here. All
     * other dependencies are resolved and cast on each call, and each call returns a new
     * CoordinatesManager.
     */
    @Override
    public CoordinatesManager get() {
        // The providers are raw types, so each get returns Object and these casts are the only
        // type check. A provider bound to the wrong type fails with ClassCastException when this
        // line runs, not when the factory is built.
        return newInstance((Context) this.appContextProvider.get(), dagger.internal.DoubleCheck.lazy(this.preferencesProvider), dagger.internal.DoubleCheck.lazy(this.repositoryProvider), (AppDispatchers) this.appDispatchersProvider.get(), (UnityLocationWrapper) this.unityLocationWrapperProvider.get(), (ApplicationStateManager) this.applicationStateManagerProvider.get(), (OneTrustManager) this.oneTrustManagerProvider.get(), (FirebaseConfigObservableValues) this.fbConfigValuesProvider.get(), (EncryptionUtils) this.encryptionUtilsProvider.get());
    }
}
