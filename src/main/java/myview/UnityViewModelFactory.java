/*
 * Builds AvatarChooserViewModel instances for Dagger from twelve dependencies. Construction stores
 * one provider per dependency. Each get() reads every provider in constructor order and hands the
 * values to newInstance, which passes them straight to the view model constructor. The create
 * overloads accept either JavaxProvider holders, which are converted with
 * Providers.asDaggerProvider, or Dagger providers used as given. Because the parameter list
 * repeats two types, UnityRepository and FirebaseConfigValuesProvider, keeping the positions
 * aligned across the constructor, both create methods, newInstance and get() matters more than it
 * would with distinct types.
 */
package myview;

import android.content.Context;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitysdk.language.domain.FirebaseFlutterFileUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import providers.JavaxProvider;

import ch.valneZa.i20Min.base.domain.notify.NotifyFocusListenerDelegate;

/**
 * Fields are declared alphabetically, not in constructor order. The constructor body is the
 * reference for which argument position feeds each field.
 */
public final class UnityViewModelFactory implements Factory<AvatarChooserViewModel> {
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<Context> contextProvider;
    /**
     * Fed by the eighth constructor argument. It is the second FirebaseConfigValuesProvider value,
     * distinct from firebaseConfigValuesProvider.
     */
    public final Provider<FirebaseConfigValuesProvider> configProvider;
    public final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;
    /**
     * Fed by the second constructor argument, so it fills the second view model parameter.
     */
    public final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;
    public final Provider<FirebaseFlutterFileUpdateUseCase> flutterFileUpdateUseCaseProvider;
    public final Provider<NetworkUtils> networkUtilsProvider;
    public final Provider<NotifyFocusListenerDelegate> notifyFocusListenerDelegateProvider;
    public final Provider<UnityPushApi> unityPushApiProvider;
    /**
     * Fed by the seventh constructor argument, so it fills the seventh view model parameter.
     */
    public final Provider<UnityRepository> unityRepositoryProvider;
    /**
     * Fed by the fourth constructor argument. It is the first of the two UnityRepository values,
     * not unityRepositoryProvider.
     */
    public final Provider<UnityRepository> unityStoryRepositoryProvider;
    public final Provider<PreferenceUtils> preferenceUtilsCategoryProvider;

    /**
     * Positions 4 and 7 share a type, and so do positions 2 and 8, so swapping either pair still
     * compiles but hands the view model the wrong instance. For example, passing the seventh
     * provider fourth would silently exchange the two repositories.
     */
    public UnityViewModelFactory(Provider<NotifyFocusListenerDelegate> provider, Provider<FirebaseConfigValuesProvider> provider2, Provider<UnityPushApi> provider3, Provider<UnityRepository> provider4, Provider<AppDispatchers> provider5, Provider<Context> provider6, Provider<UnityRepository> provider7, Provider<FirebaseConfigValuesProvider> provider8, Provider<NetworkUtils> provider9, Provider<PreferenceUtils> provider10, Provider<ConnectivityListenerDelegate> provider11, Provider<FirebaseFlutterFileUpdateUseCase> provider12) {
        this.notifyFocusListenerDelegateProvider = provider;
        this.firebaseConfigValuesProvider = provider2;
        this.unityPushApiProvider = provider3;
        this.unityStoryRepositoryProvider = provider4;
        this.appDispatchersProvider = provider5;
        this.contextProvider = provider6;
        this.unityRepositoryProvider = provider7;
        this.configProvider = provider8;
        this.networkUtilsProvider = provider9;
        this.preferenceUtilsCategoryProvider = provider10;
        this.connectivityListenerDelegateProvider = provider11;
        this.flutterFileUpdateUseCaseProvider = provider12;
    }

