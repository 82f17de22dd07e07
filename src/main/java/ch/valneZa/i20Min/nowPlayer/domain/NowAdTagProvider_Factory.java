/*
 * Constructs the ad tag provider directly from the target configuration and the preference
 * utilities, with no module involved. get() resolves both providers in order and passes them to
 * newInstance(). Because the value comes from a constructor, which cannot return null, no null
 * check wraps it. The empty scope metadata declares no scope, and this factory builds a new
 * provider on every get().
 */
package ch.valneZa.i20Min.nowPlayer.domain;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowAdTagProvider_Factory implements Factory<NowAdTagProvider> {
  public final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  public NowAdTagProvider_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
  }

  @Override
  public NowAdTagProvider get() {
    return newInstance(unityTargetConfigProvider.get(), unityPreferenceUtilsProvider.get());
  }

  public static NowAdTagProvider_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    return new NowAdTagProvider_Factory(unityTargetConfigProvider, unityPreferenceUtilsProvider);
  }

  /**
   * Callable without providers, for example when both dependencies are already resolved.
   */
  public static NowAdTagProvider newInstance(UnityTargetConfig unityTargetConfig,
      UnityPreferenceUtils unityPreferenceUtils) {
    return new NowAdTagProvider(unityTargetConfig, unityPreferenceUtils);
  }
}
