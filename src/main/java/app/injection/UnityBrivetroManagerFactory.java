package app.injection;

import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes the component's UnityBrivetroManager as a Provider without caching it.
 */
public final class UnityBrivetroManagerFactory implements Provider<UnityBrivetroManager> {
  public final DaggerAppComponent component;

  public UnityBrivetroManagerFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public UnityBrivetroManager get() {
    // The cast requires DaggerAppComponent; a null manager throws immediately.
    return Preconditions.checkNotNullFromComponent(
        component.provideUnityBrivetroManager());
  }
}
