package selvivik;

import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;

import d70.a_2;

import r30.e_2;
import r30.k_2;
import r30.m_2;

import remoteconfig.PushPromptManager;

/**
 * Factory for StoryDetailsViewModel; each get() returns a fresh instance with no caching.
 */
public final class ConnectivityFactory implements e_2 {
    public final k_2 preferenceUtilsProvider;
    public final k_2 pushPromptManagerProvider;
    public final k_2 connectivityListenerDelegateProvider;

    public ConnectivityFactory(k_2 preferenceUtilsProvider, k_2 pushPromptManagerProvider, k_2 connectivityListenerDelegateProvider) {
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.pushPromptManagerProvider = pushPromptManagerProvider;
        this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
    }

    /**
     * Overload for a_2 arguments: each is passed through m_2.asDaggerProvider, while the k_2
     * overload below stores them unchanged.
     */
    public static ConnectivityFactory create(a_2 preferenceUtilsProvider, a_2 pushPromptManagerProvider, a_2 connectivityListenerDelegateProvider) {
        return new ConnectivityFactory(m_2.asDaggerProvider(preferenceUtilsProvider), m_2.asDaggerProvider(pushPromptManagerProvider), m_2.asDaggerProvider(connectivityListenerDelegateProvider));
    }

    /**
     * Static path that takes ready dependencies instead of providers.
     */
    public static StoryDetailsViewModel newInstance(PreferenceUtils preferenceUtils, PushPromptManager pushPromptManager, ConnectivityListenerDelegate connectivityListenerDelegate) {
        return new StoryDetailsViewModel(preferenceUtils, pushPromptManager, connectivityListenerDelegate);
    }

    public static ConnectivityFactory create(k_2 preferenceUtilsProvider, k_2 pushPromptManagerProvider, k_2 connectivityListenerDelegateProvider) {
        return new ConnectivityFactory(preferenceUtilsProvider, pushPromptManagerProvider, connectivityListenerDelegateProvider);
    }

    @Override
    public final StoryDetailsViewModel get() {
        // The three providers are queried in argument order on every call; an unexpected value
        // type fails with ClassCastException only at this point.
        return new StoryDetailsViewModel((PreferenceUtils) this.preferenceUtilsProvider.get(), (PushPromptManager) this.pushPromptManagerProvider.get(), (ConnectivityListenerDelegate) this.connectivityListenerDelegateProvider.get());
    }
}
