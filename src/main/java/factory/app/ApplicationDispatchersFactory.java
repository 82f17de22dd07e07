/*
 * Dagger factory that builds ApplicationDispatchers from an Application and an AppDispatchers,
 * each drawn from its own provider. The static create overloads wrap providers into a factory,
 * while newInstance builds the object directly from ready values and is what get uses.
 */
package factory.app;

import android.app.Application;

import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Factory;
import providers.JavaxProvider;

public final class ApplicationDispatchersFactory implements Factory<ApplicationDispatchers> {
  public final Provider<Application> appProvider;

  public final Provider<AppDispatchers> dispatchersProvider;

  public ApplicationDispatchersFactory(Provider<Application> appProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.appProvider = appProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ApplicationDispatchers get() {
    // Each call asks both providers again and constructs a new ApplicationDispatchers, so the
    // factory caches nothing itself; any scoping comes from the providers.
    return newInstance(appProvider.get(), dispatchersProvider.get());
  }

  /**
   * Adapts JavaxProvider inputs with asDaggerProvider; the other overload takes Provider
   * values unchanged.
   */
  public static ApplicationDispatchersFactory create(
      JavaxProvider<Application> appProvider,
      JavaxProvider<AppDispatchers> dispatchersProvider) {
    return new ApplicationDispatchersFactory(Providers.asDaggerProvider(appProvider), Providers.asDaggerProvider(dispatchersProvider));
  }

  public static ApplicationDispatchersFactory create(Provider<Application> appProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new ApplicationDispatchersFactory(appProvider, dispatchersProvider);
  }

  /**
   * Called by get, and usable on its own when both values are already at hand.
   */
  public static ApplicationDispatchers newInstance(Application app, AppDispatchers dispatchers) {
    return new ApplicationDispatchers(app, dispatchers);
  }
}
