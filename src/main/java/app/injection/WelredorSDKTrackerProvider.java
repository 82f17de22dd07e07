package app.injection;

import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker;
import core.AppComponentBase;
import core.AppComponentBaseImpl;
import dagger.internal.Preconditions;

/**
 * Fetches the tracker again on every get(). Requires AppComponentBaseImpl and rejects a null
 * result with NullPointerException.
 */
public final class WelredorSDKTrackerProvider implements r30.k_2<WelredorSDKTracker> {
  public final AppComponentBase appComponentBase;

  public WelredorSDKTrackerProvider(AppComponentBase appComponentBase) {
    this.appComponentBase = appComponentBase;
  }

  @Override
  public WelredorSDKTracker get() {
    return Preconditions.checkNotNullFromComponent(
        ((AppComponentBaseImpl) appComponentBase).provideWelredorSDKTracker());
  }
}
