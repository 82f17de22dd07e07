/*
 * Dagger factory for LoginViewModel, which needs fifteen collaborators. They range from the
 * Application and coroutine dispatchers to session use cases, cookie handling, ads, tracking,
 * locale and file logging. Both create overloads end in the constructor, which stores one provider
 * per dependency. get() then resolves every provider once and passes the values to newInstance,
 * which calls the LoginViewModel constructor. Because get() resolves providers on each call, every
 * get() yields a new view model. Whether collaborators are shared between view models depends on
 * how the providers themselves are scoped.
 */
package app.session;

import android.app.Application;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneZa.i20Min.utils.filelog.FileLogger;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.AppDispatchers;

import app.unity.settings.CookieHandler;
import app.unity.settings.GetRcSessionUseCase;
import app.unity.settings.GetUriSessionUseCase;
import app.unity.settings.UnitySettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import repository.GamificationRepository;

import ch.valneZa.i20Min.domain.locale.LocaleManager;

public final class AppSessionFactory implements Factory<LoginViewModel> {
    /**
     * Field declaration order differs from constructor parameter order. For example, provider5,
     * the UnitySettings source, is stored in the last declared field, while provider9, the
     * dispatchers, goes to the second.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<CookieHandler> cookieHandlerProvider;
    public final Provider<FileLogger> fileLoggerProvider;
    public final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;
    public final Provider<GetRcSessionUseCase> getRcSessionUseCaseProvider;
    public final Provider<GetUriSessionUseCase> getUriSessionUseCaseProvider;
    public final Provider<LocaleManager> localeManagerProvider;
    public final Provider<PreferenceUtils> preferenceUtilsProvider;
    public final Provider<GamificationRepository> repositoryProvider;
    public final Provider<UnityAdsManager> unityAdsManagerProvider;
    public final Provider<UnityTargetConfig> unityTargetConfigProvider;
    public final Provider<UnityTrackingManager> unityTrackingManagerProvider;
    public final Provider<UnityUserSessionInfo> unityUserSessionInfoProvider;
    public final Provider<UnitySettings> unitySettingsProvider;

    /**
     * The parameter order (Application, remote config, the two session use cases, settings,
     * cookies, repository, session info, dispatchers, target config, locale, ads, preferences,
     * logger, tracking) is the order that get(), both create overloads and newInstance rely on.
     * All fifteen types differ, so passing a provider in the wrong slot is a compile error rather
     * than a silent miswiring.
     */
    public AppSessionFactory(Provider<Application> provider, Provider<FirebaseConfigValuesProvider> provider2, Provider<GetRcSessionUseCase> provider3, Provider<GetUriSessionUseCase> provider4, Provider<UnitySettings> provider5, Provider<CookieHandler> provider6, Provider<GamificationRepository> provider7, Provider<UnityUserSessionInfo> provider8, Provider<AppDispatchers> provider9, Provider<UnityTargetConfig> provider10, Provider<LocaleManager> provider11, Provider<UnityAdsManager> provider12, Provider<PreferenceUtils> provider13, Provider<FileLogger> provider14, Provider<UnityTrackingManager> provider15) {
        this.applicationProvider = provider;
        this.firebaseConfigValuesProvider = provider2;
        this.getRcSessionUseCaseProvider = provider3;
        this.getUriSessionUseCaseProvider = provider4;
        this.unitySettingsProvider = provider5;
        this.cookieHandlerProvider = provider6;
        this.repositoryProvider = provider7;
        this.unityUserSessionInfoProvider = provider8;
        this.appDispatchersProvider = provider9;
        this.unityTargetConfigProvider = provider10;
        this.localeManagerProvider = provider11;
        this.unityAdsManagerProvider = provider12;
        this.preferenceUtilsProvider = provider13;
        this.fileLoggerProvider = provider14;
        this.unityTrackingManagerProvider = provider15;
    }

