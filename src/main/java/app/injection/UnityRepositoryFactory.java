package app.injection;

import ch.valneza.unitysdk.data.repository.UnityRepository;
import base.AppComponentBase;
import base.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider over the base component's UnityRepository; each get() delegates, with no caching here.
 */
public final class UnityRepositoryFactory implements Provider<UnityRepository> {
  public final AppComponentBase component;

  public UnityRepositoryFactory(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public UnityRepository get() {
    // Throws unless component is AppComponentBaseImpl; a null repository fails fast.
    return Preconditions.checkNotNullFromComponent(
        ((AppComponentBaseImpl) component).provideUnityRepository());
  }
}
