/*
 * Supplies AnalyticsService for dependency injection: get() takes a Retrofit from the held
 * provider and passes it with the module to provideAnalyticsService, which delegates to
 * NetworkModule and checks the result.
 */
package app.network.di;

import ch.valneza.tmn.data.api.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class AnalyticsServiceFactory implements Factory {

    public final NetworkModule module;

    public final Provider retrofitProvider;

    public AnalyticsServiceFactory(NetworkModule networkModule, Provider provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    public static AnalyticsServiceFactory create(NetworkModule networkModule, Provider provider) {
        return new AnalyticsServiceFactory(networkModule, provider);
    }

    /**
     * Adapts a javax.inject provider to a Dagger one, so both overloads build the same factory.
     */
    public static AnalyticsServiceFactory create(NetworkModule networkModule, javax.inject.Provider javaxProvider) {
        return new AnalyticsServiceFactory(networkModule, Providers.asDaggerProvider(javaxProvider));
    }

    /**
     * Throws NullPointerException if the module returns null, since provider methods may not yield
     * null.
     */
    public static AnalyticsService provideAnalyticsService(NetworkModule networkModule, Retrofit retrofit) {
        AnalyticsService provideAnalyticsService = networkModule.provideAnalyticsService(retrofit);
        Preconditions.checkNotNullFromProvides(provideAnalyticsService);
        return provideAnalyticsService;
    }

    /**
     * No caching: each call fetches Retrofit and asks the module again.
     */
    @Override
    public final AnalyticsService get() {
        return provideAnalyticsService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
