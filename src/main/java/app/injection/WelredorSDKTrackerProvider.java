package app.injection;

import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;

/**
 * Fetches the tracker again on every get(). Requires DaggerAppComponent and rejects a null
 * result with NullPointerException.
 */
public final class WelredorSDKTrackerProvider implements dagger.internal.Provider<WelredorSDKTracker> {
  public final DaggerAppComponent appComponentBase;

  public WelredorSDKTrackerProvider(DaggerAppComponent appComponentBase) {
    this.appComponentBase = appComponentBase;
  }

  @Override
  public WelredorSDKTracker get() {
    return Preconditions.checkNotNullFromComponent(
        appComponentBase.provideWelredorSDKTracker());
  }
}
