/*
 * Supplies the tracking instance from the DaggerAppComponent on each get, and caches nothing
 * itself.
 */
package app.injection;

import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KilkayaTrackingFactory implements Provider<KilkayaTracking> {
  public final component.DaggerAppComponent componentImpl;

  public KilkayaTrackingFactory(component.DaggerAppComponent componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public KilkayaTracking get() {
    // A null from the component throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromComponent(componentImpl.getKilkayaTracking());
  }
}
