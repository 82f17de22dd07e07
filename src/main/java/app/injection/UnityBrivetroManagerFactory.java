package app.injection;

import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import base.AppComponentBase;
import base.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes the component's UnityBrivetroManager as a Provider without caching it.
 */
public final class UnityBrivetroManagerFactory implements Provider<UnityBrivetroManager> {
  public final AppComponentBase component;

  public UnityBrivetroManagerFactory(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public UnityBrivetroManager get() {
    // The cast requires AppComponentBaseImpl; a null manager throws immediately.
    return Preconditions.checkNotNullFromComponent(
        ((AppComponentBaseImpl) component).provideUnityBrivetroManager());
  }
}
