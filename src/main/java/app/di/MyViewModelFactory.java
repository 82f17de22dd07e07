/*
 * Dagger factory that builds a MenuViewModel from ten dependencies, each held as a Dagger
 * Provider. Every get() call reads all ten providers in field order, casts each value to the
 * matching constructor parameter type and passes them to newInstance, the only place MenuViewModel
 * is constructed. The two create overloads differ only in provider kind: the javax.inject one
 * first wraps each argument with Providers.asDaggerProvider. Nothing is cached here, so each get()
 * yields a new view model; whether those share dependencies depends on the providers themselves.
 */
package app.di;

import android.app.Application;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import icons.IconGenerator;
import myview.MyViewName;
import session.UserSessionInfoImpl;
import usercount.UserCountUseCase;

public final class MyViewModelFactory implements Factory {
    /**
     * The ten providers are untyped. Their order in the constructor, in both create overloads and
     * in newInstance must stay aligned, because a swapped pair would only show up as a
     * ClassCastException inside get().
     */
    public final Provider applicationProvider;
    public final Provider connectivityListenerDelegate;
    public final Provider iconGenerator;
    /**
     * Yields the FirebaseConfigValuesProvider. fbConfigObservableValues below is a separate
     * provider for FirebaseConfigObservableValues.
     */
    public final Provider config;
    public final Provider userCountUseCase;
    /**
     * Yields the StringProvider passed as the sixth constructor argument.
     */
    public final Provider res;
    public final Provider unityUserSessionInfo;
    public final Provider fbConfigObservableValues;
    public final Provider myViewName;
    /**
     * Yields a UserSessionInfoImpl, the last constructor argument, while unityUserSessionInfo
     * supplies the UnityUserSessionInfo.
     */
    public final Provider userSessionFlow;

    public MyViewModelFactory(Provider applicationProvider, Provider connectivityListenerDelegate, Provider iconGenerator, Provider config, Provider userCountUseCase, Provider res, Provider unityUserSessionInfo, Provider fbConfigObservableValues, Provider myViewName, Provider userSessionFlow) {
        this.applicationProvider = applicationProvider;
        this.connectivityListenerDelegate = connectivityListenerDelegate;
        this.iconGenerator = iconGenerator;
        this.config = config;
        this.userCountUseCase = userCountUseCase;
        this.res = res;
        this.unityUserSessionInfo = unityUserSessionInfo;
        this.fbConfigObservableValues = fbConfigObservableValues;
        this.myViewName = myViewName;
        this.userSessionFlow = userSessionFlow;
    }

    /**
     * Returns the concrete MenuViewModel type, narrowing the raw Factory's get().
     */
    @Override
    public final MenuViewModel get() {
        // Dependencies are fetched in the same order as the fields, so any side effects of the
        // providers' get() run in that order on each call.
        Object applicationValue = this.applicationProvider.get();
        Application application = (Application) applicationValue;
        Object connectivityValue = this.connectivityListenerDelegate.get();
        ConnectivityListenerDelegate connectivityListenerDelegate = (ConnectivityListenerDelegate) connectivityValue;
        Object iconGeneratorValue = this.iconGenerator.get();
        IconGenerator iconGenerator = (IconGenerator) iconGeneratorValue;
        Object configValue = this.config.get();
        FirebaseConfigValuesProvider config = (FirebaseConfigValuesProvider) configValue;
        Object userCountValue = this.userCountUseCase.get();
        UserCountUseCase userCountUseCase = (UserCountUseCase) userCountValue;
        Object resValue = this.res.get();
        StringProvider res = (StringProvider) resValue;
        Object sessionInfoValue = this.unityUserSessionInfo.get();
        UnityUserSessionInfo unityUserSessionInfo = (UnityUserSessionInfo) sessionInfoValue;
        Object observableValuesValue = this.fbConfigObservableValues.get();
        FirebaseConfigObservableValues fbConfigObservableValues = (FirebaseConfigObservableValues) observableValuesValue;
        Object myViewNameValue = this.myViewName.get();
        MyViewName myViewName = (MyViewName) myViewNameValue;
        // Fetched last, so a failure in any earlier provider means this one is never called.
        Object userSessionFlowValue = this.userSessionFlow.get();
        UserSessionInfoImpl userSessionFlow = (UserSessionInfoImpl) userSessionFlowValue;
        // Delegating to newInstance keeps a single construction path for both get() and code that
        // calls newInstance directly.
        return newInstance(application, connectivityListenerDelegate,
                iconGenerator,
                config, userCountUseCase,
                res, unityUserSessionInfo,
                fbConfigObservableValues, myViewName,
                userSessionFlow);
    }

