/*
 * Builds NowTeaserCacheInitializer instances for Dagger from four providers stored at
 * construction. Each get() asks every provider for its current value and passes the four results
 * to newInstance, which calls the constructor. The factory keeps no instance of its own, so
 * whether repeated requests share one initializer depends only on what the providers return.
 * create and the public constructor are two equivalent ways to wire the providers.
 */
package ch.valneZa.i20Min.appinitializers;

import androidx.media3.datasource.cache.Cache;

import ch.valneZa.i20Min.nowPlayer.ui.widget.NowTeaserCacheEvictor;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowTeaserCacheInitializer_Factory implements Factory<NowTeaserCacheInitializer> {
  /**
   * Providers are stored instead of their values, so nothing is resolved until get() runs.
   */
  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<ApplicationStateManager> applicationStateManagerProvider;

  public final Provider<NowTeaserCacheEvictor> cacheEvictorProvider;

  public final Provider<Cache> cacheProvider;

  public NowTeaserCacheInitializer_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<NowTeaserCacheEvictor> cacheEvictorProvider, Provider<Cache> cacheProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.cacheEvictorProvider = cacheEvictorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NowTeaserCacheInitializer get() {
    // Providers are read in argument order: dispatchers, state manager, evictor, then cache. If
    // one of them throws, the build stops before the constructor runs.
    return newInstance(appDispatchersProvider.get(), applicationStateManagerProvider.get(), cacheEvictorProvider.get(), cacheProvider.get());
  }

  public static NowTeaserCacheInitializer_Factory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<NowTeaserCacheEvictor> cacheEvictorProvider, Provider<Cache> cacheProvider) {
    return new NowTeaserCacheInitializer_Factory(appDispatchersProvider, applicationStateManagerProvider, cacheEvictorProvider, cacheProvider);
  }

  public static NowTeaserCacheInitializer newInstance(AppDispatchers appDispatchers,
      ApplicationStateManager applicationStateManager, NowTeaserCacheEvictor cacheEvictor,
      Cache cache) {
    // get() builds through this method, and callers can also use it with dependencies they have
    // already resolved, without any providers.
    return new NowTeaserCacheInitializer(appDispatchers, applicationStateManager, cacheEvictor, cache);
  }
}
