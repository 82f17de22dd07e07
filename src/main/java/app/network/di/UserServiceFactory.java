/*
 * Produces UserService for dependency injection by routing get() through the static
 * provideUserService. That method asks NetworkModule for the service, built on a Retrofit from the
 * held provider, and rejects null.
 */
package app.network.di;

import ch.valneza.tmn.data.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class UserServiceFactory implements Factory {

    public final NetworkModule module;

    public final Provider retrofitProvider;

    public UserServiceFactory(NetworkModule networkModule, Provider provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    public static UserServiceFactory create(NetworkModule networkModule, Provider provider) {
        return new UserServiceFactory(networkModule, provider);
    }

    /**
     * Same as the other create, except that it first wraps the javax.inject provider.
     */
    public static UserServiceFactory create(NetworkModule networkModule, javax.inject.Provider javaxProvider) {
        return new UserServiceFactory(networkModule, Providers.asDaggerProvider(javaxProvider));
    }

    public static UserService provideUserService(NetworkModule networkModule, Retrofit retrofit) {
        UserService provideUserService = networkModule.provideUserService(retrofit);
        Preconditions.checkNotNullFromProvides(provideUserService);
        return provideUserService;
    }

    /**
     * Every call resolves Retrofit and asks the module again; nothing is held between calls.
     */
    @Override
    public final UserService get() {
        return provideUserService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
