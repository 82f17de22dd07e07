package app.injection;

import base.AppComponentBase;
import base.AppComponentBaseImpl;
import ch.valneza.unitysdk.config.UnityDataConfig;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UnityDataConfigProvider implements Provider<UnityDataConfig> {
  public final AppComponentBase appComponent;

  public UnityDataConfigProvider(AppComponentBase appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final UnityDataConfig get() {
    // Fetches the config from the base component on each call. A null result throws instead of
    // being returned.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) appComponent).provideUnityDataConfig());
  }
}
