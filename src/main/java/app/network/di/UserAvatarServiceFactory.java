/*
 * Supplies UserAvatarService for the injection graph. A Retrofit obtained from the stored provider
 * goes through provideUserAvatarService to NetworkModule, and the result is checked for null
 * before it is returned.
 */
package app.network.di;

import ch.valneza.tmn.data.api.UserAvatarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class UserAvatarServiceFactory implements Factory {

    public final NetworkModule module;

    public final Provider retrofitProvider;

    public UserAvatarServiceFactory(NetworkModule networkModule, Provider provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    public static UserAvatarServiceFactory create(NetworkModule networkModule, Provider provider) {
        return new UserAvatarServiceFactory(networkModule, provider);
    }

    /**
     * Lets a javax.inject provider be used by first converting it to a Dagger provider.
     */
    public static UserAvatarServiceFactory create(NetworkModule networkModule, javax.inject.Provider javaxProvider) {
        return new UserAvatarServiceFactory(networkModule, Providers.asDaggerProvider(javaxProvider));
    }

    public static UserAvatarService provideUserAvatarService(NetworkModule networkModule, Retrofit retrofit) {
        UserAvatarService provideUserAvatarService = networkModule.provideUserAvatarService(retrofit);
        Preconditions.checkNotNullFromProvides(provideUserAvatarService);
        return provideUserAvatarService;
    }

    /**
     * Resolves Retrofit on each call and caches no service here; the cast throws
     * ClassCastException if the provider yields another type.
     */
    @Override
    public final UserAvatarService get() {
        return provideUserAvatarService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