    /**
     * Resolves the providers in constructor order, not field declaration order, because Java
     * evaluates arguments left to right. Any side effects of resolution therefore happen in that
     * sequence. A provider that throws stops construction before the later providers are asked.
     */
    @Override
    public LoginViewModel get() {
        return newInstance(this.applicationProvider.get(), this.firebaseConfigValuesProvider.get(), this.getRcSessionUseCaseProvider.get(), this.getUriSessionUseCaseProvider.get(), this.unitySettingsProvider.get(), this.cookieHandlerProvider.get(), this.repositoryProvider.get(), this.unityUserSessionInfoProvider.get(), this.appDispatchersProvider.get(), this.unityTargetConfigProvider.get(), this.localeManagerProvider.get(), this.unityAdsManagerProvider.get(), this.preferenceUtilsProvider.get(), this.fileLoggerProvider.get(), this.unityTrackingManagerProvider.get());
    }

    /**
     * Adapts plain javax.inject.Provider arguments with Providers.asDaggerProvider, keeps the same
     * fifteen-slot order, then delegates to the constructor.
     */
    public static AppSessionFactory create(javax.inject.Provider<Application> provider, javax.inject.Provider<FirebaseConfigValuesProvider> provider2, javax.inject.Provider<GetRcSessionUseCase> provider3, javax.inject.Provider<GetUriSessionUseCase> provider4, javax.inject.Provider<UnitySettings> provider5, javax.inject.Provider<CookieHandler> provider6, javax.inject.Provider<GamificationRepository> provider7, javax.inject.Provider<UnityUserSessionInfo> provider8, javax.inject.Provider<AppDispatchers> provider9, javax.inject.Provider<UnityTargetConfig> provider10, javax.inject.Provider<LocaleManager> provider11, javax.inject.Provider<UnityAdsManager> provider12, javax.inject.Provider<PreferenceUtils> provider13, javax.inject.Provider<FileLogger> provider14, javax.inject.Provider<UnityTrackingManager> provider15) {
        return new AppSessionFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5), Providers.asDaggerProvider(provider6), Providers.asDaggerProvider(provider7), Providers.asDaggerProvider(provider8), Providers.asDaggerProvider(provider9), Providers.asDaggerProvider(provider10), Providers.asDaggerProvider(provider11), Providers.asDaggerProvider(provider12), Providers.asDaggerProvider(provider13), Providers.asDaggerProvider(provider14), Providers.asDaggerProvider(provider15));
    }

    /**
     * Takes dagger.internal providers directly and passes them through unchanged.
     */
    public static AppSessionFactory create(Provider<Application> provider, Provider<FirebaseConfigValuesProvider> provider2, Provider<GetRcSessionUseCase> provider3, Provider<GetUriSessionUseCase> provider4, Provider<UnitySettings> provider5, Provider<CookieHandler> provider6, Provider<GamificationRepository> provider7, Provider<UnityUserSessionInfo> provider8, Provider<AppDispatchers> provider9, Provider<UnityTargetConfig> provider10, Provider<LocaleManager> provider11, Provider<UnityAdsManager> provider12, Provider<PreferenceUtils> provider13, Provider<FileLogger> provider14, Provider<UnityTrackingManager> provider15) {
        return new AppSessionFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    /**
     * Construction path for already resolved values, usable without any providers. It is the
     * single place in this factory where LoginViewModel is instantiated. A change to that
     * constructor's parameters must be mirrored here, in get(), in the constructor and in both
     * create overloads.
     */
    public static LoginViewModel newInstance(Application application, FirebaseConfigValuesProvider firebaseConfigValuesProvider, GetRcSessionUseCase getRcSessionUseCase, GetUriSessionUseCase getUriSessionUseCase, UnitySettings unitySettings, CookieHandler cookieHandler, GamificationRepository gamificationRepository, UnityUserSessionInfo unityUserSessionInfo, AppDispatchers appDispatchers, UnityTargetConfig unityTargetConfig, LocaleManager localeManager, UnityAdsManager unityAdsManager, PreferenceUtils preferenceUtils, FileLogger fileLogger, UnityTrackingManager unityTrackingManager) {
        return new LoginViewModel(application, firebaseConfigValuesProvider, getRcSessionUseCase, getUriSessionUseCase, unitySettings, cookieHandler, gamificationRepository, unityUserSessionInfo, appDispatchers, unityTargetConfig, localeManager, unityAdsManager, preferenceUtils, fileLogger, unityTrackingManager);
    }
}
