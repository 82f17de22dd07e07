package app.injection;

import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils;
import base.AppComponentBase;
import base.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider over the base component's DBLiveDataUtils; each get() delegates again, nothing cached.
 */
public final class DBLiveDataUtilsFactory implements Provider<DBLiveDataUtils> {
  public final AppComponentBase component;

  public DBLiveDataUtilsFactory(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public DBLiveDataUtils get() {
    // Throws unless component is AppComponentBaseImpl; a null result fails here.
    return Preconditions.checkNotNullFromComponent(
        ((AppComponentBaseImpl) component).provideDBLiveDataUtils());
  }
}
