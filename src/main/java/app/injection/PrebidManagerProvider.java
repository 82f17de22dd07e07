package app.injection;

import ch.valneza.unity.domain.usecases.ads.PrebidManager;
import core.AppComponentBase;
import core.AppComponentBaseImpl;
import dagger.internal.Preconditions;

public final class PrebidManagerProvider implements r30.k_2<PrebidManager> {
  public final AppComponentBase appComponentBase;

  public PrebidManagerProvider(AppComponentBase appComponentBase) {
    this.appComponentBase = appComponentBase;
  }

  @Override
  public PrebidManager get() {
    // Fetched again on every get(). Requires AppComponentBaseImpl and rejects a null result with
    // NullPointerException.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) appComponentBase).providePrebidManager());
  }
}
