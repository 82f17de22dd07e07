/*
 * Supplies the FirebaseConfigValuesProvider by asking the DaggerAppComponent on each get; the
 * component's accessor decides whether the same object comes back each time.
 */
package app.injection;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseConfigValuesProviderFactory implements Provider<FirebaseConfigValuesProvider> {
  public final component.DaggerAppComponent componentImpl;

  public FirebaseConfigValuesProviderFactory(component.DaggerAppComponent componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public FirebaseConfigValuesProvider get() {
    // A null from the accessor throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromComponent(componentImpl.getFirebaseConfigValuesProvider());
  }
}
