package remoteconfig;

import android.app.Application;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;

import d70.a_2;
import r30.e_2;
import r30.k_2;
import r30.m_2;

public final class ConfigBundleFactory implements e_2 {
    public final k_2 remoteConfigProvider;

    public final k_2 preferenceUtilsProvider;

    public final k_2 applicationProvider;

    public ConfigBundleFactory(k_2 remoteConfigProvider,
            k_2 preferenceUtilsProvider,
            k_2 applicationProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Resolves all three providers and builds a fresh BootstrapOptions on every call. Each cast
     * throws ClassCastException if its provider yields another type.
     */
    @Override
    public final BootstrapOptions get() {
        return newInstance((FirebaseConfigValuesProvider) remoteConfigProvider.get(),
                (PreferenceUtils) preferenceUtilsProvider.get(), (Application) applicationProvider.get());
    }

    /**
     * Each a_2 is wrapped through m_2.asDaggerProvider, in the same order the constructor expects.
     */
    public static ConfigBundleFactory create(
            a_2 remoteConfigProvider,
            a_2 preferenceUtilsProvider,
            a_2 applicationProvider) {
        return new ConfigBundleFactory(m_2.asDaggerProvider(remoteConfigProvider), m_2.asDaggerProvider(preferenceUtilsProvider), m_2.asDaggerProvider(applicationProvider));
    }

    public static ConfigBundleFactory create(
            k_2 remoteConfigProvider,
            k_2 preferenceUtilsProvider,
            k_2 applicationProvider) {
        return new ConfigBundleFactory(remoteConfigProvider, preferenceUtilsProvider, applicationProvider);
    }

    /**
     * Arguments must stay in this order: remote config, preferences, application.
     */
    public static BootstrapOptions newInstance(FirebaseConfigValuesProvider remoteConfig,
            PreferenceUtils preferenceUtils, Application application) {
        return new BootstrapOptions(remoteConfig, preferenceUtils, application);
    }
}
