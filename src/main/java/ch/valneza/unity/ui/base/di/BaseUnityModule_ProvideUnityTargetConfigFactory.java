/*
 * Wraps one BaseUnityModule so that each get() returns the UnityTargetConfig that module was built
 * with, checked for null by checkNotNullFromProvides.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUnityModule_ProvideUnityTargetConfigFactory implements Factory<UnityTargetConfig> {
  private final BaseUnityModule module;

  public BaseUnityModule_ProvideUnityTargetConfigFactory(BaseUnityModule module) {
    this.module = module;
  }

  @Override
  public UnityTargetConfig get() {
    return provideUnityTargetConfig(module);
  }

  /**
   * create and the constructor differ only in form, and neither calls the module, so the config is
   * first read on get().
   */
  public static BaseUnityModule_ProvideUnityTargetConfigFactory create(BaseUnityModule module) {
    return new BaseUnityModule_ProvideUnityTargetConfigFactory(module);
  }

  public static UnityTargetConfig provideUnityTargetConfig(BaseUnityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnityTargetConfig());
  }
}
