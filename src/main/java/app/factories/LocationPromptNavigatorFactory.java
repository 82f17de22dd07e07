package app.factories;

import app.factory.Navigator;

public final class LocationPromptNavigatorFactory implements r30.e_2 {
    public final r30.k_2 locationPromptManagerProvider;
    /**
     * This provider supplies an AgbUrlProvider, despite its name. The cast in get must match that
     * type.
     */
    public final r30.k_2 navigatorProvider;

    public LocationPromptNavigatorFactory(r30.k_2 navigatorProvider, r30.k_2 locationPromptManagerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.locationPromptManagerProvider = locationPromptManagerProvider;
    }

    public static LocationPromptNavigatorFactory create(d70.a_2 navigatorProvider, d70.a_2 locationPromptManagerProvider) {
        return new LocationPromptNavigatorFactory(r30.m_2.asDaggerProvider(navigatorProvider), r30.m_2.asDaggerProvider(locationPromptManagerProvider));
    }

    public static LocationPromptNavigatorFactory create(r30.k_2 navigatorProvider, r30.k_2 locationPromptManagerProvider) {
        return new LocationPromptNavigatorFactory(navigatorProvider, locationPromptManagerProvider);
    }

    public static LocationPromptNavigator newInstance(Navigator navigator, AgbUrlProvider locationPromptManager) {
        return new LocationPromptNavigator(navigator, locationPromptManager);
    }

    /**
     * Both providers are resolved on every call, so each get yields a new LocationPromptNavigator.
     */
    @Override
    public LocationPromptNavigator get() {
        return newInstance((Navigator) this.navigatorProvider.get(), (AgbUrlProvider) this.locationPromptManagerProvider.get());
    }
}
