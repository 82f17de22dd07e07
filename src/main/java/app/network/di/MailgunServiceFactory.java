/*
 * Creates MailgunService for dependency injection by routing get() through provideMailgunService.
 * A Retrofit from the stored provider goes to NetworkModule, and a null from the module throws
 * NullPointerException.
 */
package app.network.di;

import ch.valneza.tmn.data.api.MailgunService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

/**
 * Keeps no result of its own; any caching belongs to the component that uses it.
 */
public final class MailgunServiceFactory implements Factory {

    public final NetworkModule module;

    public final Provider retrofitProvider;

    public MailgunServiceFactory(NetworkModule networkModule, Provider provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    public static MailgunServiceFactory create(NetworkModule networkModule, Provider provider) {
        return new MailgunServiceFactory(networkModule, provider);
    }

    public static MailgunServiceFactory create(NetworkModule networkModule, javax.inject.Provider javaxProvider) {
        return new MailgunServiceFactory(networkModule, Providers.asDaggerProvider(javaxProvider));
    }

    public static MailgunService provideMailgunService(NetworkModule networkModule, Retrofit retrofit) {
        MailgunService provideMailgunService = networkModule.provideMailgunService(retrofit);
        Preconditions.checkNotNullFromProvides(provideMailgunService);
        return provideMailgunService;
    }

    /**
     * The Retrofit provider is queried on each call, so every call creates the service anew
     * through the module.
     */
    @Override
    public final MailgunService get() {
        return provideMailgunService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
