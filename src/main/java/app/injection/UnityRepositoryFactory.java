/*
 * Gives Provider access to the component's provideUnityRepository, calling it on each get and
 * returning the repository unchanged unless it is null.
 */
package app.injection;

import ch.valneza.unitysdk.data.repository.UnityRepository;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UnityRepositoryFactory implements Provider<UnityRepository> {
  public final DaggerAppComponent component;

  public UnityRepositoryFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public UnityRepository get() {
    // Throws unless component is DaggerAppComponent; a null repository fails fast.
    return Preconditions.checkNotNullFromComponent(
        component.provideUnityRepository());
  }
}
