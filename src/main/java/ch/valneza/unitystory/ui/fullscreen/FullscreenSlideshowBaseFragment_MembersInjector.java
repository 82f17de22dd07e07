/*
 * Fills seven fields of an already constructed FullscreenSlideshowBaseFragment as a Dagger
 * MembersInjector. The constructor captures one provider per dependency. Each injectMembers call
 * then pulls one instance from every provider and writes it into the fragment through the matching
 * static inject method. Those static methods can also be called on their own to set a single
 * field. They assign the fragment's fields directly, so the fields must stay visible from this
 * package.
 */
package ch.valneza.unitystory.ui.fullscreen;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.ui.slideshow.LinkStyleProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FullscreenSlideshowBaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<FullscreenSlideshowBaseFragment<VB>> {
    /**
     * There is one final provider per injected field, and none is reassigned after construction.
     */
    private final Provider<GoldlayerPrebidUseCase> goldLayerUseCaseProvider;
    private final Provider<LinkStyleProvider> linkStyleProvider;
    private final Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider;
    private final Provider<UnityStoryService> unityStoryServiceProvider;
    private final Provider<UnityTargetConfig> unityTargetConfigProvider;
    /**
     * Supplies the factory that ends up in the fragment's vmFactory field, which
     * CommentsFactorySupplier variant 0 later returns.
     */
    private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
    private final Provider<UnityTrackingManager> trackingManagerProvider;

    /**
     * Only stores the providers without calling get, so no dependency is created until
     * injectMembers runs.
     */
    public FullscreenSlideshowBaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<LinkStyleProvider> linkStyleProvider, Provider<UnityStoryService> unityStoryServiceProvider, Provider<GoldlayerPrebidUseCase> goldLayerUseCaseProvider, Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
        this.vmFactoryProvider = vmFactoryProvider;
        this.unityTargetConfigProvider = unityTargetConfigProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.linkStyleProvider = linkStyleProvider;
        this.unityStoryServiceProvider = unityStoryServiceProvider;
        this.goldLayerUseCaseProvider = goldLayerUseCaseProvider;
        this.unityFBReValuesProvider = unityFBReValuesProvider;
    }

    /**
     * Factory for Dagger's own Provider type, equivalent to calling the constructor with the same
     * arguments in the same order.
     */
    public static <VB extends ViewBinding> MembersInjector<FullscreenSlideshowBaseFragment<VB>> create(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<LinkStyleProvider> linkStyleProvider, Provider<UnityStoryService> unityStoryServiceProvider, Provider<GoldlayerPrebidUseCase> goldLayerUseCaseProvider, Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
        return new FullscreenSlideshowBaseFragment_MembersInjector<>(vmFactoryProvider, unityTargetConfigProvider, trackingManagerProvider, linkStyleProvider, unityStoryServiceProvider, goldLayerUseCaseProvider, unityFBReValuesProvider);
    }

    /**
     * Overload for javax.inject.Provider. Each argument is wrapped by Providers.asDaggerProvider,
     * because the constructor only accepts dagger.internal.Provider. After wrapping, the injector
     * behaves the same as one built by the other create.
     */
    public static <VB extends ViewBinding> MembersInjector<FullscreenSlideshowBaseFragment<VB>> create(javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider, javax.inject.Provider<UnityTargetConfig> unityTargetConfigProvider, javax.inject.Provider<UnityTrackingManager> trackingManagerProvider, javax.inject.Provider<LinkStyleProvider> linkStyleProvider, javax.inject.Provider<UnityStoryService> unityStoryServiceProvider, javax.inject.Provider<GoldlayerPrebidUseCase> goldLayerUseCaseProvider, javax.inject.Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
        return new FullscreenSlideshowBaseFragment_MembersInjector<>(Providers.asDaggerProvider(vmFactoryProvider),
                Providers.asDaggerProvider(unityTargetConfigProvider), Providers.asDaggerProvider(trackingManagerProvider),
                Providers.asDaggerProvider(linkStyleProvider), Providers.asDaggerProvider(unityStoryServiceProvider),
                Providers.asDaggerProvider(goldLayerUseCaseProvider), Providers.asDaggerProvider(unityFBReValuesProvider));
    }

    /**
     * Each static inject method assigns exactly one field with no null check, so passing null
     * leaves that field null.
     */
    public static <VB extends ViewBinding> void injectGoldLayerUseCase(FullscreenSlideshowBaseFragment<VB> fullscreenSlideshowBaseFragment, GoldlayerPrebidUseCase goldlayerPrebidUseCase) {
        fullscreenSlideshowBaseFragment.goldLayerUseCase = goldlayerPrebidUseCase;
    }

    public static <VB extends ViewBinding> void injectLinkStyle(FullscreenSlideshowBaseFragment<VB> fullscreenSlideshowBaseFragment, LinkStyleProvider linkStyleProvider) {
        fullscreenSlideshowBaseFragment.linkStyle = linkStyleProvider;
    }

    public static <VB extends ViewBinding> void injectTrackingManager(FullscreenSlideshowBaseFragment<VB> fullscreenSlideshowBaseFragment, UnityTrackingManager unityTrackingManager) {
        fullscreenSlideshowBaseFragment.trackingManager = unityTrackingManager;
    }

    public static <VB extends ViewBinding> void injectUnityFBReValuesProvider(FullscreenSlideshowBaseFragment<VB> fullscreenSlideshowBaseFragment, UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
        fullscreenSlideshowBaseFragment.unityFBReValuesProvider = unityFBConfigValuesProvider;
    }

    public static <VB extends ViewBinding> void injectUnityStoryService(FullscreenSlideshowBaseFragment<VB> fullscreenSlideshowBaseFragment, UnityStoryService unityStoryService) {
        fullscreenSlideshowBaseFragment.unityStoryService = unityStoryService;
    }

    public static <VB extends ViewBinding> void injectUnityTargetConfig(FullscreenSlideshowBaseFragment<VB> fullscreenSlideshowBaseFragment, UnityTargetConfig unityTargetConfig) {
        fullscreenSlideshowBaseFragment.unityTargetConfig = unityTargetConfig;
    }

    /**
     * Sets the field that CommentsFactorySupplier reads for the slideshow fragment, so that
     * supplier sees a factory only after this has run.
     */
    public static <VB extends ViewBinding> void injectVmFactory(FullscreenSlideshowBaseFragment<VB> fullscreenSlideshowBaseFragment, ViewModelProvider.Factory factory) {
        fullscreenSlideshowBaseFragment.vmFactory = factory;
    }

    /**
     * Calls get on every provider once per call, in a fixed order: vmFactory, target config,
     * tracking manager, link style, story service, gold layer use case, config values. Whether a
     * get returns a fresh or a shared instance depends on how that binding is scoped in the Dagger
     * graph, not on this class. Injecting the same fragment twice overwrites all seven fields with
     * newly fetched values.
     */
    @Override
    public void injectMembers(FullscreenSlideshowBaseFragment<VB> fullscreenSlideshowBaseFragment) {
        // The casts only narrow each provider's generic result to the field's type and do not
        // convert the value.
        injectVmFactory(fullscreenSlideshowBaseFragment, (ViewModelProvider.Factory) this.vmFactoryProvider.get());
        injectUnityTargetConfig(fullscreenSlideshowBaseFragment, (UnityTargetConfig) this.unityTargetConfigProvider.get());
        injectTrackingManager(fullscreenSlideshowBaseFragment, (UnityTrackingManager) this.trackingManagerProvider.get());
        injectLinkStyle(fullscreenSlideshowBaseFragment, (LinkStyleProvider) this.linkStyleProvider.get());
        injectUnityStoryService(fullscreenSlideshowBaseFragment, (UnityStoryService) this.unityStoryServiceProvider.get());
        injectGoldLayerUseCase(fullscreenSlideshowBaseFragment, (GoldlayerPrebidUseCase) this.goldLayerUseCaseProvider.get());
        injectUnityFBReValuesProvider(fullscreenSlideshowBaseFragment, (UnityFBConfigValuesProvider) this.unityFBReValuesProvider.get());
    }
}
