package app.navigation;

import ch.valneZa.i20Min.R;

import dagger.internal.Factory;

/**
 * Dagger factory of the route to the app settings.
 */
public final class SettingsRouteFactory implements Factory<Route> {
    public final javax.inject.Provider<?> screenDependenciesProvider;

    public SettingsRouteFactory(javax.inject.Provider<?> screenDependenciesProvider) {
        this.screenDependenciesProvider = screenDependenciesProvider;
    }

    @Override
    public Route get() {
        return newInstance();
    }

    public static Route newInstance() {
        return new Route(R.id.app_settings_dest);
    }
}
