/*
 * Dagger factory that builds a new BootstrapOptions on each get call from three providers: remote
 * config values, preference utilities and the Application. The create overloads accept Dagger
 * Providers as they are or JavaxProviders wrapped in constructor order, and newInstance does the
 * construction so it can also be called directly.
 */
package remoteconfig;

import android.app.Application;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;

import providers.JavaxProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfigBundleFactory implements Factory {
    public final Provider remoteConfigProvider;

    public final Provider preferenceUtilsProvider;

    public final Provider applicationProvider;

    /**
     * Arguments are stored unchanged; the order remote config, preferences, application must match
     * what get casts each field to.
     */
    public ConfigBundleFactory(Provider remoteConfigProvider,
            Provider preferenceUtilsProvider,
            Provider applicationProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final BootstrapOptions get() {
        // All three providers are queried per call in field order; each result is cast, so a
        // wrongly typed value throws ClassCastException before BootstrapOptions is built.
        return newInstance((FirebaseConfigValuesProvider) remoteConfigProvider.get(),
                (PreferenceUtils) preferenceUtilsProvider.get(), (Application) applicationProvider.get());
    }

    /**
     * Each JavaxProvider is wrapped through Providers.asDaggerProvider, in the same order the constructor expects.
     */
    public static ConfigBundleFactory create(
            JavaxProvider remoteConfigProvider,
            JavaxProvider preferenceUtilsProvider,
            JavaxProvider applicationProvider) {
        return new ConfigBundleFactory(Providers.asDaggerProvider(remoteConfigProvider), Providers.asDaggerProvider(preferenceUtilsProvider), Providers.asDaggerProvider(applicationProvider));
    }

    public static ConfigBundleFactory create(
            Provider remoteConfigProvider,
            Provider preferenceUtilsProvider,
            Provider applicationProvider) {
        return new ConfigBundleFactory(remoteConfigProvider, preferenceUtilsProvider, applicationProvider);
    }

    public static BootstrapOptions newInstance(FirebaseConfigValuesProvider remoteConfig,
            PreferenceUtils preferenceUtils, Application application) {
        return new BootstrapOptions(remoteConfig, preferenceUtils, application);
    }
}
