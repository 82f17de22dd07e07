/*
 * A Dagger factory that turns the UnityTargetConfig supplied by its provider into a new
 * RadioDeepLinkHandler each time get() is called.
 */
package app.factory;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

public final class UnityConfigWrapperFactory implements dagger.internal.Factory {

    public final dagger.internal.Provider provider;

    public UnityConfigWrapperFactory(dagger.internal.Provider provider) {
        this.provider = provider;
    }

    public static UnityConfigWrapperFactory create(dagger.internal.Provider provider) {
        return new UnityConfigWrapperFactory(provider);
    }

    /**
     * Wraps the javax.inject provider as a Dagger provider so that get() can use one provider
     * type.
     */
    public static UnityConfigWrapperFactory create(javax.inject.Provider provider) {
        return new UnityConfigWrapperFactory(dagger.internal.Providers.asDaggerProvider(provider));
    }

    public static RadioDeepLinkHandler newInstance(UnityTargetConfig config) {
        return new RadioDeepLinkHandler(config);
    }

    @Override
    public final RadioDeepLinkHandler get() {
        // Fails with a cast error unless the provider yields a UnityTargetConfig.
        return newInstance((UnityTargetConfig) provider.get());
    }
}
