package app.injection;

import ch.valneza.unity.domain.usecases.ads.PrebidManager;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;

public final class PrebidManagerProvider implements dagger.internal.Provider<PrebidManager> {
  public final DaggerAppComponent appComponentBase;

  public PrebidManagerProvider(DaggerAppComponent appComponentBase) {
    this.appComponentBase = appComponentBase;
  }

  @Override
  public PrebidManager get() {
    // Fetched again on every get(). Requires DaggerAppComponent and rejects a null result with
    // NullPointerException.
    return Preconditions.checkNotNullFromComponent(appComponentBase.providePrebidManager());
  }
}
