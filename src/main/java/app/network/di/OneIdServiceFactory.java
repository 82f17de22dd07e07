/*
 * Builds OneIdService for the injection graph. get() and the static provideOneIdService share one
 * path: Retrofit from retrofitProvider, then NetworkModule.provideOneIdService, then a non-null
 * check.
 */
package app.network.di;

import ch.valneza.tmn.data.api.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class OneIdServiceFactory implements Factory {

    public final NetworkModule module;

    public final Provider retrofitProvider;

    public OneIdServiceFactory(NetworkModule networkModule, Provider provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    public static OneIdServiceFactory create(NetworkModule networkModule, Provider provider) {
        return new OneIdServiceFactory(networkModule, provider);
    }

    /**
     * Wraps the javax.inject provider as a Dagger provider before constructing.
     */
    public static OneIdServiceFactory create(NetworkModule networkModule, javax.inject.Provider javaxProvider) {
        return new OneIdServiceFactory(networkModule, Providers.asDaggerProvider(javaxProvider));
    }

    /**
     * Callable without a factory instance; throws NullPointerException when the module returns
     * null.
     */
    public static OneIdService provideOneIdService(NetworkModule networkModule, Retrofit retrofit) {
        OneIdService provideOneIdService = networkModule.provideOneIdService(retrofit);
        Preconditions.checkNotNullFromProvides(provideOneIdService);
        return provideOneIdService;
    }

    /**
     * Calls the Retrofit provider and the module on every invocation and holds nothing between
     * calls.
     */
    @Override
    public final OneIdService get() {
        return provideOneIdService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
