/*
 * Builds FileLogger from observable Firebase config values, AppDispatchers and an Android Context.
 * Providers for the three are stored at construction, either as passed or wrapped from
 * javax.inject. Each get() reads them and calls newInstance(), yielding a new FileLogger every
 * time.
 */
package ch.valneZa.i20Min.utils.filelog;

import android.content.Context;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FileLogger_Factory implements Factory<FileLogger> {
  private final Provider<FirebaseConfigObservableValues> fbConfigValuesProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<Context> contextProvider;

  /**
   * The providers are stored without being called, so building the factory creates none of the
   * dependencies.
   */
  public FileLogger_Factory(Provider<FirebaseConfigObservableValues> fbConfigValuesProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<Context> contextProvider) {
    this.fbConfigValuesProvider = fbConfigValuesProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Wraps the javax.inject providers with Providers.asDaggerProvider. The other overload takes
   * Dagger providers as they are.
   */
  public static FileLogger_Factory create(
      javax.inject.Provider<FirebaseConfigObservableValues> fbConfigValuesProvider,
      javax.inject.Provider<AppDispatchers> appDispatchersProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new FileLogger_Factory(Providers.asDaggerProvider(fbConfigValuesProvider), Providers.asDaggerProvider(appDispatchersProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static FileLogger_Factory create(
      Provider<FirebaseConfigObservableValues> fbConfigValuesProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<Context> contextProvider) {
    return new FileLogger_Factory(fbConfigValuesProvider, appDispatchersProvider, contextProvider);
  }

  /**
   * Constructs a FileLogger directly from resolved values, in the constructor's order: config
   * values, dispatchers, context.
   */
  public static FileLogger newInstance(FirebaseConfigObservableValues fbConfigValues,
      AppDispatchers appDispatchers, Context context) {
    return new FileLogger(fbConfigValues, appDispatchers, context);
  }

  @Override
  public FileLogger get() {
    // Each call resolves all three providers in argument order and makes a new FileLogger.
    return newInstance(fbConfigValuesProvider.get(), appDispatchersProvider.get(), contextProvider.get());
  }
}
