/*
 * Builds WidgetService for the injection graph. get() takes a Retrofit from the held provider and
 * passes it, with the module, to provideWidgetService, which delegates to NetworkModule.
 */
package app.network.di;

import ch.valneza.tmn.data.api.WidgetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class WidgetServiceFactory implements Factory {

    public final NetworkModule module;

    public final Provider retrofitProvider;

    public WidgetServiceFactory(NetworkModule networkModule, Provider provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    public static WidgetServiceFactory create(NetworkModule networkModule, Provider provider) {
        return new WidgetServiceFactory(networkModule, provider);
    }

    public static WidgetServiceFactory create(NetworkModule networkModule, javax.inject.Provider javaxProvider) {
        return new WidgetServiceFactory(networkModule, Providers.asDaggerProvider(javaxProvider));
    }

    /**
     * Usable without a factory instance; rejects a null from the module with NullPointerException.
     */
    public static WidgetService provideWidgetService(NetworkModule networkModule, Retrofit retrofit) {
        WidgetService provideWidgetService = networkModule.provideWidgetService(retrofit);
        Preconditions.checkNotNullFromProvides(provideWidgetService);
        return provideWidgetService;
    }

    /**
     * Resolves Retrofit anew on every call and stores no service, so repeated calls reach the
     * module each time.
     */
    @Override
    public final WidgetService get() {
        return provideWidgetService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
