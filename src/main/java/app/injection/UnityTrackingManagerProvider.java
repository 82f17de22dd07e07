/*
 * Provider that asks the generated app component for its UnityTrackingManager on each get call and
 * returns it.
 */
package app.injection;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UnityTrackingManagerProvider implements Provider {
  public final DaggerAppComponent appComponent;

  public UnityTrackingManagerProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    UnityTrackingManager manager = appComponent.provideUnityTrackingManager();
    // A null result throws NullPointerException here instead of being returned to the consumer.
    Preconditions.checkNotNullFromComponent(manager);
    return manager;
  }
}
