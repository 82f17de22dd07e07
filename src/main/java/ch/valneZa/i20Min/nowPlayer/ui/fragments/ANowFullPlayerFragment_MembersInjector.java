/*
 * Fills the injectable fields of an ANowFullPlayerFragment from nine providers. These are the five
 * base-fragment dependencies plus a view model factory, a splash player, an ad player and an ad
 * view cache. injectMembers first sets the inherited fields through the static methods of
 * ABaseNowPagerFragment_MembersInjector. It then sets the four fields declared on the full player
 * fragment with this class's own static methods. The providers are fixed at construction and each
 * is asked for one value per injected fragment.
 */
package ch.valneZa.i20Min.nowPlayer.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.nowPlayer.ui.adapter.NowAdViewCache;
import ch.valneZa.i20Min.nowPlayer.ui.navigation.NowPlayerAppNavigator;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowAdPlayer;
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowSplashPlayer;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.connectivity.NetworkUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ANowFullPlayerFragment_MembersInjector implements MembersInjector<ANowFullPlayerFragment> {
  /**
   * The first five providers match the base injector's one for one and feed the inherited fields.
   */
  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<NowPlayerAppNavigator> navigatorProvider;

  public final Provider<UnityTrackingManager> trackingManagerProvider;

  public final Provider<UnityBrivetroManager> brivetroManagerProvider;

  public final Provider<UnityTargetConfig> targetConfigProvider;

  /**
   * Its value goes into the fragment's viewModelFactory field; this class creates no view model
   * itself.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<NowSplashPlayer> nowSplashPlayerProvider;

  public final Provider<NowAdPlayer> nowAdPlayerProvider;

  /**
   * If this provider is backed directly by NowAdViewCache_Factory, each get returns a new cache,
   * so every injected fragment receives its own.
   */
  public final Provider<NowAdViewCache> nowAdViewCacheProvider;

  public ANowFullPlayerFragment_MembersInjector(Provider<NetworkUtils> networkUtilsProvider,
      Provider<NowPlayerAppNavigator> navigatorProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityBrivetroManager> brivetroManagerProvider,
      Provider<UnityTargetConfig> targetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NowSplashPlayer> nowSplashPlayerProvider, Provider<NowAdPlayer> nowAdPlayerProvider,
      Provider<NowAdViewCache> nowAdViewCacheProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.brivetroManagerProvider = brivetroManagerProvider;
    this.targetConfigProvider = targetConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nowSplashPlayerProvider = nowSplashPlayerProvider;
    this.nowAdPlayerProvider = nowAdPlayerProvider;
    this.nowAdViewCacheProvider = nowAdViewCacheProvider;
  }

  /**
   * Argument order matches the constructor. Every provider has a different type parameter, so
   * passing two of them in swapped positions is caught at compile time.
   */
  public static MembersInjector<ANowFullPlayerFragment> create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<NowPlayerAppNavigator> navigatorProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityBrivetroManager> brivetroManagerProvider,
      Provider<UnityTargetConfig> targetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NowSplashPlayer> nowSplashPlayerProvider, Provider<NowAdPlayer> nowAdPlayerProvider,
      Provider<NowAdViewCache> nowAdViewCacheProvider) {
    return new ANowFullPlayerFragment_MembersInjector(networkUtilsProvider, navigatorProvider, trackingManagerProvider, brivetroManagerProvider, targetConfigProvider, viewModelFactoryProvider, nowSplashPlayerProvider, nowAdPlayerProvider, nowAdViewCacheProvider);
  }

  @Override
  public void injectMembers(ANowFullPlayerFragment instance) {
    // Reuses the base injector's static setters instead of an instance of it. The shared fields
    // are written without building a second injector or a second set of providers.
    ABaseNowPagerFragment_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    ABaseNowPagerFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    ABaseNowPagerFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    ABaseNowPagerFragment_MembersInjector.injectBrivetroManager(instance, brivetroManagerProvider.get());
    ABaseNowPagerFragment_MembersInjector.injectTargetConfig(instance, targetConfigProvider.get());
    // Each of these four steps writes only its own field, so they do not depend on one another.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNowSplashPlayer(instance, nowSplashPlayerProvider.get());
    injectNowAdPlayer(instance, nowAdPlayerProvider.get());
    injectNowAdViewCache(instance, nowAdViewCacheProvider.get());
  }

  /**
   * Like the base setters, these are public and static, so a single field can be set on a fragment
   * without an injector instance.
   */
  @InjectedFieldSignature("ch.valneZa.i20Min.nowPlayer.ui.fragments.ANowFullPlayerFragment.nowAdPlayer")
  public static void injectNowAdPlayer(ANowFullPlayerFragment instance, NowAdPlayer nowAdPlayer) {
    instance.nowAdPlayer = nowAdPlayer;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.nowPlayer.ui.fragments.ANowFullPlayerFragment.nowAdViewCache")
  public static void injectNowAdViewCache(ANowFullPlayerFragment instance,
      NowAdViewCache nowAdViewCache) {
    instance.nowAdViewCache = nowAdViewCache;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.nowPlayer.ui.fragments.ANowFullPlayerFragment.nowSplashPlayer")
  public static void injectNowSplashPlayer(ANowFullPlayerFragment instance,
      NowSplashPlayer nowSplashPlayer) {
    instance.nowSplashPlayer = nowSplashPlayer;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.nowPlayer.ui.fragments.ANowFullPlayerFragment.viewModelFactory")
  public static void injectViewModelFactory(ANowFullPlayerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
