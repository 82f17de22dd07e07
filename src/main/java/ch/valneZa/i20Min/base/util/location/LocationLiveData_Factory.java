/*
 * Dagger factory that builds a LocationLiveData from a Context provider. get() resolves the
 * context on each call and passes it to newInstance.
 */
package ch.valneZa.i20Min.base.util.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationLiveData_Factory implements Factory<LocationLiveData> {
  private final Provider<Context> appContextProvider;

  public LocationLiveData_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocationLiveData get() {
    // Every call constructs a new LocationLiveData, so sharing one instance depends on the scoping
    // around this factory.
    return newInstance(appContextProvider.get());
  }

  public static LocationLiveData_Factory create(javax.inject.Provider<Context> appContextProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider so both create overloads
    // share one constructor.
    return new LocationLiveData_Factory(Providers.asDaggerProvider(appContextProvider));
  }

  public static LocationLiveData_Factory create(Provider<Context> appContextProvider) {
    return new LocationLiveData_Factory(appContextProvider);
  }

  public static LocationLiveData newInstance(Context appContext) {
    return new LocationLiveData(appContext);
  }
}
