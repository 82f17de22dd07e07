package app.factory;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

/**
 * Factory for RadioDeepLinkHandler that reads the config from the provider on every get().
 */
public final class UnityConfigWrapperFactory implements r30.e_2 {

    public final r30.k_2 provider;

    public UnityConfigWrapperFactory(r30.k_2 provider) {
        this.provider = provider;
    }

    public static UnityConfigWrapperFactory create(r30.k_2 provider) {
        return new UnityConfigWrapperFactory(provider);
    }

    /**
     * Adapts the other provider type before storing it.
     */
    public static UnityConfigWrapperFactory create(d70.a_2 provider) {
        return new UnityConfigWrapperFactory(r30.m_2.asDaggerProvider(provider));
    }

    public static RadioDeepLinkHandler newInstance(UnityTargetConfig config) {
        return new RadioDeepLinkHandler(config);
    }

    @Override
    public final RadioDeepLinkHandler get() {
        // The provided value must be a UnityTargetConfig, or the cast throws.
        return newInstance((UnityTargetConfig) provider.get());
    }
}
