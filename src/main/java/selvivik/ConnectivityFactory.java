/*
 * A Dagger factory that builds a StoryDetailsViewModel from providers of a PreferenceUtils, a
 * PushPromptManager and a ConnectivityListenerDelegate. The create overloads and the constructor
 * only store providers, and nothing is resolved until get(). Each call to get() asks every
 * provider for a value and returns a new view model. newInstance builds the same view model from
 * values already in hand, without any provider.
 */
package selvivik;

import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;

import providers.JavaxProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import remoteconfig.PushPromptManager;

public final class ConnectivityFactory implements Factory {
    /**
     * These are raw Provider fields, and get() casts their values. A provider of the wrong type
     * therefore fails there with a ClassCastException rather than at construction.
     */
    public final Provider preferenceUtilsProvider;
    public final Provider pushPromptManagerProvider;
    public final Provider connectivityListenerDelegateProvider;

    public ConnectivityFactory(Provider preferenceUtilsProvider, Provider pushPromptManagerProvider, Provider connectivityListenerDelegateProvider) {
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.pushPromptManagerProvider = pushPromptManagerProvider;
        this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
    }

    /**
     * Overload for JavaxProvider arguments: each is passed through Providers.asDaggerProvider, while the Provider
     * overload below stores them unchanged.
     */
    public static ConnectivityFactory create(JavaxProvider preferenceUtilsProvider, JavaxProvider pushPromptManagerProvider, JavaxProvider connectivityListenerDelegateProvider) {
        return new ConnectivityFactory(Providers.asDaggerProvider(preferenceUtilsProvider), Providers.asDaggerProvider(pushPromptManagerProvider), Providers.asDaggerProvider(connectivityListenerDelegateProvider));
    }

    public static StoryDetailsViewModel newInstance(PreferenceUtils preferenceUtils, PushPromptManager pushPromptManager, ConnectivityListenerDelegate connectivityListenerDelegate) {
        return new StoryDetailsViewModel(preferenceUtils, pushPromptManager, connectivityListenerDelegate);
    }

    public static ConnectivityFactory create(Provider preferenceUtilsProvider, Provider pushPromptManagerProvider, Provider connectivityListenerDelegateProvider) {
        return new ConnectivityFactory(preferenceUtilsProvider, pushPromptManagerProvider, connectivityListenerDelegateProvider);
    }

    @Override
    public final StoryDetailsViewModel get() {
        // Providers are read in argument order, PreferenceUtils first, so any side effects of
        // their get() calls happen in that order.
        return new StoryDetailsViewModel((PreferenceUtils) this.preferenceUtilsProvider.get(), (PushPromptManager) this.pushPromptManagerProvider.get(), (ConnectivityListenerDelegate) this.connectivityListenerDelegateProvider.get());
    }
}
