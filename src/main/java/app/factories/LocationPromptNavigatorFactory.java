/*
 * Dagger factory that pairs a Navigator with a LocationPromptManager into a new
 * LocationPromptNavigator on every get. The two providers are stored in constructor order,
 * navigator first. Each create overload forwards them unchanged, apart from wrapping javax
 * providers.
 */
package app.factories;

import app.factory.Navigator;
import prompt.LocationPromptManager;

public final class LocationPromptNavigatorFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider locationPromptManagerProvider;
    /**
     * This provider supplies the LocationPromptManager (the AgbUrlProvider), despite its name. The
     * cast in get must match that type.
     */
    public final dagger.internal.Provider navigatorProvider;

    public LocationPromptNavigatorFactory(dagger.internal.Provider navigatorProvider, dagger.internal.Provider locationPromptManagerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.locationPromptManagerProvider = locationPromptManagerProvider;
    }

    public static LocationPromptNavigatorFactory create(javax.inject.Provider navigatorProvider, javax.inject.Provider locationPromptManagerProvider) {
        return new LocationPromptNavigatorFactory(dagger.internal.Providers.asDaggerProvider(navigatorProvider), dagger.internal.Providers.asDaggerProvider(locationPromptManagerProvider));
    }

    public static LocationPromptNavigatorFactory create(dagger.internal.Provider navigatorProvider, dagger.internal.Provider locationPromptManagerProvider) {
        return new LocationPromptNavigatorFactory(navigatorProvider, locationPromptManagerProvider);
    }

    /**
     * Takes both dependencies already resolved, for callers that build the navigator without
     * providers.
     */
    public static LocationPromptNavigator newInstance(Navigator navigator, LocationPromptManager locationPromptManager) {
        return new LocationPromptNavigator(navigator, locationPromptManager);
    }

    @Override
    public LocationPromptNavigator get() {
        // The casts follow constructor order: navigatorProvider must yield a Navigator and
        // locationPromptManagerProvider a LocationPromptManager, or this line throws
        // ClassCastException.
        return newInstance((Navigator) this.navigatorProvider.get(), (LocationPromptManager) this.locationPromptManagerProvider.get());
    }
}
