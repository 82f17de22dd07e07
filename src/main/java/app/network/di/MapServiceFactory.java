/*
 * Provides MapService for injection: get() pulls Retrofit from the held provider, and
 * provideMapService asks NetworkModule to create the service and refuses a null result with
 * NullPointerException.
 */
package app.network.di;

import ch.valneza.tmn.data.api.MapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class MapServiceFactory implements Factory {

    public final NetworkModule module;

    public final Provider retrofitProvider;

    public MapServiceFactory(NetworkModule networkModule, Provider provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    public static MapServiceFactory create(NetworkModule networkModule, Provider provider) {
        return new MapServiceFactory(networkModule, provider);
    }

    /**
     * Converts a javax.inject provider with Providers.asDaggerProvider and is otherwise identical
     * to the other create.
     */
    public static MapServiceFactory create(NetworkModule networkModule, javax.inject.Provider javaxProvider) {
        return new MapServiceFactory(networkModule, Providers.asDaggerProvider(javaxProvider));
    }

    public static MapService provideMapService(NetworkModule networkModule, Retrofit retrofit) {
        MapService provideMapService = networkModule.provideMapService(retrofit);
        Preconditions.checkNotNullFromProvides(provideMapService);
        return provideMapService;
    }

    /**
     * Fetches Retrofit on each call; a value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public final MapService get() {
        return provideMapService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
