package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import r30.k_2;
import r30.m_2;

import o30.b_2;

/**
 * Fills the four injectable fields of a UnityMelsadexAdView. Sources are kept and read again on each
 * injectMembers call.
 */
public final class UnityMelsadexAdView_MembersInjector implements b_2 {
  private final k_2 unityTargetConfigProvider;

  private final k_2 viewModelFactoryProvider;

  private final k_2 preferenceUtilsProvider;

  private final k_2 unityFBConfigValuesProvider;

  public UnityMelsadexAdView_MembersInjector(
      k_2 unityTargetConfigProvider,
      k_2 viewModelFactoryProvider,
      k_2 preferenceUtilsProvider,
      k_2 unityFBConfigValuesProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  public static b_2 create(
      k_2 unityTargetConfigProvider,
      k_2 viewModelFactoryProvider,
      k_2 preferenceUtilsProvider,
      k_2 unityFBConfigValuesProvider) {
    return new UnityMelsadexAdView_MembersInjector(unityTargetConfigProvider, viewModelFactoryProvider, preferenceUtilsProvider, unityFBConfigValuesProvider);
  }

  /**
   * Wraps each d70.a_2 source with m_2.asDaggerProvider before building. The argument order must
   * match the constructor, since all four share one type.
   */
  public static b_2 create(
      d70.a_2 unityTargetConfigProvider,
      d70.a_2 viewModelFactoryProvider,
      d70.a_2 preferenceUtilsProvider,
      d70.a_2 unityFBConfigValuesProvider) {
    return new UnityMelsadexAdView_MembersInjector(m_2.asDaggerProvider(unityTargetConfigProvider),
        m_2.asDaggerProvider(viewModelFactoryProvider), m_2.asDaggerProvider(preferenceUtilsProvider),
        m_2.asDaggerProvider(unityFBConfigValuesProvider));
  }

  public static void injectPreferenceUtils(UnityMelsadexAdView instance,
      UnityPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  public static void injectUnityFBConfigValuesProvider(UnityMelsadexAdView instance,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    instance.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  public static void injectUnityTargetConfig(UnityMelsadexAdView instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  public static void injectViewModelFactory(UnityMelsadexAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Untyped entry point. An instance that is not a UnityMelsadexAdView fails the cast.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((UnityMelsadexAdView) instance);
  }

  /**
   * Assigns the fields in this order. If a get() throws, the fields after it keep their previous
   * values.
   */
  public void injectMembers(UnityMelsadexAdView instance) {
    injectUnityTargetConfig(instance, (UnityTargetConfig) unityTargetConfigProvider.get());
    injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    injectPreferenceUtils(instance, (UnityPreferenceUtils) preferenceUtilsProvider.get());
    injectUnityFBConfigValuesProvider(instance, (UnityFBConfigValuesProvider) unityFBConfigValuesProvider.get());
  }
}
