package app.navigation;

import ch.valneZa.i20Min.R;

import dagger.internal.Factory;

/**
 * Dagger factory of the route to a podcast's episodes.
 */
public final class PodcastRouteFactory implements Factory<Route> {
    public final javax.inject.Provider<?> screenDependenciesProvider;

    public PodcastRouteFactory(javax.inject.Provider<?> screenDependenciesProvider) {
        this.screenDependenciesProvider = screenDependenciesProvider;
    }

    @Override
    public Route get() {
        return newInstance();
    }

    public static Route newInstance() {
        return new Route(R.id.podcast_details_dest);
    }
}
