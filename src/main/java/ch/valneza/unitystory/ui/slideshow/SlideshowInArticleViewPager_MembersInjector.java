/*
 * Fills seven injected fields of a SlideshowInArticleViewPager that already exists. A component
 * builds the injector through one of the create overloads, keeping one provider per dependency.
 * injectMembers then asks each provider for a value, in declaration order, and writes it through a
 * matching static setter straight into the instance's field. The static setters can also be called
 * alone to set one field. Nothing is cached here, so whether repeated calls share objects depends
 * on each provider's scope.
 */
package ch.valneza.unitystory.ui.slideshow;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SlideshowInArticleViewPager_MembersInjector implements MembersInjector<SlideshowInArticleViewPager> {
  /**
   * One provider per injected field; get is called on each at every injectMembers call, not at
   * construction, so the providers can exist before their objects do.
   */
  private final Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<LinkStyleProvider> linkStyleProvider;

  private final Provider<UnityStoryService> unityStoryServiceProvider;

  private final Provider<GoldlayerPrebidUseCase> goldLayerUseCaseProvider;

  private final Provider<UnityFBConfigValuesProvider> firebaseConfigProvider;

  public SlideshowInArticleViewPager_MembersInjector(
      Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<LinkStyleProvider> linkStyleProvider,
      Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<GoldlayerPrebidUseCase> goldLayerUseCaseProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigProvider) {
    this.slideshowViewPagerViewModelProvider = slideshowViewPagerViewModelProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.linkStyleProvider = linkStyleProvider;
    this.unityStoryServiceProvider = unityStoryServiceProvider;
    this.goldLayerUseCaseProvider = goldLayerUseCaseProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  /**
   * Overload for Dagger's own Provider type; the providers go straight to the constructor with no
   * wrapping.
   */
  public static MembersInjector<SlideshowInArticleViewPager> create(
      Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<LinkStyleProvider> linkStyleProvider,
      Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<GoldlayerPrebidUseCase> goldLayerUseCaseProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigProvider) {
    return new SlideshowInArticleViewPager_MembersInjector(slideshowViewPagerViewModelProvider, unityTargetConfigProvider, unityPreferenceUtilsProvider, linkStyleProvider, unityStoryServiceProvider, goldLayerUseCaseProvider, firebaseConfigProvider);
  }

  /**
   * Overload for javax.inject providers: each is adapted with Providers.asDaggerProvider first, so
   * both provider styles lead to the same kind of injector.
   */
  public static MembersInjector<SlideshowInArticleViewPager> create(
      javax.inject.Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider,
      javax.inject.Provider<UnityTargetConfig> unityTargetConfigProvider,
      javax.inject.Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      javax.inject.Provider<LinkStyleProvider> linkStyleProvider,
      javax.inject.Provider<UnityStoryService> unityStoryServiceProvider,
      javax.inject.Provider<GoldlayerPrebidUseCase> goldLayerUseCaseProvider,
      javax.inject.Provider<UnityFBConfigValuesProvider> firebaseConfigProvider) {
    return new SlideshowInArticleViewPager_MembersInjector(Providers.asDaggerProvider(slideshowViewPagerViewModelProvider), Providers.asDaggerProvider(unityTargetConfigProvider), Providers.asDaggerProvider(unityPreferenceUtilsProvider), Providers.asDaggerProvider(linkStyleProvider), Providers.asDaggerProvider(unityStoryServiceProvider), Providers.asDaggerProvider(goldLayerUseCaseProvider), Providers.asDaggerProvider(firebaseConfigProvider));
  }

  /**
   * Assigns all seven fields in a fixed order; if a provider throws, the fields after it stay
   * unset while the earlier assignments remain in place.
   */
  @Override
  public void injectMembers(SlideshowInArticleViewPager instance) {
    injectSlideshowViewPagerViewModel(instance, slideshowViewPagerViewModelProvider.get());
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
    injectLinkStyle(instance, linkStyleProvider.get());
    injectUnityStoryService(instance, unityStoryServiceProvider.get());
    injectGoldLayerUseCase(instance, goldLayerUseCaseProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  /**
   * Writes directly to a field of the instance, so that field must be reachable from this package;
   * every setter below follows the same pattern.
   */
  public static void injectSlideshowViewPagerViewModel(SlideshowInArticleViewPager instance,
      SlideshowViewPagerViewModel slideshowViewPagerViewModel) {
    instance.slideshowViewPagerViewModel = slideshowViewPagerViewModel;
  }

  public static void injectUnityTargetConfig(SlideshowInArticleViewPager instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  public static void injectUnityPreferenceUtils(SlideshowInArticleViewPager instance,
      UnityPreferenceUtils unityPreferenceUtils) {
    instance.unityPreferenceUtils = unityPreferenceUtils;
  }

  /**
   * The field name linkStyle differs from the provider name linkStyleProvider; this setter writes
   * the LinkStyleProvider instance into it.
   */
  public static void injectLinkStyle(SlideshowInArticleViewPager instance,
      LinkStyleProvider linkStyle) {
    instance.linkStyle = linkStyle;
  }

  public static void injectUnityStoryService(SlideshowInArticleViewPager instance,
      UnityStoryService unityStoryService) {
    instance.unityStoryService = unityStoryService;
  }

  public static void injectGoldLayerUseCase(SlideshowInArticleViewPager instance,
      GoldlayerPrebidUseCase goldLayerUseCase) {
    instance.goldLayerUseCase = goldLayerUseCase;
  }

  /**
   * Last in the injectMembers order, so it is set only when all six earlier providers succeeded.
   */
  public static void injectFirebaseConfig(SlideshowInArticleViewPager instance,
      UnityFBConfigValuesProvider firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
