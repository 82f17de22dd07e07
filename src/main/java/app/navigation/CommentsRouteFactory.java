/*
 * Builds a Route to the comments destination. Both get() and the static newInstance() return a new
 * Route per call, holding only that destination id.
 */
package app.navigation;

import ch.valneZa.i20Min.R;

import dagger.internal.Factory;

/**
 * Dagger factory of the route to a story's comments.
 */
public final class CommentsRouteFactory implements Factory<Route> {
    public final javax.inject.Provider<?> screenDependenciesProvider;

    public CommentsRouteFactory(javax.inject.Provider<?> screenDependenciesProvider) {
        this.screenDependenciesProvider = screenDependenciesProvider;
    }

    @Override
    public Route get() {
        // The stored provider plays no part here, so calls from Dagger and direct calls build
        // identical routes.
        return newInstance();
    }

    public static Route newInstance() {
        return new Route(R.id.comments_dest);
    }
}
