/*
 * Fills the injectable fields of any ABaseNowPagerFragment, whatever its view binding type, from
 * five providers captured at construction. injectMembers asks each provider for a value and writes
 * it onto the fragment in this order: network utilities, navigator, tracking manager, brivetro
 * manager, target config. Each static inject method sets exactly one field. They are public so
 * that an injector for a subclass can call them to fill the base fields before its own.
 */
package ch.valneZa.i20Min.nowPlayer.ui.fragments;

import androidx.viewbinding.ViewBinding;

import ch.valneZa.i20Min.nowPlayer.ui.navigation.NowPlayerAppNavigator;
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
public final class ABaseNowPagerFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<ABaseNowPagerFragment<VB>> {
  /**
   * Each provider is queried on every injectMembers call, so whether fragments share one instance
   * depends on the provider, not on this class.
   */
  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<NowPlayerAppNavigator> navigatorProvider;

  public final Provider<UnityTrackingManager> trackingManagerProvider;

  public final Provider<UnityBrivetroManager> brivetroManagerProvider;

  public final Provider<UnityTargetConfig> targetConfigProvider;

  public ABaseNowPagerFragment_MembersInjector(Provider<NetworkUtils> networkUtilsProvider,
      Provider<NowPlayerAppNavigator> navigatorProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityBrivetroManager> brivetroManagerProvider,
      Provider<UnityTargetConfig> targetConfigProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.brivetroManagerProvider = brivetroManagerProvider;
    this.targetConfigProvider = targetConfigProvider;
  }

  /**
   * Static entry point that wraps the five providers in a new injector. VB only carries the
   * fragment's binding type through the signatures and plays no part at runtime.
   */
  public static <VB extends ViewBinding> MembersInjector<ABaseNowPagerFragment<VB>> create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<NowPlayerAppNavigator> navigatorProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityBrivetroManager> brivetroManagerProvider,
      Provider<UnityTargetConfig> targetConfigProvider) {
    return new ABaseNowPagerFragment_MembersInjector<VB>(networkUtilsProvider, navigatorProvider, trackingManagerProvider, brivetroManagerProvider, targetConfigProvider);
  }

  /**
   * Calls get on each provider exactly once per fragment, so a provider that creates new objects
   * gives every fragment its own copies.
   */
  @Override
  public void injectMembers(ABaseNowPagerFragment<VB> instance) {
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectBrivetroManager(instance, brivetroManagerProvider.get());
    injectTargetConfig(instance, targetConfigProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The field must be
   * reachable from this class, since the method assigns it directly.
   */
  @InjectedFieldSignature("ch.valneZa.i20Min.nowPlayer.ui.fragments.ABaseNowPagerFragment.navigator")
  public static <VB extends ViewBinding> void injectNavigator(ABaseNowPagerFragment<VB> instance,
      NowPlayerAppNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.nowPlayer.ui.fragments.ABaseNowPagerFragment.networkUtils")
  public static <VB extends ViewBinding> void injectNetworkUtils(ABaseNowPagerFragment<VB> instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.nowPlayer.ui.fragments.ABaseNowPagerFragment.brivetroManager")
  public static <VB extends ViewBinding> void injectBrivetroManager(ABaseNowPagerFragment<VB> instance,
      UnityBrivetroManager brivetroManager) {
    instance.brivetroManager = brivetroManager;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.nowPlayer.ui.fragments.ABaseNowPagerFragment.targetConfig")
  public static <VB extends ViewBinding> void injectTargetConfig(ABaseNowPagerFragment<VB> instance,
      UnityTargetConfig targetConfig) {
    instance.targetConfig = targetConfig;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.nowPlayer.ui.fragments.ABaseNowPagerFragment.trackingManager")
  public static <VB extends ViewBinding> void injectTrackingManager(
      ABaseNowPagerFragment<VB> instance, UnityTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
