package app.injection;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import component.AppComponentBase;
import component.CoreComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Fetches the tracking manager from the base component each time get is called.
 */
public final class UnityTrackingManagerProvider implements Provider {
  public final CoreComponent appComponent;

  public UnityTrackingManagerProvider(CoreComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    UnityTrackingManager manager = ((AppComponentBase) appComponent).provideUnityTrackingManager();
    // A null manager fails here.
    Preconditions.checkNotNullFromComponent(manager);
    return manager;
  }
}
