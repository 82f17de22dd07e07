package app.navigation;

import ch.valneZa.i20Min.R;

import dagger.internal.Factory;

/**
 * The one Dagger factory of the route to the content rating dialog; it needs no dependencies.
 */
public enum RatingRouteFactoryHolder implements Factory<Route> {
    INSTANCE;

    @Override
    public Route get() {
        return new Route(R.id.content_rating_dest);
    }
}
