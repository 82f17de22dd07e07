/*
 * Dagger factory that builds a BrivetroVideoTracker from a provider of UnityBrivetroManager. Each
 * get call asks the provider for a manager and wraps it in a new tracker.
 */
package app.tracking2;

import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BrivetroManagerFactory implements Factory<BrivetroVideoTracker> {
    public final Provider brivetroManagerProvider;

    public BrivetroManagerFactory(Provider provider) {
        this.brivetroManagerProvider = provider;
    }

    /**
     * Wraps a javax.inject provider as Dagger's Provider type, so both kinds of caller reach the
     * same constructor.
     */
    public static BrivetroManagerFactory create(javax.inject.Provider javaxProvider) {
        return new BrivetroManagerFactory(Providers.asDaggerProvider(javaxProvider));
    }

    public static BrivetroVideoTracker newInstance(UnityBrivetroManager unityBrivetroManager) {
        return new BrivetroVideoTracker(unityBrivetroManager);
    }

    public static BrivetroManagerFactory create(Provider provider) {
        return new BrivetroManagerFactory(provider);
    }

    @Override
    public final BrivetroVideoTracker get() {
        // The provider must yield a UnityBrivetroManager, or this cast throws ClassCastException.
        return newInstance((UnityBrivetroManager) brivetroManagerProvider.get());
    }
}
