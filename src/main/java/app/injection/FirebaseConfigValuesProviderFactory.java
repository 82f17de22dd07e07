package app.injection;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hands out the core component's FirebaseConfigValuesProvider and keeps no copy of it.
 */
public final class FirebaseConfigValuesProviderFactory implements Provider<FirebaseConfigValuesProvider> {
  public final app.core.AppComponentBase componentImpl;

  public FirebaseConfigValuesProviderFactory(app.core.AppComponentBase componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public FirebaseConfigValuesProvider get() {
    // Asks the core component on every call. A null result throws NullPointerException here,
    // before any consumer sees it.
    return Preconditions.checkNotNullFromComponent(((app.core.CoreComponent) componentImpl).getFirebaseConfigValuesProvider());
  }
}
