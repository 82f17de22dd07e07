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

import r30.e_2;
import r30.k_2;
import r30.m_2;

import d70.a_2;

import v8.NotifyFocusListenerDelegate;

/**
 * Builds an AvatarChooserViewModel from twelve dependency holders, reading each holder again on
 * every get().
 */
public final class UnityViewModelFactory implements e_2<AvatarChooserViewModel> {
    public final k_2<AppDispatchers> appDispatchersProvider;
    public final k_2<Context> contextProvider;
    public final k_2<FirebaseConfigValuesProvider> configProvider;
    public final k_2<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;
    public final k_2<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;
    public final k_2<FirebaseFlutterFileUpdateUseCase> flutterFileUpdateUseCaseProvider;
    public final k_2<NetworkUtils> networkUtilsProvider;
    public final k_2<NotifyFocusListenerDelegate> notifyFocusListenerDelegateProvider;
    public final k_2<UnityPushApi> unityPushApiProvider;
    public final k_2<UnityRepository> unityRepositoryProvider;
    /**
     * Filled from provider4 and passed fourth; unityRepositoryProvider is the seventh.
     */
    public final k_2<UnityRepository> unityStoryRepositoryProvider;
    public final k_2<PreferenceUtils> preferenceUtilsCategoryProvider;

    /**
     * Field names do not follow parameter order: provider4 goes to unityStoryRepositoryProvider
     * and provider7 to unityRepositoryProvider, provider2 to firebaseConfigValuesProvider and
     * provider8 to configProvider. Both pairs share a type, so swapping them still compiles.
     */
    public UnityViewModelFactory(k_2<NotifyFocusListenerDelegate> provider, k_2<FirebaseConfigValuesProvider> provider2, k_2<UnityPushApi> provider3, k_2<UnityRepository> provider4, k_2<AppDispatchers> provider5, k_2<Context> provider6, k_2<UnityRepository> provider7, k_2<FirebaseConfigValuesProvider> provider8, k_2<NetworkUtils> provider9, k_2<PreferenceUtils> provider10, k_2<ConnectivityListenerDelegate> provider11, k_2<FirebaseFlutterFileUpdateUseCase> provider12) {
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
     * Same order as the constructor. Each argument is passed through m_2.asDaggerProvider.
     */
    public static UnityViewModelFactory create(a_2<NotifyFocusListenerDelegate> javaxProvider, a_2<FirebaseConfigValuesProvider> javaxProvider2, a_2<UnityPushApi> javaxProvider3, a_2<UnityRepository> javaxProvider4, a_2<AppDispatchers> javaxProvider5, a_2<Context> javaxProvider6, a_2<UnityRepository> javaxProvider7, a_2<FirebaseConfigValuesProvider> javaxProvider8, a_2<NetworkUtils> javaxProvider9, a_2<PreferenceUtils> javaxProvider10, a_2<ConnectivityListenerDelegate> javaxProvider11, a_2<FirebaseFlutterFileUpdateUseCase> javaxProvider12) {
        return new UnityViewModelFactory(m_2.asDaggerProvider(javaxProvider), m_2.asDaggerProvider(javaxProvider2), m_2.asDaggerProvider(javaxProvider3), m_2.asDaggerProvider(javaxProvider4), m_2.asDaggerProvider(javaxProvider5), m_2.asDaggerProvider(javaxProvider6), m_2.asDaggerProvider(javaxProvider7), m_2.asDaggerProvider(javaxProvider8), m_2.asDaggerProvider(javaxProvider9), m_2.asDaggerProvider(javaxProvider10), m_2.asDaggerProvider(javaxProvider11), m_2.asDaggerProvider(javaxProvider12));
    }

    /**
     * Arguments map by position onto the AvatarChooserViewModel constructor. The two
     * UnityRepository and the two FirebaseConfigValuesProvider arguments are told apart only by
     * position.
     */
    public static AvatarChooserViewModel newInstance(NotifyFocusListenerDelegate notifyFocusListenerDelegate, FirebaseConfigValuesProvider firebaseConfigValuesProvider, UnityPushApi unityPushApi, UnityRepository unityRepository, AppDispatchers appDispatchers, Context context, UnityRepository unityRepository2, FirebaseConfigValuesProvider firebaseConfigValuesProvider2, NetworkUtils networkUtils, PreferenceUtils preferenceUtils, ConnectivityListenerDelegate connectivityListenerDelegate, FirebaseFlutterFileUpdateUseCase firebaseFlutterFileUpdateUseCase) {
        return new AvatarChooserViewModel(notifyFocusListenerDelegate, firebaseConfigValuesProvider, unityPushApi, unityRepository, appDispatchers, context, unityRepository2, firebaseConfigValuesProvider2, networkUtils, preferenceUtils, connectivityListenerDelegate, firebaseFlutterFileUpdateUseCase);
    }

    /**
     * Overload taking k_2 holders directly, without conversion.
     */
    public static UnityViewModelFactory create(k_2<NotifyFocusListenerDelegate> provider, k_2<FirebaseConfigValuesProvider> provider2, k_2<UnityPushApi> provider3, k_2<UnityRepository> provider4, k_2<AppDispatchers> provider5, k_2<Context> provider6, k_2<UnityRepository> provider7, k_2<FirebaseConfigValuesProvider> provider8, k_2<NetworkUtils> provider9, k_2<PreferenceUtils> provider10, k_2<ConnectivityListenerDelegate> provider11, k_2<FirebaseFlutterFileUpdateUseCase> provider12) {
        return new UnityViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Reads the holders in constructor order, so provider4's value lands in the fourth argument
     * and provider7's in the seventh, matching newInstance.
     */
    @Override
    public final AvatarChooserViewModel get() {
        return newInstance(this.notifyFocusListenerDelegateProvider.get(), this.firebaseConfigValuesProvider.get(), this.unityPushApiProvider.get(), this.unityStoryRepositoryProvider.get(), this.appDispatchersProvider.get(), this.contextProvider.get(), this.unityRepositoryProvider.get(), this.configProvider.get(), this.networkUtilsProvider.get(), this.preferenceUtilsCategoryProvider.get(), this.connectivityListenerDelegateProvider.get(), this.flutterFileUpdateUseCaseProvider.get());
    }
}
