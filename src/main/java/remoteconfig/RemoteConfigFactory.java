package remoteconfig;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import d70.a_2;
import r30.e_2;
import r30.k_2;
import r30.m_2;

public final class RemoteConfigFactory implements e_2 {
    public final k_2 remoteConfigProvider;

    public RemoteConfigFactory(k_2 remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Builds a new ConfigProvider on every call. The cast throws ClassCastException if the
     * provider yields another type.
     */
    @Override
    public final ConfigProvider get() {
        return newInstance((FirebaseConfigValuesProvider) remoteConfigProvider.get());
    }

    /**
     * Adapts a_2 through m_2.asDaggerProvider, then defers to the k_2 path.
     */
    public static RemoteConfigFactory create(
            a_2 remoteConfigProvider) {
        return new RemoteConfigFactory(m_2.asDaggerProvider(remoteConfigProvider));
    }

    public static RemoteConfigFactory create(
            k_2 remoteConfigProvider) {
        return new RemoteConfigFactory(remoteConfigProvider);
    }

    public static ConfigProvider newInstance(FirebaseConfigValuesProvider remoteConfig) {
        return new ConfigProvider(remoteConfig);
    }
}
