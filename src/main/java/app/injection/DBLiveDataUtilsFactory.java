/*
 * Adapts the component's provideDBLiveDataUtils method to a Provider. Each get calls it afresh and
 * returns the value unchanged unless it is null; checkNotNullFromComponent turns a null into a
 * NullPointerException.
 */
package app.injection;

import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBLiveDataUtilsFactory implements Provider<DBLiveDataUtils> {
  public final DaggerAppComponent component;

  public DBLiveDataUtilsFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public DBLiveDataUtils get() {
    // Throws unless component is DaggerAppComponent; a null result fails here.
    return Preconditions.checkNotNullFromComponent(
        component.provideDBLiveDataUtils());
  }
}
