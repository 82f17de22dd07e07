/*
 * Creates TdaRecommenderService for dependency injection. get() resolves Retrofit from
 * retrofitProvider and passes it with the module to provideTdaRecommenderService, which builds the
 * service through NetworkModule and checks that it is not null.
 */
package app.network.di;

import ch.valneza.tmn.data.api.TdaRecommenderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class TdaRecommenderServiceFactory implements Factory {

    public final NetworkModule module;

    public final Provider retrofitProvider;

    public TdaRecommenderServiceFactory(NetworkModule networkModule, Provider provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    public static TdaRecommenderServiceFactory create(NetworkModule networkModule, Provider provider) {
        return new TdaRecommenderServiceFactory(networkModule, provider);
    }

    /**
     * Adapts a javax.inject provider with Providers.asDaggerProvider, then constructs the factory
     * as the other overload does.
     */
    public static TdaRecommenderServiceFactory create(NetworkModule networkModule, javax.inject.Provider javaxProvider) {
        return new TdaRecommenderServiceFactory(networkModule, Providers.asDaggerProvider(javaxProvider));
    }

    /**
     * Static, so the service can be built without a factory; a null from the module throws
     * NullPointerException.
     */
    public static TdaRecommenderService provideTdaRecommenderService(NetworkModule networkModule, Retrofit retrofit) {
        TdaRecommenderService provideTdaRecommenderService = networkModule.provideTdaRecommenderService(retrofit);
        Preconditions.checkNotNullFromProvides(provideTdaRecommenderService);
        return provideTdaRecommenderService;
    }

    /**
     * Queries the provider on every call and keeps no result.
     */
    @Override
    public final TdaRecommenderService get() {
        return provideTdaRecommenderService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
