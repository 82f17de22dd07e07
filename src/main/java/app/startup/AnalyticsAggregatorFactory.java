/*
 * Dagger factory that assembles an AppStartupInitializer from eighteen providers covering
 * tracking, consent, remote config, content, preferences and user data. The constructor takes the
 * providers by position and stores each one in a named field. get reads those fields back in the
 * same positional order and passes the values to newInstance, which forwards them unchanged to the
 * AppStartupInitializer constructor. Both create overloads, the constructor, newInstance and get
 * share this one eighteen-slot order. Since the eighteen declared types all differ, a swapped slot
 * is a compile error unless one type is assignable to another.
 */
package app.startup;

import android.content.Context;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker;
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import app.analytics.IAnalyticsSdk2;
import app.articles2.TeasersUseCase;
import app.consent.OneTrustManager;
import app.tracking.InternalAnalyticsTracker;
import app.unity.settings.OneIdManager;
import app.user.UserDataRepository;

import taltafen.TaltaFenStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Each get returns a new AppStartupInitializer; this class caches none.
 */
public final class AnalyticsAggregatorFactory implements Factory<AppStartupInitializer> {
    /**
     * Fields are declared in a different order from the constructor arguments, so match them by
     * name, not by their position in this list; this one fills the third slot.
     */
    public final Provider<AppDispatchers> appDispatchersProvider;
    /**
     * Fills the seventeenth slot with the TaltaFenStatusUseCase.
     */
    public final Provider<TaltaFenStatusUseCase> taltaFenGetDataUseCaseProvider;
    public final Provider<Context> contextProvider;
    /**
     * Fills the sixth slot with the TeasersUseCase.
     */
    public final Provider<TeasersUseCase> getTeasersUseCaseProvider;
    public final Provider<IAnalyticsSdk2> iAnalyticsSdkProvider;
    public final Provider<InternalAnalyticsTracker> internalAnalyticsTrackerProvider;
    public final Provider<KilkayaTracking> kilkayaTrackingProvider;
    /**
     * Sixteenth slot, with a different type from unityFBConfigValuesProvider, which fills the
     * eighth.
     */
    public final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;
    public final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;
    public final Provider<OneIdManager> oneIdManagerProvider;
    public final Provider<OneTrustManager> oneTrustManagerProvider;
    /**
     * Eighth slot; keep it apart from firebaseConfigValuesProvider when reordering arguments.
     */
    public final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;
    public final Provider<WelredorSDKTracker> welredorSDKTrackerProvider;
    public final Provider<PreferenceUtils> preferenceUtilsProvider;
    /**
     * Fills the twelfth slot with the PublisherProvidedIdProvider.
     */
    public final Provider<PublisherProvidedIdProvider> ppidProvider;
    /**
     * Holds the tenth argument, the UnityBrivetroManager, under the tcfConsent name.
     */
    public final Provider<UnityBrivetroManager> tcfConsentManagerProvider;
    public final Provider<UserDataRepository> userDataRepositoryProvider;
    /**
     * First slot in the constructor, both create overloads, newInstance and get.
     */
    public final Provider<UnityTrackingManager> trackingManagerProvider;

    /**
     * Parameter positions run: tracking manager, context, dispatchers, preference utils, analytics
     * SDK, teasers, internal tracker, Unity config values, OneTrust, Brivetro manager, article
     * activity, PPID, user data, OneId, Kilkaya, Firebase config values, beta testing status,
     * Welredor. Changing this order means changing every create overload and get together.
     */
    public AnalyticsAggregatorFactory(Provider<UnityTrackingManager> provider, Provider<Context> provider2, Provider<AppDispatchers> provider3, Provider<PreferenceUtils> provider4, Provider<IAnalyticsSdk2> provider5, Provider<TeasersUseCase> provider6, Provider<InternalAnalyticsTracker> provider7, Provider<UnityFBConfigValuesProvider> provider8, Provider<OneTrustManager> provider9, Provider<UnityBrivetroManager> provider10, Provider<ArticleActivityRepository> provider11, Provider<PublisherProvidedIdProvider> provider12, Provider<UserDataRepository> provider13, Provider<OneIdManager> provider14, Provider<KilkayaTracking> provider15, Provider<FirebaseConfigValuesProvider> provider16, Provider<TaltaFenStatusUseCase> provider17, Provider<WelredorSDKTracker> provider18) {
        // Each positional argument lands in its named field, and get later reads the fields in
        // argument order, so the field layout never affects what the initializer receives.
        this.trackingManagerProvider = provider;
        this.contextProvider = provider2;
        this.appDispatchersProvider = provider3;
        this.preferenceUtilsProvider = provider4;
        this.iAnalyticsSdkProvider = provider5;
        this.getTeasersUseCaseProvider = provider6;
        this.internalAnalyticsTrackerProvider = provider7;
        this.unityFBConfigValuesProvider = provider8;
        this.oneTrustManagerProvider = provider9;
        this.tcfConsentManagerProvider = provider10;
        this.articleActivityRepositoryProvider = provider11;
        this.ppidProvider = provider12;
        this.userDataRepositoryProvider = provider13;
        this.oneIdManagerProvider = provider14;
        this.kilkayaTrackingProvider = provider15;
        this.firebaseConfigValuesProvider = provider16;
        // The seventeenth provider, a TaltaFenStatusUseCase, is stored as
        // taltaFenGetDataUseCaseProvider, and get reads it back from there in the same slot.
        this.taltaFenGetDataUseCaseProvider = provider17;
        // The Welredor tracker is last. Adding a dependency means adding a slot here and at the
        // same position in both create overloads, newInstance and get.
        this.welredorSDKTrackerProvider = provider18;
    }

