/*
 * Provider that obtains the UnityTargetConfig on each get by calling the static module factory
 * method with the generated component's baseUnityModule.
 */
package app.injection;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideUnityTargetConfigFactory;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UnityTargetConfigProvider implements Provider {
  public final DaggerAppComponent appComponent;

  public UnityTargetConfigProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    // The cast requires appComponent to be an DaggerAppComponent, or it throws ClassCastException.
    UnityTargetConfig config =
        BaseUnityModule_ProvideUnityTargetConfigFactory.provideUnityTargetConfig(
            appComponent.baseUnityModule);
    // Throws NullPointerException if the module method returned null, so get never hands back a
    // null config.
    Preconditions.checkNotNullFromComponent(config);
    return config;
  }
}
