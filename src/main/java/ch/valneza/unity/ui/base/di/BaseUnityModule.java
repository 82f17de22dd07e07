/*
 * Keeps the application and target config passed to its constructor and returns those same
 * instances from its provider methods each time they are asked for.
 */
package ch.valneza.unity.ui.base.di;

import android.app.Application;
import android.content.Context;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the application and the tenant's target config that UnityBaseApplication hands over.
 */
@Module
public final class BaseUnityModule {
  private final Application application;

  private final UnityTargetConfig unityTargetConfig;

  public BaseUnityModule(Application application, UnityTargetConfig unityTargetConfig) {
    this.application = application;
    this.unityTargetConfig = unityTargetConfig;
  }

  @Provides
  public Application provideApplication() {
    return application;
  }

  /**
   * Returns the application object itself, so a request for a Context and a request for an
   * Application get the same instance.
   */
  @Provides
  public Context provideContext$unity_ui_base_release() {
    return application;
  }

  @Provides
  public UnityTargetConfig provideUnityTargetConfig() {
    return unityTargetConfig;
  }
}
