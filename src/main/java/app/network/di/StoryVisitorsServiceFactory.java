/*
 * Produces StoryVisitorsService for the injection graph by delegating get() to the static
 * provideStoryVisitorsService, passing the module and a Retrofit from the held provider.
 */
package app.network.di;

import ch.valneza.tmn.data.api.StoryVisitorsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class StoryVisitorsServiceFactory implements Factory {

    public final NetworkModule module;

    public final Provider retrofitProvider;

    public StoryVisitorsServiceFactory(NetworkModule networkModule, Provider provider) {
        this.module = networkModule;
        this.retrofitProvider = provider;
    }

    public static StoryVisitorsServiceFactory create(NetworkModule networkModule, Provider provider) {
        return new StoryVisitorsServiceFactory(networkModule, provider);
    }

    /**
     * Wraps the javax.inject provider so the factory holds a Dagger provider like the other
     * overload.
     */
    public static StoryVisitorsServiceFactory create(NetworkModule networkModule, javax.inject.Provider javaxProvider) {
        return new StoryVisitorsServiceFactory(networkModule, Providers.asDaggerProvider(javaxProvider));
    }

    /**
     * Calls NetworkModule.provideStoryVisitorsService and rejects a null return with
     * NullPointerException, so callers never receive null.
     */
    public static StoryVisitorsService provideStoryVisitorsService(NetworkModule networkModule, Retrofit retrofit) {
        StoryVisitorsService provideStoryVisitorsService = networkModule.provideStoryVisitorsService(retrofit);
        Preconditions.checkNotNullFromProvides(provideStoryVisitorsService);
        return provideStoryVisitorsService;
    }

    /**
     * Nothing is stored between calls: Retrofit is resolved and the service is built each time.
     */
    @Override
    public final StoryVisitorsService get() {
        return provideStoryVisitorsService(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
