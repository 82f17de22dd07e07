/*
 * Dagger factory that builds a LanguageInitializer from a LocaleManager and the Unity
 * multi-language API. Each get call draws one value from both providers and creates a new
 * initializer through newInstance. The create overloads differ only in adapting javax.inject
 * providers first.
 */
package app.startup;

import ch.valneZa.i20Min.domain.locale.LocaleManager;

import ch.valneza.unitysdk.language.UnityMultiLanguageApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocaleUnityBridgeFactory implements Factory<LanguageInitializer> {
    public final Provider<LocaleManager> localeManagerProvider;
    public final Provider<UnityMultiLanguageApi> unityMultiLangProvider;

    public LocaleUnityBridgeFactory(Provider<LocaleManager> provider, Provider<UnityMultiLanguageApi> provider2) {
        this.localeManagerProvider = provider;
        this.unityMultiLangProvider = provider2;
    }

    /**
     * Overload for javax.inject.Provider; each is adapted with asDaggerProvider before storing.
     */
    public static LocaleUnityBridgeFactory create(javax.inject.Provider<LocaleManager> provider, javax.inject.Provider<UnityMultiLanguageApi> provider2) {
        return new LocaleUnityBridgeFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    /**
     * Argument order, locale manager then multi-language API, matches the LanguageInitializer
     * constructor.
     */
    public static LanguageInitializer newInstance(LocaleManager localeManager, UnityMultiLanguageApi unityMultiLang) {
        return new LanguageInitializer(localeManager, unityMultiLang);
    }

    public static LocaleUnityBridgeFactory create(Provider<LocaleManager> provider, Provider<UnityMultiLanguageApi> provider2) {
        return new LocaleUnityBridgeFactory(provider, provider2);
    }

    @Override
    public LanguageInitializer get() {
        // On every get, the locale manager provider is called before the multi-language one, and a
        // new initializer is returned.
        return newInstance(this.localeManagerProvider.get(), this.unityMultiLangProvider.get());
    }
}
