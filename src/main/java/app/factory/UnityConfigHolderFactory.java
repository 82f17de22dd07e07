package app.factory;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

/**
 * Factory for LanguageDeepLinkHandler that reads the config from the provider on every get().
 */
public final class UnityConfigHolderFactory implements r30.e_2 {

    public final r30.k_2 provider;

    public UnityConfigHolderFactory(r30.k_2 provider) {
        this.provider = provider;
    }

    public static UnityConfigHolderFactory create(r30.k_2 provider) {
        return new UnityConfigHolderFactory(provider);
    }

    /**
     * Adapts the other provider type before storing it.
     */
    public static UnityConfigHolderFactory create(d70.a_2 provider) {
        return new UnityConfigHolderFactory(r30.m_2.asDaggerProvider(provider));
    }

    public static LanguageDeepLinkHandler newInstance(UnityTargetConfig config) {
        return new LanguageDeepLinkHandler(config);
    }

    @Override
    public final LanguageDeepLinkHandler get() {
        // The provided value must be a UnityTargetConfig, or the cast throws.
        return newInstance((UnityTargetConfig) provider.get());
    }
}
