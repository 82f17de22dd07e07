/*
 * Supplies StoryActivityService for dependency injection. get() resolves a Retrofit through the
 * stored provider and hands it, with the module, to provideStoryActivityService, which delegates
 * to NetworkModule and throws NullPointerException on a null result.
 */
package app.network.di;

import ch.valneza.tmn.data.api.StoryActivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class StoryActivityServiceFactory implements Factory {

    public final NetworkModule module;

    public final Provider retrofitProvider;

    public StoryActivityServiceFactory(NetworkModule networkModule, Provider provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    public static StoryActivityServiceFactory create(NetworkModule networkModule, Provider provider) {
        return new StoryActivityServiceFactory(networkModule, provider);
    }

    /**
     * Both create overloads end in the same constructor; this one first adapts the javax.inject
     * provider.
     */
    public static StoryActivityServiceFactory create(NetworkModule networkModule, javax.inject.Provider javaxProvider) {
        return new StoryActivityServiceFactory(networkModule, Providers.asDaggerProvider(javaxProvider));
    }

    public static StoryActivityService provideStoryActivityService(NetworkModule networkModule, Retrofit retrofit) {
        StoryActivityService provideStoryActivityService = networkModule.provideStoryActivityService(retrofit);
        Preconditions.checkNotNullFromProvides(provideStoryActivityService);
        return provideStoryActivityService;
    }

    /**
     * Each call fetches Retrofit anew and goes through the module again; a wrongly typed provider
     * value throws ClassCastException at the cast.
     */
    @Override
    public final StoryActivityService get() {
        return provideStoryActivityService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
