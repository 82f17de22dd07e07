package app.injection;

import ch.valneza.unity.push.UnityPushApi;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;

public final class UnityPushApiProvider implements dagger.internal.Provider<UnityPushApi> {
  public final DaggerAppComponent appComponentBase;

  public UnityPushApiProvider(DaggerAppComponent appComponentBase) {
    this.appComponentBase = appComponentBase;
  }

  @Override
  public UnityPushApi get() {
    // Fetched again on every get(). Requires DaggerAppComponent and rejects a null result with
    // NullPointerException.
    return Preconditions.checkNotNullFromComponent(appComponentBase.getUnityPushApi());
  }
}
