package app.navigation;

import ch.valneZa.i20Min.R;

import dagger.internal.Factory;

/**
 * Dagger factory of the route to the login screen. Besides the screen dependencies it receives
 * the remote config and the app state.
 */
public final class LoginRouteFactory implements Factory<Route> {
    public final javax.inject.Provider<?> screenDependenciesProvider;
    public final javax.inject.Provider<?> firebaseConfigProvider;
    public final javax.inject.Provider<?> appStateProvider;

    public LoginRouteFactory(javax.inject.Provider<?> screenDependenciesProvider, javax.inject.Provider<?> firebaseConfigProvider, javax.inject.Provider<?> appStateProvider) {
        this.screenDependenciesProvider = screenDependenciesProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public Route get() {
        return newInstance();
    }

    public static Route newInstance() {
        return new Route(R.id.login_dest);
    }
}