    /**
     * Stores the given Dagger providers as they are; no provider is called until get().
     */
    public static MyViewModelFactory create(Provider applicationProvider, Provider connectivityListenerDelegateProvider, Provider iconGeneratorProvider, Provider configProvider, Provider userCountUseCaseProvider, Provider resProvider, Provider unityUserSessionInfoProvider, Provider fbConfigObservableValuesProvider, Provider myViewNameProvider, Provider userSessionFlowProvider) {
        MyViewModelFactory packed = new MyViewModelFactory(applicationProvider, connectivityListenerDelegateProvider, iconGeneratorProvider, configProvider, userCountUseCaseProvider, resProvider, unityUserSessionInfoProvider, fbConfigObservableValuesProvider,
                myViewNameProvider, userSessionFlowProvider);
        return packed;
    }

    /**
     * Same as the other overload, except each javax.inject provider is wrapped first, so the
     * factory only ever holds Dagger Provider instances.
     */
    public static MyViewModelFactory create(javax.inject.Provider applicationProvider, javax.inject.Provider connectivityListenerDelegateProvider, javax.inject.Provider iconGeneratorProvider, javax.inject.Provider configProvider, javax.inject.Provider userCountUseCaseProvider, javax.inject.Provider resProvider, javax.inject.Provider unityUserSessionInfoProvider, javax.inject.Provider fbConfigObservableValuesProvider, javax.inject.Provider myViewNameProvider, javax.inject.Provider userSessionFlowProvider) {
        Provider daggerApplicationProvider = Providers.asDaggerProvider(applicationProvider);
        Provider daggerConnectivityProvider = Providers.asDaggerProvider(connectivityListenerDelegateProvider);
        Provider daggerIconGeneratorProvider = Providers.asDaggerProvider(iconGeneratorProvider);
        Provider daggerConfigProvider = Providers.asDaggerProvider(configProvider);
        Provider daggerUserCountProvider = Providers.asDaggerProvider(userCountUseCaseProvider);
        Provider daggerResProvider = Providers.asDaggerProvider(resProvider);
        Provider daggerSessionInfoProvider = Providers.asDaggerProvider(unityUserSessionInfoProvider);
        Provider daggerObservableValuesProvider = Providers.asDaggerProvider(fbConfigObservableValuesProvider);
        Provider daggerMyViewNameProvider = Providers.asDaggerProvider(myViewNameProvider);
        Provider daggerUserSessionFlowProvider = Providers.asDaggerProvider(userSessionFlowProvider);
        // The wrapped providers are passed in the same order as the parameters they came from.
        MyViewModelFactory packed = new MyViewModelFactory(daggerApplicationProvider, daggerConnectivityProvider, daggerIconGeneratorProvider, daggerConfigProvider, daggerUserCountProvider,
                daggerResProvider, daggerSessionInfoProvider, daggerObservableValuesProvider, daggerMyViewNameProvider, daggerUserSessionFlowProvider);
        return packed;
    }

    /**
     * Creates a fresh MenuViewModel on every call. The parameter order here defines the order in
     * which get() must pass its cast values.
     */
    public static MenuViewModel newInstance(Application application, ConnectivityListenerDelegate connectivityListenerDelegate, IconGenerator iconGenerator, FirebaseConfigValuesProvider firebaseConfigValuesProvider, UserCountUseCase userCountUseCase, StringProvider stringProvider, UnityUserSessionInfo unityUserSessionInfo, FirebaseConfigObservableValues firebaseConfigObservableValues, MyViewName myViewName, UserSessionInfoImpl userSessionInfoImpl) {
        MenuViewModel newInstance = new MenuViewModel(application, connectivityListenerDelegate, iconGenerator, firebaseConfigValuesProvider,
                userCountUseCase, stringProvider, unityUserSessionInfo, firebaseConfigObservableValues, myViewName, userSessionInfoImpl);
        return newInstance;
    }
}
