package app.injection;

import ch.valneza.unity.push.UnityPushApi;
import core.AppComponentBase;
import core.AppComponentBaseImpl;
import dagger.internal.Preconditions;

public final class UnityPushApiProvider implements r30.k_2<UnityPushApi> {
  public final AppComponentBase appComponentBase;

  public UnityPushApiProvider(AppComponentBase appComponentBase) {
    this.appComponentBase = appComponentBase;
  }

  @Override
  public UnityPushApi get() {
    // Fetched again on every get(). Requires AppComponentBaseImpl and rejects a null result with
    // NullPointerException.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) appComponentBase).getUnityPushApi());
  }
}
