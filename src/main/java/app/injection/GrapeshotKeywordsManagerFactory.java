/*
 * Supplies the keywords manager by passing each get on to the DaggerAppComponent's accessor, with
 * no caching in this class.
 */
package app.injection;

import ch.valneza.unity.domain.usecases.ads.GrapeshotKeywordsManager;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GrapeshotKeywordsManagerFactory implements Provider<GrapeshotKeywordsManager> {
  public final component.DaggerAppComponent componentImpl;

  public GrapeshotKeywordsManagerFactory(component.DaggerAppComponent componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public GrapeshotKeywordsManager get() {
    // checkNotNullFromComponent turns a null result into NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNullFromComponent(componentImpl.provideGrapeshotKeywordsManager());
  }
}