    /**
     * Overload taking javax.inject.Provider; each of the 18 is adapted with Providers.asDaggerProvider in
     * the same position before reaching the constructor.
     */
    public static AnalyticsAggregatorFactory create(javax.inject.Provider<UnityTrackingManager> provider, javax.inject.Provider<Context> provider2, javax.inject.Provider<AppDispatchers> provider3, javax.inject.Provider<PreferenceUtils> provider4, javax.inject.Provider<IAnalyticsSdk2> provider5, javax.inject.Provider<TeasersUseCase> provider6, javax.inject.Provider<InternalAnalyticsTracker> provider7, javax.inject.Provider<UnityFBConfigValuesProvider> provider8, javax.inject.Provider<OneTrustManager> provider9, javax.inject.Provider<UnityBrivetroManager> provider10, javax.inject.Provider<ArticleActivityRepository> provider11, javax.inject.Provider<PublisherProvidedIdProvider> provider12, javax.inject.Provider<UserDataRepository> provider13, javax.inject.Provider<OneIdManager> provider14, javax.inject.Provider<KilkayaTracking> provider15, javax.inject.Provider<FirebaseConfigValuesProvider> provider16, javax.inject.Provider<TaltaFenStatusUseCase> provider17, javax.inject.Provider<WelredorSDKTracker> provider18) {
        // Adapting happens once per create call; later get calls go through the wrapped providers.
        return new AnalyticsAggregatorFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5), Providers.asDaggerProvider(provider6), Providers.asDaggerProvider(provider7), Providers.asDaggerProvider(provider8), Providers.asDaggerProvider(provider9), Providers.asDaggerProvider(provider10), Providers.asDaggerProvider(provider11), Providers.asDaggerProvider(provider12), Providers.asDaggerProvider(provider13), Providers.asDaggerProvider(provider14), Providers.asDaggerProvider(provider15), Providers.asDaggerProvider(provider16), Providers.asDaggerProvider(provider17), Providers.asDaggerProvider(provider18));
    }

    /**
     * Dagger's own providers are passed to the constructor as they are, with no wrapping.
     */
    public static AnalyticsAggregatorFactory create(Provider<UnityTrackingManager> provider, Provider<Context> provider2, Provider<AppDispatchers> provider3, Provider<PreferenceUtils> provider4, Provider<IAnalyticsSdk2> provider5, Provider<TeasersUseCase> provider6, Provider<InternalAnalyticsTracker> provider7, Provider<UnityFBConfigValuesProvider> provider8, Provider<OneTrustManager> provider9, Provider<UnityBrivetroManager> provider10, Provider<ArticleActivityRepository> provider11, Provider<PublisherProvidedIdProvider> provider12, Provider<UserDataRepository> provider13, Provider<OneIdManager> provider14, Provider<KilkayaTracking> provider15, Provider<FirebaseConfigValuesProvider> provider16, Provider<TaltaFenStatusUseCase> provider17, Provider<WelredorSDKTracker> provider18) {
        return new AnalyticsAggregatorFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
    }

    /**
     * Takes ready values in the eighteen-slot order without touching any provider.
     */
    public static AppStartupInitializer newInstance(UnityTrackingManager unityTrackingManager, Context context, AppDispatchers appDispatchers, PreferenceUtils preferenceUtils, IAnalyticsSdk2 iAnalyticsSdk2, TeasersUseCase teasersUseCase, InternalAnalyticsTracker internalAnalyticsTracker, UnityFBConfigValuesProvider unityFBConfigValuesProvider, OneTrustManager oneTrustManager, UnityBrivetroManager unityBrivetroManager, ArticleActivityRepository articleActivityRepository, PublisherProvidedIdProvider publisherProvidedIdProvider, UserDataRepository userDataRepository, OneIdManager oneIdManager, KilkayaTracking kilkayaTracking, FirebaseConfigValuesProvider firebaseConfigValuesProvider, TaltaFenStatusUseCase taltaFenStatusUseCase, WelredorSDKTracker welredorSDKTracker) {
        // Arguments mirror newInstance's parameters exactly, so the AppStartupInitializer
        // constructor must accept this same order.
        return new AppStartupInitializer(unityTrackingManager, context, appDispatchers, preferenceUtils, iAnalyticsSdk2, teasersUseCase, internalAnalyticsTracker, unityFBConfigValuesProvider, oneTrustManager, unityBrivetroManager, articleActivityRepository, publisherProvidedIdProvider, userDataRepository, oneIdManager, kilkayaTracking, firebaseConfigValuesProvider, taltaFenStatusUseCase, welredorSDKTracker);
    }

    @Override
    public AppStartupInitializer get() {
        // All eighteen providers are resolved on every call, in constructor order, so a costly or
        // side-effecting provider runs each time an initializer is requested. Arguments are
        // evaluated left to right, so if, for example, the ninth provider throws, providers ten to
        // eighteen are never called and no initializer is built.
        return newInstance(this.trackingManagerProvider.get(), this.contextProvider.get(), this.appDispatchersProvider.get(), this.preferenceUtilsProvider.get(), this.iAnalyticsSdkProvider.get(), this.getTeasersUseCaseProvider.get(), this.internalAnalyticsTrackerProvider.get(), this.unityFBConfigValuesProvider.get(), this.oneTrustManagerProvider.get(), this.tcfConsentManagerProvider.get(), this.articleActivityRepositoryProvider.get(), this.ppidProvider.get(), this.userDataRepositoryProvider.get(), this.oneIdManagerProvider.get(), this.kilkayaTrackingProvider.get(), this.firebaseConfigValuesProvider.get(), this.taltaFenGetDataUseCaseProvider.get(), this.welredorSDKTrackerProvider.get());
    }
}
