package app.injection;

import base.AppComponentBase;
import base.AppComponentBaseImpl;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UnityDomainConfigProvider implements Provider<UnityDomainConfig> {
  public final AppComponentBase appComponent;

  public UnityDomainConfigProvider(AppComponentBase appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final UnityDomainConfig get() {
    // Fetches the config from the base component on each call. A null result throws instead of
    // being returned.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) appComponent).provideUnityDomainConfig());
  }
}
