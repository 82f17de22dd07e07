package app.story.factory;

import ch.valneza.tmn.data.api.StoryVisitorsService;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import r30.k_2;
import r30.m_2;

/**
 * Dagger factory whose get builds a new IxteTroCallback on every call.
 */
public final class StoryVisitorsViewModelFactory implements r30.e_2 {

    public final k_2 appDispatchersProvider;

    public final k_2 fbConfigValuesProvider;

    public final k_2 preferenceUtilsProvider;

    public final k_2 serviceProvider;

    /**
     * Parameter order is service, preferences, dispatchers, config; the fields are declared in a
     * different order, so match by position here.
     */
    public StoryVisitorsViewModelFactory(k_2 provider, k_2 provider2, k_2 provider3, k_2 provider4) {
        this.serviceProvider = provider;
        this.preferenceUtilsProvider = provider2;
        this.appDispatchersProvider = provider3;
        this.fbConfigValuesProvider = provider4;
    }

    /**
     * Same argument order as the constructor; each provider is wrapped for Dagger first.
     */
    public static StoryVisitorsViewModelFactory create(d70.a_2 service, d70.a_2 preferenceUtils, d70.a_2 appDispatchers, d70.a_2 fbConfigValuesProvider) {
        return new StoryVisitorsViewModelFactory(m_2.asDaggerProvider(service), m_2.asDaggerProvider(preferenceUtils), m_2.asDaggerProvider(appDispatchers), m_2.asDaggerProvider(fbConfigValuesProvider));
    }

    public static IxteTroCallback newInstance(StoryVisitorsService storyVisitorsService, UnityPreferenceUtils unityPreferenceUtils, AppDispatchers appDispatchers, UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
        return new IxteTroCallback(storyVisitorsService, unityPreferenceUtils, appDispatchers, unityFBConfigValuesProvider);
    }

    @Override
    public IxteTroCallback get() {
        // Every get queries each provider again, so only a scoped provider gives callbacks a
        // shared dependency.
        return newInstance((StoryVisitorsService) this.serviceProvider.get(), (UnityPreferenceUtils) this.preferenceUtilsProvider.get(), (AppDispatchers) this.appDispatchersProvider.get(), (UnityFBConfigValuesProvider) this.fbConfigValuesProvider.get());
    }

    public static StoryVisitorsViewModelFactory create(k_2 provider, k_2 provider2, k_2 provider3, k_2 provider4) {
        return new StoryVisitorsViewModelFactory(provider, provider2, provider3, provider4);
    }
}
