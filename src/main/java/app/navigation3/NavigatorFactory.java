/*
 * Dagger factory that builds a NavigationController from a navigator, remote config values,
 * preference utils and an Android context. The constructor stores one provider per dependency.
 * Each get() pulls one value from every provider and passes them to newInstance, which calls the
 * controller's constructor, so every call yields a new controller.
 */
package app.navigation3;

import android.content.Context;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import app.factory.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NavigatorFactory implements Factory<NavigationController> {
    public final Provider<Navigator> mainNavigatorProvider;
    public final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;
    public final Provider<UnityPreferenceUtils> preferenceUtilsProvider;
    public final Provider<Context> contextProvider;

    public NavigatorFactory(Provider<Navigator> provider, Provider<FirebaseConfigValuesProvider> provider2, Provider<UnityPreferenceUtils> provider3, Provider<Context> provider4) {
        this.mainNavigatorProvider = provider;
        this.firebaseConfigValuesProvider = provider2;
        this.preferenceUtilsProvider = provider3;
        this.contextProvider = provider4;
    }

    /**
     * Providers are resolved left to right in constructor order. If one throws, the later
     * providers are never touched.
     */
    @Override // javax.inject.Provider
    public NavigationController get() {
        return newInstance(this.mainNavigatorProvider.get(), this.firebaseConfigValuesProvider.get(), this.preferenceUtilsProvider.get(), this.contextProvider.get());
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider, so callers holding plain
     * javax providers reach the same constructor.
     */
    public static NavigatorFactory create(javax.inject.Provider<Navigator> provider, javax.inject.Provider<FirebaseConfigValuesProvider> provider2, javax.inject.Provider<UnityPreferenceUtils> provider3, javax.inject.Provider<Context> provider4) {
        return new NavigatorFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4));
    }

    /**
     * Argument order here must match the NavigationController constructor. All four types differ,
     * so a swap fails to compile.
     */
    public static NavigationController newInstance(Navigator navigator, FirebaseConfigValuesProvider firebaseConfigValuesProvider, UnityPreferenceUtils unityPreferenceUtils, Context context) {
        return new NavigationController(navigator, firebaseConfigValuesProvider, unityPreferenceUtils, context);
    }

    /**
     * Overload for providers already of the dagger.internal type, stored without wrapping.
     */
    public static NavigatorFactory create(Provider<Navigator> provider, Provider<FirebaseConfigValuesProvider> provider2, Provider<UnityPreferenceUtils> provider3, Provider<Context> provider4) {
        return new NavigatorFactory(provider, provider2, provider3, provider4);
    }
}
