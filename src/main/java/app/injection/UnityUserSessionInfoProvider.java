/*
 * Provider that asks the generated app component for its UnityUserSessionInfo on each get call and
 * returns it.
 */
package app.injection;

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UnityUserSessionInfoProvider implements Provider {
  public final DaggerAppComponent appComponent;

  public UnityUserSessionInfoProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    UnityUserSessionInfo info = appComponent.provideUnityUserSessionInfo();
    // A null result throws NullPointerException here instead of being returned to the consumer.
    Preconditions.checkNotNullFromComponent(info);
    return info;
  }
}
