/*
 * Turns the module's provideApplication method into a Factory. Both get() and the static
 * provideApplication call the module and pass its result through
 * Preconditions.checkNotNullFromProvides, which throws if the module returned null.
 */
package ch.valneza.unity.ui.base.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUnityModule_ProvideApplicationFactory implements Factory<Application> {
  private final BaseUnityModule module;

  public BaseUnityModule_ProvideApplicationFactory(BaseUnityModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static BaseUnityModule_ProvideApplicationFactory create(BaseUnityModule module) {
    return new BaseUnityModule_ProvideApplicationFactory(module);
  }

  /**
   * The static form lets callers reach the value without holding a factory instance.
   */
  public static Application provideApplication(BaseUnityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
