/*
 * Dagger factory that produces a CacheClearModule from dispatchers, the application state manager,
 * a CacheEvictor and a CacheStore. get pulls one value from each provider and forwards them
 * through newInstance in argument order, creating a new module each call. The javax.inject
 * overload of create wraps its providers first, while the other overload stores them unchanged.
 */
package app.startup;

import cache.CacheStore;
import app.video.tabs.CacheEvictor;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CacheManagerFactory implements Factory<CacheClearModule> {
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<ApplicationStateManager> applicationStateManagerProvider;
    public final Provider<CacheStore> cacheProvider;
    public final Provider<CacheEvictor> cacheEvictorProvider;

    /**
     * The evictor is the third argument and the store the fourth, the reverse of their field
     * declaration order; create, newInstance and get all follow the argument order.
     */
    public CacheManagerFactory(Provider<AppDispatchers> provider, Provider<ApplicationStateManager> provider2, Provider<CacheEvictor> provider3, Provider<CacheStore> provider4) {
        this.appDispatchersProvider = provider;
        this.applicationStateManagerProvider = provider2;
        this.cacheEvictorProvider = provider3;
        this.cacheProvider = provider4;
    }

    /**
     * Overload for javax.inject.Provider; each is adapted with asDaggerProvider before storing.
     */
    public static CacheManagerFactory create(javax.inject.Provider<AppDispatchers> provider, javax.inject.Provider<ApplicationStateManager> provider2, javax.inject.Provider<CacheEvictor> provider3, javax.inject.Provider<CacheStore> provider4) {
        return new CacheManagerFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4));
    }

    /**
     * Builds a module from ready values with no providers involved.
     */
    public static CacheClearModule newInstance(AppDispatchers appDispatchers, ApplicationStateManager applicationStateManager, CacheEvictor cacheEvictor, CacheStore cache) {
        return new CacheClearModule(appDispatchers, applicationStateManager, cacheEvictor, cache);
    }

    public static CacheManagerFactory create(Provider<AppDispatchers> provider, Provider<ApplicationStateManager> provider2, Provider<CacheEvictor> provider3, Provider<CacheStore> provider4) {
        return new CacheManagerFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public CacheClearModule get() {
        // Arguments are evaluated left to right, so a throwing provider stops the later ones from
        // being called.
        return newInstance(this.appDispatchersProvider.get(), this.applicationStateManagerProvider.get(), this.cacheEvictorProvider.get(), this.cacheProvider.get());
    }
}
