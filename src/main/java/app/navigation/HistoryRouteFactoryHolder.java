package app.navigation;

import ch.valneZa.i20Min.R;

import dagger.internal.Factory;

/**
 * The one Dagger factory of the route to the reading history; it needs no dependencies.
 */
public enum HistoryRouteFactoryHolder implements Factory<Route> {
    INSTANCE;

    @Override
    public Route get() {
        return new Route(R.id.ixte_tro_dest);
    }
}
