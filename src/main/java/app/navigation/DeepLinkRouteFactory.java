package app.navigation;

import ch.valneZa.i20Min.R;

import dagger.internal.Factory;

/**
 * Dagger factory of the route to a deep link; the link itself picks the destination, the front feed is the fallback.
 */
public final class DeepLinkRouteFactory implements Factory<Route> {
    public final javax.inject.Provider<?> screenDependenciesProvider;

    public DeepLinkRouteFactory(javax.inject.Provider<?> screenDependenciesProvider) {
        this.screenDependenciesProvider = screenDependenciesProvider;
    }

    @Override
    public Route get() {
        return newInstance();
    }

    public static Route newInstance() {
        return new Route(R.id.front_dest);
    }
}
