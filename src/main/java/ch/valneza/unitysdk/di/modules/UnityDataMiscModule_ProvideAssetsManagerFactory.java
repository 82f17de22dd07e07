/*
 * Dagger factory that gets an AssetsDataManager from UnityDataMiscModule for a Context. The
 * context provider is stored and only resolved inside get, which passes the context to the static
 * provideAssetsManager. That method calls the module singleton and fails with a
 * NullPointerException if the module returns null.
 */
package ch.valneza.unitysdk.di.modules;

import android.content.Context;

import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UnityDataMiscModule_ProvideAssetsManagerFactory implements Factory<AssetsDataManager> {
  private final Provider<Context> contextProvider;

  public UnityDataMiscModule_ProvideAssetsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsDataManager get() {
    // The Context is resolved on every call rather than held, so between calls this factory keeps
    // only the provider and no reference to a Context.
    return provideAssetsManager(contextProvider.get());
  }

  public static UnityDataMiscModule_ProvideAssetsManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new UnityDataMiscModule_ProvideAssetsManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static UnityDataMiscModule_ProvideAssetsManagerFactory create(
      Provider<Context> contextProvider) {
    return new UnityDataMiscModule_ProvideAssetsManagerFactory(contextProvider);
  }

  /**
   * Static entry point usable without a factory; the module's result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static AssetsDataManager provideAssetsManager(Context context) {
    AssetsDataManager manager = UnityDataMiscModule.INSTANCE.provideAssetsManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
