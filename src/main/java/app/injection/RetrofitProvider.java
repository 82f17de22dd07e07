/*
 * Hands out the app component's Retrofit instance on each get() call, throwing instead of
 * returning null if none is provided.
 */
package app.injection;

import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RetrofitProvider implements Provider {
  public final DaggerAppComponent component;

  public RetrofitProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNullFromComponent(component.provideRetrofit());
  }
}
