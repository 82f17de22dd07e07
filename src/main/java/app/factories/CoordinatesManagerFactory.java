package app.factories;

import android.content.Context;

import app.consent.OneTrustManager;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.utils.EncryptionUtils;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unitysdk.data.AppDispatchers;

/**
 * Builds a CoordinatesManager from nine providers. Two of them are passed on unresolved rather
 * than read in get.
 */
public final class CoordinatesManagerFactory implements r30.e_2 {
    public final r30.k_2 appContextProvider;
    public final r30.k_2 appDispatchersProvider;
    public final r30.k_2 applicationStateManagerProvider;
    public final r30.k_2 encryptionUtilsProvider;
    public final r30.k_2 fbConfigValuesProvider;
    public final r30.k_2 oneTrustManagerProvider;
    public final r30.k_2 preferencesProvider;
    public final r30.k_2 repositoryProvider;
    public final r30.k_2 unityLocationWrapperProvider;

    /**
     * All nine parameters share one type, so a swap compiles silently. The order here, in both
     * create overloads and in newInstance must stay: context, preferences, repository,
     * dispatchers, location wrapper, state manager, consent manager, config values, encryption
     * utils.
     */
    public CoordinatesManagerFactory(r30.k_2 appContextProvider, r30.k_2 preferencesProvider, r30.k_2 repositoryProvider, r30.k_2 appDispatchersProvider, r30.k_2 unityLocationWrapperProvider, r30.k_2 applicationStateManagerProvider, r30.k_2 oneTrustManagerProvider, r30.k_2 fbConfigValuesProvider, r30.k_2 encryptionUtilsProvider) {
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
     * Wraps each argument the same way and keeps the positional order of the other overload.
     */
    public static CoordinatesManagerFactory create(d70.a_2 appContextProvider, d70.a_2 preferencesProvider, d70.a_2 repositoryProvider, d70.a_2 appDispatchersProvider, d70.a_2 unityLocationWrapperProvider, d70.a_2 applicationStateManagerProvider, d70.a_2 oneTrustManagerProvider, d70.a_2 fbConfigValuesProvider, d70.a_2 encryptionUtilsProvider) {
        return new CoordinatesManagerFactory(r30.m_2.asDaggerProvider(appContextProvider), r30.m_2.asDaggerProvider(preferencesProvider), r30.m_2.asDaggerProvider(repositoryProvider), r30.m_2.asDaggerProvider(appDispatchersProvider), r30.m_2.asDaggerProvider(unityLocationWrapperProvider), r30.m_2.asDaggerProvider(applicationStateManagerProvider), r30.m_2.asDaggerProvider(oneTrustManagerProvider), r30.m_2.asDaggerProvider(fbConfigValuesProvider), r30.m_2.asDaggerProvider(encryptionUtilsProvider));
    }

    public static CoordinatesManagerFactory create(r30.k_2 appContextProvider, r30.k_2 preferencesProvider, r30.k_2 repositoryProvider, r30.k_2 appDispatchersProvider, r30.k_2 unityLocationWrapperProvider, r30.k_2 applicationStateManagerProvider, r30.k_2 oneTrustManagerProvider, r30.k_2 fbConfigValuesProvider, r30.k_2 encryptionUtilsProvider) {
        return new CoordinatesManagerFactory(appContextProvider, preferencesProvider, repositoryProvider, appDispatchersProvider, unityLocationWrapperProvider, applicationStateManagerProvider, oneTrustManagerProvider, fbConfigValuesProvider, encryptionUtilsProvider);
    }

    /**
     * Despite its name, fbConfigValuesProvider receives a FirebaseConfigObservableValues value,
     * not a provider.
     */
    public static CoordinatesManager newInstance(Context appContext, o30.a_2 preferences, o30.a_2 repository, AppDispatchers appDispatchers, UnityLocationWrapper unityLocationWrapper, ApplicationStateManager applicationStateManager, OneTrustManager oneTrustManager, FirebaseConfigObservableValues fbConfigValuesProvider, EncryptionUtils encryptionUtils) {
        return new CoordinatesManager(appContext, preferences, repository, appDispatchers, unityLocationWrapper, applicationStateManager, oneTrustManager, fbConfigValuesProvider, encryptionUtils);
    }

    /**
     * Preferences and repository go through r30.d_2.lazy and are never read with get here. All
     * other dependencies are resolved and cast on each call, and each call returns a new
     * CoordinatesManager.
     */
    @Override
    public CoordinatesManager get() {
        return newInstance((Context) this.appContextProvider.get(), r30.d_2.lazy(this.preferencesProvider), r30.d_2.lazy(this.repositoryProvider), (AppDispatchers) this.appDispatchersProvider.get(), (UnityLocationWrapper) this.unityLocationWrapperProvider.get(), (ApplicationStateManager) this.applicationStateManagerProvider.get(), (OneTrustManager) this.oneTrustManagerProvider.get(), (FirebaseConfigObservableValues) this.fbConfigValuesProvider.get(), (EncryptionUtils) this.encryptionUtilsProvider.get());
    }
}
