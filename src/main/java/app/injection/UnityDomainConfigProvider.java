/*
 * Exposes the app component's domain configuration as a Provider so dependants can obtain it on
 * demand.
 */
package app.injection;

import component.DaggerAppComponent;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UnityDomainConfigProvider implements Provider<UnityDomainConfig> {
  public final DaggerAppComponent appComponent;

  public UnityDomainConfigProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final UnityDomainConfig get() {
    // Calls provideUnityDomainConfig on every get; a null result is rejected by the component
    // check and never returned.
    return Preconditions.checkNotNullFromComponent(appComponent.provideUnityDomainConfig());
  }
}
