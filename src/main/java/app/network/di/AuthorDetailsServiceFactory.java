/*
 * Produces AuthorDetailsService for the injection graph through a single path. get() resolves
 * Retrofit from retrofitProvider and hands it with the module to provideAuthorDetailsService,
 * which calls NetworkModule and then rejects null.
 */
package app.network.di;

import ch.valneza.tmn.data.api.AuthorDetailsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class AuthorDetailsServiceFactory implements Factory {

    public final NetworkModule module;

    public final Provider retrofitProvider;

    public AuthorDetailsServiceFactory(NetworkModule networkModule, Provider provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    public static AuthorDetailsServiceFactory create(NetworkModule networkModule, Provider provider) {
        return new AuthorDetailsServiceFactory(networkModule, provider);
    }

    /**
     * Wraps its argument with Providers.asDaggerProvider, then builds the same factory as the
     * other overload.
     */
    public static AuthorDetailsServiceFactory create(NetworkModule networkModule, javax.inject.Provider javaxProvider) {
        return new AuthorDetailsServiceFactory(networkModule, Providers.asDaggerProvider(javaxProvider));
    }

    public static AuthorDetailsService provideAuthorDetailsService(NetworkModule networkModule, Retrofit retrofit) {
        AuthorDetailsService provideAuthorDetailsService = networkModule.provideAuthorDetailsService(retrofit);
        Preconditions.checkNotNullFromProvides(provideAuthorDetailsService);
        return provideAuthorDetailsService;
    }

    /**
     * Every call resolves Retrofit again and goes through the module again; a provider yielding a
     * non-Retrofit value fails the cast with ClassCastException.
     */
    @Override
    public final AuthorDetailsService get() {
        return provideAuthorDetailsService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
