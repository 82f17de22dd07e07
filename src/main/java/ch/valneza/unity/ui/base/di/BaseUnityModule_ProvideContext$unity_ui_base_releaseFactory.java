/*
 * Supplies a Context from the module on each get(). The call goes through the static method, so
 * the checkNotNullFromProvides null check sits in one place. The Context returned is the module's
 * application.
 */
package ch.valneza.unity.ui.base.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory implements Factory<Context> {
  private final BaseUnityModule module;

  public BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory(BaseUnityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$unity_ui_base_release(module);
  }

  public static BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory create(
      BaseUnityModule module) {
    return new BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory(module);
  }

  /**
   * A null from the module throws here rather than reaching the caller.
   */
  public static Context provideContext$unity_ui_base_release(BaseUnityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext$unity_ui_base_release());
  }
}
