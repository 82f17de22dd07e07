/*
 * Dagger factory for IxteTroCallback, taking a StoryVisitorsService, UnityPreferenceUtils,
 * AppDispatchers and a UnityFBConfigValuesProvider. Dependencies are stored as providers and
 * resolved only inside get, in the order the constructor parameters take. The two create overloads
 * differ only in whether javax.inject providers must first be adapted to Dagger's type.
 */
package app.story.factory;

import ch.valneza.tmn.data.api.StoryVisitorsService;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory whose get builds a new IxteTroCallback on every call.
 */
public final class StoryVisitorsViewModelFactory implements dagger.internal.Factory {

    public final Provider appDispatchersProvider;

    public final Provider fbConfigValuesProvider;

    public final Provider preferenceUtilsProvider;

    public final Provider serviceProvider;

    /**
     * Parameter order is service, preference utils, dispatchers, config values provider, which
     * differs from the field declaration order; passing them in another order fails only at get,
     * as a ClassCastException.
     */
    public StoryVisitorsViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.serviceProvider = provider;
        this.preferenceUtilsProvider = provider2;
        this.appDispatchersProvider = provider3;
        this.fbConfigValuesProvider = provider4;
    }

    /**
     * Each javax.inject provider is wrapped with Providers.asDaggerProvider so the stored fields
     * all share Dagger's Provider type.
     */
    public static StoryVisitorsViewModelFactory create(javax.inject.Provider service, javax.inject.Provider preferenceUtils, javax.inject.Provider appDispatchers, javax.inject.Provider fbConfigValuesProvider) {
        return new StoryVisitorsViewModelFactory(Providers.asDaggerProvider(service), Providers.asDaggerProvider(preferenceUtils), Providers.asDaggerProvider(appDispatchers), Providers.asDaggerProvider(fbConfigValuesProvider));
    }

    /**
     * Needs no factory instance: callers holding ready dependencies can build the callback
     * directly, with arguments in constructor order.
     */
    public static IxteTroCallback newInstance(StoryVisitorsService storyVisitorsService, UnityPreferenceUtils unityPreferenceUtils, AppDispatchers appDispatchers, UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
        return new IxteTroCallback(storyVisitorsService, unityPreferenceUtils, appDispatchers, unityFBConfigValuesProvider);
    }

    @Override
    public IxteTroCallback get() {
        // Pulls one value from each of the four providers per call; whether those values are
        // shared or new depends on the providers' scoping.
        return newInstance((StoryVisitorsService) this.serviceProvider.get(), (UnityPreferenceUtils) this.preferenceUtilsProvider.get(), (AppDispatchers) this.appDispatchersProvider.get(), (UnityFBConfigValuesProvider) this.fbConfigValuesProvider.get());
    }

    /**
     * Stores the Dagger providers as given, with no adaptation step.
     */
    public static StoryVisitorsViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new StoryVisitorsViewModelFactory(provider, provider2, provider3, provider4);
    }
}
