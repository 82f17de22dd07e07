/*
 * Provides UserStatisticService for injection: get() pulls Retrofit from retrofitProvider, and
 * provideUserStatisticService has NetworkModule create the service, throwing NullPointerException
 * if the module returns null.
 */
package app.network.di;

import ch.valneza.tmn.data.api.UserStatisticService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

/**
 * Holds only the module and the Retrofit provider, both fixed at construction, so one instance can
 * be asked for the service any number of times.
 */
public final class UserStatisticServiceFactory implements Factory {

    public final NetworkModule module;

    public final Provider retrofitProvider;

    public UserStatisticServiceFactory(NetworkModule networkModule, Provider provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    public static UserStatisticServiceFactory create(NetworkModule networkModule, Provider provider) {
        return new UserStatisticServiceFactory(networkModule, provider);
    }

    public static UserStatisticServiceFactory create(NetworkModule networkModule, javax.inject.Provider javaxProvider) {
        return new UserStatisticServiceFactory(networkModule, Providers.asDaggerProvider(javaxProvider));
    }

    public static UserStatisticService provideUserStatisticService(NetworkModule networkModule, Retrofit retrofit) {
        UserStatisticService provideUserStatisticService = networkModule.provideUserStatisticService(retrofit);
        Preconditions.checkNotNullFromProvides(provideUserStatisticService);
        return provideUserStatisticService;
    }

    /**
     * Does not cache: each call goes back to the Retrofit provider and the module, and a
     * non-Retrofit value fails the cast.
     */
    @Override
    public final UserStatisticService get() {
        return provideUserStatisticService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
