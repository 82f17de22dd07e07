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

import r30.k_2;
import r30.m_2;

import o30.b_2;

/**
 * Fills the twelve injectable fields of a UnityHybridAdView, one source per field. Sources are
 * stored once and read again on every injectMembers call, so each call may hand out fresh objects.
 */
public final class UnityHybridAdView_MembersInjector implements b_2 {
    private final k_2 adViewModelProvider;
    private final k_2 adTrackingViewModelProvider;
    private final k_2 unityTargetConfigProvider;
    private final k_2 viewModelFactoryProvider;
    private final k_2 fbConfigProvider;
    private final k_2 endpointConfigUtilsProvider;
    private final k_2 unityAdsManagerProvider;
    private final k_2 dispatchersProvider;
    private final k_2 firebaseTrackingManagerProvider;
    private final k_2 prebidManagerProvider;
    private final k_2 goldlayerPrebidUseCaseProvider;
    private final k_2 prebidUseCaseProvider;

    /**
     * Arguments are stored as given, with no null check. A missing source only fails later, when
     * injectMembers calls get() on it.
     */
    public UnityHybridAdView_MembersInjector(
        k_2 adViewModelProvider,
        k_2 adTrackingViewModelProvider,
        k_2 unityTargetConfigProvider,
        k_2 viewModelFactoryProvider,
        k_2 fbConfigProvider,
        k_2 endpointConfigUtilsProvider,
        k_2 unityAdsManagerProvider,
        k_2 dispatchersProvider,
        k_2 firebaseTrackingManagerProvider,
        k_2 prebidManagerProvider,
        k_2 goldlayerPrebidUseCaseProvider,
        k_2 prebidUseCaseProvider) {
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
     * Builds an injector from sources that are already k_2 values, with no conversion.
     */
    public static b_2 create(
        k_2 adViewModelProvider,
        k_2 adTrackingViewModelProvider,
        k_2 unityTargetConfigProvider,
        k_2 viewModelFactoryProvider,
        k_2 fbConfigProvider,
        k_2 endpointConfigUtilsProvider,
        k_2 unityAdsManagerProvider,
        k_2 dispatchersProvider,
        k_2 firebaseTrackingManagerProvider,
        k_2 prebidManagerProvider,
        k_2 goldlayerPrebidUseCaseProvider,
        k_2 prebidUseCaseProvider) {
        return new UnityHybridAdView_MembersInjector(adViewModelProvider, adTrackingViewModelProvider, unityTargetConfigProvider, viewModelFactoryProvider, fbConfigProvider, endpointConfigUtilsProvider, unityAdsManagerProvider, dispatchersProvider, firebaseTrackingManagerProvider, prebidManagerProvider, goldlayerPrebidUseCaseProvider, prebidUseCaseProvider);
    }

    /**
     * Same as the other create, but each d70.a_2 source is first passed through
     * m_2.asDaggerProvider. All twelve parameters share one type, so the argument order must match
     * the constructor. A swap still compiles but fails with ClassCastException at injection.
     */
    public static b_2 create(
        d70.a_2 adViewModelProvider,
        d70.a_2 adTrackingViewModelProvider,
        d70.a_2 unityTargetConfigProvider,
        d70.a_2 viewModelFactoryProvider,
        d70.a_2 fbConfigProvider,
        d70.a_2 endpointConfigUtilsProvider,
        d70.a_2 unityAdsManagerProvider,
        d70.a_2 dispatchersProvider,
        d70.a_2 firebaseTrackingManagerProvider,
        d70.a_2 prebidManagerProvider,
        d70.a_2 goldlayerPrebidUseCaseProvider,
        d70.a_2 prebidUseCaseProvider) {
        return new UnityHybridAdView_MembersInjector(m_2.asDaggerProvider(adViewModelProvider),
            m_2.asDaggerProvider(adTrackingViewModelProvider), m_2.asDaggerProvider(unityTargetConfigProvider),
            m_2.asDaggerProvider(viewModelFactoryProvider), m_2.asDaggerProvider(fbConfigProvider),
            m_2.asDaggerProvider(endpointConfigUtilsProvider), m_2.asDaggerProvider(unityAdsManagerProvider),
            m_2.asDaggerProvider(dispatchersProvider), m_2.asDaggerProvider(firebaseTrackingManagerProvider),
            m_2.asDaggerProvider(prebidManagerProvider), m_2.asDaggerProvider(goldlayerPrebidUseCaseProvider),
            m_2.asDaggerProvider(prebidUseCaseProvider));
    }

    /**
     * Each static setter writes exactly one field, so a single field can be set without building
     * an injector.
     */
    public static void injectAdTrackingViewModel(UnityHybridAdView instance,
        UnityAdTrackingManager adTrackingViewModel) {
        instance.adTrackingViewModel = adTrackingViewModel;
    }

    public static void injectAdViewModel(UnityHybridAdView instance, UnityAdViewModel adViewModel) {
        instance.adViewModel = adViewModel;
    }

    public static void injectDispatchers(UnityHybridAdView instance, AppDispatchers dispatchers) {
        instance.dispatchers = dispatchers;
    }

    public static void injectEndpointConfigUtils(UnityHybridAdView instance,
        EndpointConfigUtils endpointConfigUtils) {
        instance.endpointConfigUtils = endpointConfigUtils;
    }

    public static void injectFbConfig(UnityHybridAdView instance,
        UnityFBConfigValuesProvider fbConfig) {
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

    public static void injectViewModelFactory(UnityHybridAdView instance,
        ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Entry point through the untyped interface. Any instance that is not a UnityHybridAdView
     * fails the cast with ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((UnityHybridAdView) instance);
    }

    /**
     * Reads each source once per call and assigns the fields in this fixed order, from adViewModel
     * to prebidUseCase. If a get() throws, fields already written keep their new values and the
     * later ones are left as they were. A source that yields the wrong type fails its cast with
     * ClassCastException.
     */
    public void injectMembers(UnityHybridAdView instance) {
        injectAdViewModel(instance, (UnityAdViewModel) adViewModelProvider.get());
        injectAdTrackingViewModel(instance, (UnityAdTrackingManager) adTrackingViewModelProvider.get());
        injectUnityTargetConfig(instance, (UnityTargetConfig) unityTargetConfigProvider.get());
        injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        injectFbConfig(instance, (UnityFBConfigValuesProvider) fbConfigProvider.get());
        injectEndpointConfigUtils(instance, (EndpointConfigUtils) endpointConfigUtilsProvider.get());
        injectUnityAdsManager(instance, (UnityAdsManager) unityAdsManagerProvider.get());
        injectDispatchers(instance, (AppDispatchers) dispatchersProvider.get());
        injectFirebaseTrackingManager(instance, (UnityTrackingManager) firebaseTrackingManagerProvider.get());
        injectPrebidManager(instance, (PrebidManager) prebidManagerProvider.get());
        injectGoldlayerPrebidUseCase(instance, (GoldlayerPrebidUseCase) goldlayerPrebidUseCaseProvider.get());
        injectPrebidUseCase(instance, (PrebidUseCase) prebidUseCaseProvider.get());
    }
}
