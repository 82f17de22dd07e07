/*
 * Builds PodcastsListViewModel instances from four Dagger providers. create stores the providers,
 * converting javax.inject ones with Providers.asDaggerProvider. get then resolves every provider
 * afresh and hands the results to newInstance, which calls the constructor. Because get resolves
 * and constructs on every call, the factory never caches a view model.
 */
package ch.valneZa.i20Min.music.ui.podcasts;

import android.app.Application;

import ch.valneZa.i20Min.music.domain.common.MusicAdModel;
import ch.valneZa.i20Min.music.domain.media.library.BrowseTreeManager;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PodcastsListViewModel_Factory implements Factory<PodcastsListViewModel> {
    private final Provider<MusicAdModel> adModelProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<BrowseTreeManager> browseTreeManagerProvider;
    /**
     * The four fields are declared in the same order as the view-model constructor's parameters,
     * and get reads them in that order.
     */
    private final Provider<AppDispatchers> appDispatchersProvider;

    public PodcastsListViewModel_Factory(Provider<MusicAdModel> adModelProvider, Provider<Application> applicationProvider, Provider<BrowseTreeManager> browseTreeManagerProvider, Provider<AppDispatchers> appDispatchersProvider) {
        this.adModelProvider = adModelProvider;
        this.applicationProvider = applicationProvider;
        this.browseTreeManagerProvider = browseTreeManagerProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    public static PodcastsListViewModel_Factory create(Provider<MusicAdModel> adModelProvider, Provider<Application> applicationProvider, Provider<BrowseTreeManager> browseTreeManagerProvider, Provider<AppDispatchers> appDispatchersProvider) {
        return new PodcastsListViewModel_Factory(adModelProvider, applicationProvider, browseTreeManagerProvider, appDispatchersProvider);
    }

    /**
     * Adapter overload: each javax.inject provider is wrapped with Providers.asDaggerProvider, so
     * the fields hold a single provider type.
     */
    public static PodcastsListViewModel_Factory create(javax.inject.Provider<MusicAdModel> adModelProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<BrowseTreeManager> browseTreeManagerProvider, javax.inject.Provider<AppDispatchers> appDispatchersProvider) {
        return new PodcastsListViewModel_Factory(Providers.asDaggerProvider(adModelProvider),
                Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(browseTreeManagerProvider),
                Providers.asDaggerProvider(appDispatchersProvider));
    }

    /**
     * Static, so a caller that already holds the four dependencies can build the view model
     * without any providers; it passes each argument straight to the constructor.
     */
    public static PodcastsListViewModel newInstance(MusicAdModel musicAdModel, Application application, BrowseTreeManager browseTreeManager, AppDispatchers appDispatchers) {
        return new PodcastsListViewModel(musicAdModel, application, browseTreeManager, appDispatchers);
    }

    @Override
    public PodcastsListViewModel get() {
        // Providers are resolved left to right in constructor order; if any get() throws, no view
        // model is built.
        return newInstance(this.adModelProvider.get(), this.applicationProvider.get(), this.browseTreeManagerProvider.get(), this.appDispatchersProvider.get());
    }
}
