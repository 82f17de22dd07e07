package app.injection;

import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes the base component's AssetsDataManager as a Provider; this class caches nothing.
 */
public final class AssetsDataManagerFactory implements Provider<AssetsDataManager> {
  public final DaggerAppComponent component;

  public AssetsDataManagerFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AssetsDataManager get() {
    // Throws unless component is DaggerAppComponent; a null result fails here, not at use.
    return Preconditions.checkNotNullFromComponent(
        component.provideAssetsDataManager());
  }
}
