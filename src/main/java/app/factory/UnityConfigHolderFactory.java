/*
 * A Dagger factory that builds a LanguageDeepLinkHandler from a UnityTargetConfig. The config is
 * pulled from its provider on each get().
 */
package app.factory;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

public final class UnityConfigHolderFactory implements dagger.internal.Factory {

    public final dagger.internal.Provider provider;

    public UnityConfigHolderFactory(dagger.internal.Provider provider) {
        this.provider = provider;
    }

    public static UnityConfigHolderFactory create(dagger.internal.Provider provider) {
        return new UnityConfigHolderFactory(provider);
    }

    /**
     * Adapts a plain javax.inject provider to the Dagger provider type, so both overloads build
     * the same kind of factory.
     */
    public static UnityConfigHolderFactory create(javax.inject.Provider provider) {
        return new UnityConfigHolderFactory(dagger.internal.Providers.asDaggerProvider(provider));
    }

    public static LanguageDeepLinkHandler newInstance(UnityTargetConfig config) {
        return new LanguageDeepLinkHandler(config);
    }

    @Override
    public final LanguageDeepLinkHandler get() {
        // The provider must yield a UnityTargetConfig or the cast fails; every call builds a new
        // handler.
        return newInstance((UnityTargetConfig) provider.get());
    }
}
