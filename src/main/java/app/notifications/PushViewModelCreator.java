/*
 * Builds PushPromptViewModel instances for dependency injection. get() resolves an Application, a
 * UnityPushApi and a PreferenceUtils from three providers and passes them to newInstance, which
 * calls the view model's constructor. Nothing is cached, so each get() yields a fresh view model.
 */
package app.notifications;

import android.app.Application;

import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.push.UnityPushApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PushViewModelCreator implements Factory {

    public final Provider appProvider;

    public final Provider preferenceUtilsProvider;

    public final Provider pushApiProvider;

    /**
     * Parameters come in app, push API, preferences order; every create overload and newInstance
     * keep that order, which differs from the field order above.
     */
    public PushViewModelCreator(Provider appProvider, Provider pushApiProvider, Provider preferenceUtilsProvider) {
        this.appProvider = appProvider;
        this.pushApiProvider = pushApiProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
    }

    public static PushViewModelCreator create(Provider appProvider, Provider pushApiProvider, Provider preferenceUtilsProvider) {
        return new PushViewModelCreator(appProvider, pushApiProvider, preferenceUtilsProvider);
    }

    /**
     * A provider returning the wrong type fails its cast here with ClassCastException before any
     * view model is built.
     */
    @Override
    public final PushPromptViewModel get() {
        Application application = (Application) this.appProvider.get();
        UnityPushApi unityPushApi = (UnityPushApi) this.pushApiProvider.get();
        return newInstance(application, unityPushApi, (PreferenceUtils) this.preferenceUtilsProvider.get());
    }

    public static PushViewModelCreator create(javax.inject.Provider appProvider, javax.inject.Provider pushApiProvider, javax.inject.Provider preferenceUtilsProvider) {
        return new PushViewModelCreator(Providers.asDaggerProvider(appProvider), Providers.asDaggerProvider(pushApiProvider), Providers.asDaggerProvider(preferenceUtilsProvider));
    }

    public static PushPromptViewModel newInstance(Application application, UnityPushApi unityPushApi, PreferenceUtils preferenceUtils) {
        return new PushPromptViewModel(application, unityPushApi, preferenceUtils);
    }
}
