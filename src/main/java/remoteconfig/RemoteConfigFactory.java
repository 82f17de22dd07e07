/*
 * Dagger factory producing a new ConfigProvider on each get call from the
 * FirebaseConfigValuesProvider its provider returns. create takes a Dagger Provider as it is or
 * wraps a JavaxProvider first, and newInstance performs the construction so it can be used without
 * the factory.
 */
package remoteconfig;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import providers.JavaxProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RemoteConfigFactory implements Factory {
    public final Provider remoteConfigProvider;

    public RemoteConfigFactory(Provider remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public final ConfigProvider get() {
        // Queries the provider on every call; a value of another type fails with
        // ClassCastException.
        return newInstance((FirebaseConfigValuesProvider) remoteConfigProvider.get());
    }

    /**
     * Adapts JavaxProvider through Providers.asDaggerProvider, then defers to the Provider path.
     */
    public static RemoteConfigFactory create(
            JavaxProvider remoteConfigProvider) {
        return new RemoteConfigFactory(Providers.asDaggerProvider(remoteConfigProvider));
    }

    public static RemoteConfigFactory create(
            Provider remoteConfigProvider) {
        return new RemoteConfigFactory(remoteConfigProvider);
    }

    public static ConfigProvider newInstance(FirebaseConfigValuesProvider remoteConfig) {
        return new ConfigProvider(remoteConfig);
    }
}
