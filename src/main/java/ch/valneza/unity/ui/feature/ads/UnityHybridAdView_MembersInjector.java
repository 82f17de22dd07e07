/*
 * Dagger members injector that fills twelve fields of a UnityHybridAdView. The constructor only
 * stores one Provider per field; nothing is requested from them until injectMembers, which calls
 * get on each source once per call and passes the result to the matching static setter. A source
 * that yields new objects therefore gives every injected view its own instance, while one that
 * yields a shared object gives all views the same one. Each value is cast to its field type, so a
 * source of the wrong type surfaces as ClassCastException during injection, not when the injector
 * is built.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.domain.usecases.ads.PrebidManager;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase;
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dagger.MembersInjector;

public final class UnityHybridAdView_MembersInjector implements MembersInjector {
    /**
     * The twelve sources are kept untyped; the result type each must produce appears only in the
     * casts inside injectMembers.
     */
    private final Provider adViewModelProvider;
    private final Provider adTrackingViewModelProvider;
    private final Provider unityTargetConfigProvider;
    private final Provider viewModelFactoryProvider;
    private final Provider fbConfigProvider;
    private final Provider endpointConfigUtilsProvider;
    private final Provider unityAdsManagerProvider;
    private final Provider dispatchersProvider;
    private final Provider firebaseTrackingManagerProvider;
    private final Provider prebidManagerProvider;
    private final Provider goldlayerPrebidUseCaseProvider;
    private final Provider prebidUseCaseProvider;

    /**
     * No null checks: a null source is stored as is and fails with NullPointerException only when
     * injectMembers reaches its get call.
     */
    public UnityHybridAdView_MembersInjector(
        Provider adViewModelProvider,
        Provider adTrackingViewModelProvider,
        Provider unityTargetConfigProvider,
        Provider viewModelFactoryProvider,
        Provider fbConfigProvider,
        Provider endpointConfigUtilsProvider,
        Provider unityAdsManagerProvider,
        Provider dispatchersProvider,
        Provider firebaseTrackingManagerProvider,
        Provider prebidManagerProvider,
        Provider goldlayerPrebidUseCaseProvider,
        Provider prebidUseCaseProvider) {
        this.adViewModelProvider = adViewModelProvider;
        this.adTrackingViewModelProvider = adTrackingViewModelProvider;
        this.unityTargetConfigProvider = unityTargetConfigProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.fbConfigProvider = fbConfigProvider;
        this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
        this.unityAdsManagerProvider = unityAdsManagerProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
        this.prebidManagerProvider = prebidManagerProvider;
        this.goldlayerPrebidUseCaseProvider = goldlayerPrebidUseCaseProvider;
        this.prebidUseCaseProvider = prebidUseCaseProvider;
    }

    /**
     * Builds an injector from sources that are already Provider values, with no conversion.
     */
    public static MembersInjector create(
        Provider adViewModelProvider,
        Provider adTrackingViewModelProvider,
        Provider unityTargetConfigProvider,
        Provider viewModelFactoryProvider,
        Provider fbConfigProvider,
        Provider endpointConfigUtilsProvider,
        Provider unityAdsManagerProvider,
        Provider dispatchersProvider,
        Provider firebaseTrackingManagerProvider,
        Provider prebidManagerProvider,
        Provider goldlayerPrebidUseCaseProvider,
        Provider prebidUseCaseProvider) {
        // Arguments pass straight through in constructor order, so each position decides which
        // field a source fills.
        return new UnityHybridAdView_MembersInjector(adViewModelProvider, adTrackingViewModelProvider, unityTargetConfigProvider, viewModelFactoryProvider, fbConfigProvider, endpointConfigUtilsProvider, unityAdsManagerProvider, dispatchersProvider, firebaseTrackingManagerProvider, prebidManagerProvider, goldlayerPrebidUseCaseProvider, prebidUseCaseProvider);
    }

    /**
     * Same as the other create, but each javax.inject.Provider source is first passed through
     * Providers.asDaggerProvider. All twelve parameters share one type, so the argument order must match
     * the constructor. A swap still compiles but fails with ClassCastException at injection.
     */
    public static MembersInjector create(
        javax.inject.Provider adViewModelProvider,
        javax.inject.Provider adTrackingViewModelProvider,
        javax.inject.Provider unityTargetConfigProvider,
        javax.inject.Provider viewModelFactoryProvider,
        javax.inject.Provider fbConfigProvider,
        javax.inject.Provider endpointConfigUtilsProvider,
        javax.inject.Provider unityAdsManagerProvider,
        javax.inject.Provider dispatchersProvider,
        javax.inject.Provider firebaseTrackingManagerProvider,
        javax.inject.Provider prebidManagerProvider,
        javax.inject.Provider goldlayerPrebidUseCaseProvider,
        javax.inject.Provider prebidUseCaseProvider) {
        // After wrapping, the stored sources are of the same kind whichever create overload built
        // the injector, so injectMembers treats them alike.
        return new UnityHybridAdView_MembersInjector(Providers.asDaggerProvider(adViewModelProvider),
            Providers.asDaggerProvider(adTrackingViewModelProvider), Providers.asDaggerProvider(unityTargetConfigProvider),
            Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(fbConfigProvider),
            Providers.asDaggerProvider(endpointConfigUtilsProvider), Providers.asDaggerProvider(unityAdsManagerProvider),
            Providers.asDaggerProvider(dispatchersProvider), Providers.asDaggerProvider(firebaseTrackingManagerProvider),
            Providers.asDaggerProvider(prebidManagerProvider), Providers.asDaggerProvider(goldlayerPrebidUseCaseProvider),
            Providers.asDaggerProvider(prebidUseCaseProvider));
    }

    /**
     * The field named adTrackingViewModel takes a UnityAdTrackingManager; its source must produce
     * that type despite the name.
     */
    public static void injectAdTrackingViewModel(UnityHybridAdView instance,
        UnityAdTrackingManager adTrackingViewModel) {
        instance.adTrackingViewModel = adTrackingViewModel;
    }

    /**
     * Each static setter writes one field directly and overwrites any earlier value, so a second
     * injection replaces every instance the view held.
     */
    public static void injectAdViewModel(UnityHybridAdView instance, UnityAdViewModel adViewModel) {
        instance.adViewModel = adViewModel;
    }

    /**
     * Can be called on its own to set one field without touching the other eleven.
     */
    public static void injectDispatchers(UnityHybridAdView instance, AppDispatchers dispatchers) {
        instance.dispatchers = dispatchers;
    }

    public static void injectEndpointConfigUtils(UnityHybridAdView instance,
        EndpointConfigUtils endpointConfigUtils) {
        instance.endpointConfigUtils = endpointConfigUtils;
    }

    public static void injectFbConfig(UnityHybridAdView instance,
        UnityFBConfigValuesProvider fbConfig) {
        // fbConfig receives a UnityFBConfigValuesProvider, the same type that UnityMelsadexAdView
        // takes through its own injector under another field name.
        instance.fbConfig = fbConfig;
    }

    public static void injectFirebaseTrackingManager(UnityHybridAdView instance,
        UnityTrackingManager firebaseTrackingManager) {
        instance.firebaseTrackingManager = firebaseTrackingManager;
    }

    public static void injectGoldlayerPrebidUseCase(UnityHybridAdView instance,
        GoldlayerPrebidUseCase goldlayerPrebidUseCase) {
        instance.goldlayerPrebidUseCase = goldlayerPrebidUseCase;
    }

    /**
     * prebidManager is a PrebidManager, separate from the two prebid use-case fields and fed by
     * its own source.
     */
    public static void injectPrebidManager(UnityHybridAdView instance, PrebidManager prebidManager) {
        instance.prebidManager = prebidManager;
    }

    public static void injectPrebidUseCase(UnityHybridAdView instance,
        PrebidUseCase prebidUseCase) {
        instance.prebidUseCase = prebidUseCase;
    }

    public static void injectUnityAdsManager(UnityHybridAdView instance,
        UnityAdsManager unityAdsManager) {
        instance.unityAdsManager = unityAdsManager;
    }

    public static void injectUnityTargetConfig(UnityHybridAdView instance,
        UnityTargetConfig unityTargetConfig) {
        instance.unityTargetConfig = unityTargetConfig;
    }

    /**
     * Any ViewModelProvider.Factory is accepted; the setter does not check it.
     */
    public static void injectViewModelFactory(UnityHybridAdView instance,
        ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Untyped entry point from MembersInjector; an argument that is not a UnityHybridAdView fails
     * the cast before any field is set.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((UnityHybridAdView) instance);
    }

    /**
     * Fields are filled in constructor order, one get per source. If a get or cast throws partway,
     * fields set earlier keep their new values and later ones keep their old ones.
     */
    public void injectMembers(UnityHybridAdView instance) {
        // The first source must return a UnityAdViewModel; a null result is assigned as null,
        // since no check is made.
        injectAdViewModel(instance, (UnityAdViewModel) adViewModelProvider.get());
        // The source stored second must return a UnityAdTrackingManager to match
        // injectAdTrackingViewModel.
        injectAdTrackingViewModel(instance, (UnityAdTrackingManager) adTrackingViewModelProvider.get());
        injectUnityTargetConfig(instance, (UnityTargetConfig) unityTargetConfigProvider.get());
        injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        injectFbConfig(instance, (UnityFBConfigValuesProvider) fbConfigProvider.get());
        injectEndpointConfigUtils(instance, (EndpointConfigUtils) endpointConfigUtilsProvider.get());
        injectUnityAdsManager(instance, (UnityAdsManager) unityAdsManagerProvider.get());
        injectDispatchers(instance, (AppDispatchers) dispatchersProvider.get());
        // Casts to UnityTrackingManager, not UnityAdTrackingManager; the two tracking sources are
        // not interchangeable.
        injectFirebaseTrackingManager(instance, (UnityTrackingManager) firebaseTrackingManagerProvider.get());
        injectPrebidManager(instance, (PrebidManager) prebidManagerProvider.get());
        injectGoldlayerPrebidUseCase(instance, (GoldlayerPrebidUseCase) goldlayerPrebidUseCaseProvider.get());
        // Last assignment; only once it runs have all twelve fields received values from this
        // call.
        injectPrebidUseCase(instance, (PrebidUseCase) prebidUseCaseProvider.get());
    }
}