    /**
     * Same order as the constructor. Each argument is passed through Providers.asDaggerProvider.
     */
    public static UnityViewModelFactory create(JavaxProvider<NotifyFocusListenerDelegate> javaxProvider, JavaxProvider<FirebaseConfigValuesProvider> javaxProvider2, JavaxProvider<UnityPushApi> javaxProvider3, JavaxProvider<UnityRepository> javaxProvider4, JavaxProvider<AppDispatchers> javaxProvider5, JavaxProvider<Context> javaxProvider6, JavaxProvider<UnityRepository> javaxProvider7, JavaxProvider<FirebaseConfigValuesProvider> javaxProvider8, JavaxProvider<NetworkUtils> javaxProvider9, JavaxProvider<PreferenceUtils> javaxProvider10, JavaxProvider<ConnectivityListenerDelegate> javaxProvider11, JavaxProvider<FirebaseFlutterFileUpdateUseCase> javaxProvider12) {
        return new UnityViewModelFactory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4), Providers.asDaggerProvider(javaxProvider5), Providers.asDaggerProvider(javaxProvider6), Providers.asDaggerProvider(javaxProvider7), Providers.asDaggerProvider(javaxProvider8), Providers.asDaggerProvider(javaxProvider9), Providers.asDaggerProvider(javaxProvider10), Providers.asDaggerProvider(javaxProvider11), Providers.asDaggerProvider(javaxProvider12));
    }

    /**
     * Builds the view model directly from ready values. The two repositories and the two config
     * providers are passed at positions 4 and 7, and 2 and 8, exactly as received.
     */
    public static AvatarChooserViewModel newInstance(NotifyFocusListenerDelegate notifyFocusListenerDelegate, FirebaseConfigValuesProvider firebaseConfigValuesProvider, UnityPushApi unityPushApi, UnityRepository unityRepository, AppDispatchers appDispatchers, Context context, UnityRepository unityRepository2, FirebaseConfigValuesProvider firebaseConfigValuesProvider2, NetworkUtils networkUtils, PreferenceUtils preferenceUtils, ConnectivityListenerDelegate connectivityListenerDelegate, FirebaseFlutterFileUpdateUseCase firebaseFlutterFileUpdateUseCase) {
        return new AvatarChooserViewModel(notifyFocusListenerDelegate, firebaseConfigValuesProvider, unityPushApi, unityRepository, appDispatchers, context, unityRepository2, firebaseConfigValuesProvider2, networkUtils, preferenceUtils, connectivityListenerDelegate, firebaseFlutterFileUpdateUseCase);
    }

    /**
     * Overload taking Provider holders directly, without conversion.
     */
    public static UnityViewModelFactory create(Provider<NotifyFocusListenerDelegate> provider, Provider<FirebaseConfigValuesProvider> provider2, Provider<UnityPushApi> provider3, Provider<UnityRepository> provider4, Provider<AppDispatchers> provider5, Provider<Context> provider6, Provider<UnityRepository> provider7, Provider<FirebaseConfigValuesProvider> provider8, Provider<NetworkUtils> provider9, Provider<PreferenceUtils> provider10, Provider<ConnectivityListenerDelegate> provider11, Provider<FirebaseFlutterFileUpdateUseCase> provider12) {
        return new UnityViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    @Override
    public final AvatarChooserViewModel get() {
        // Providers are read in constructor order: unityStoryRepositoryProvider goes fourth and
        // unityRepositoryProvider seventh, and firebaseConfigValuesProvider goes second and
        // configProvider eighth. Each call asks every provider again, so whether the parts are
        // shared or fresh depends on their bindings.
        return newInstance(this.notifyFocusListenerDelegateProvider.get(), this.firebaseConfigValuesProvider.get(), this.unityPushApiProvider.get(), this.unityStoryRepositoryProvider.get(), this.appDispatchersProvider.get(), this.contextProvider.get(), this.unityRepositoryProvider.get(), this.configProvider.get(), this.networkUtilsProvider.get(), this.preferenceUtilsCategoryProvider.get(), this.connectivityListenerDelegateProvider.get(), this.flutterFileUpdateUseCaseProvider.get());
    }
}
