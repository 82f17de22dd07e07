/*
 * Dependency-injection factory that constructs a fresh FrontTabViewModel on each get call from
 * three providers: network utilities, remote config values and an Android context. Both create
 * overloads yield the same factory; the javax.inject one wraps each provider first. newInstance
 * builds the view model directly from ready objects.
 */
package app.adapters;

import android.content.Context;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.ui.connectivity.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkConfigFactory implements Factory {
    public final Provider configProvider;
    public final Provider contextProvider;
    public final Provider networkUtilsProvider;

    /**
     * The parameter order must match what get casts each provider to: network utilities, then
     * config, then context. A mismatch fails with ClassCastException only when get runs.
     */
    public NetworkConfigFactory(Provider provider, Provider provider2, Provider provider3) {
        this.networkUtilsProvider = provider;
        this.configProvider = provider2;
        this.contextProvider = provider3;
    }

    public static NetworkConfigFactory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        return new NetworkConfigFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    public static NetworkConfigFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new NetworkConfigFactory(provider, provider2, provider3);
    }

    public static FrontTabViewModel newInstance(NetworkUtils networkUtils, FirebaseConfigValuesProvider firebaseConfigValuesProvider, Context context) {
        return new FrontTabViewModel(networkUtils, firebaseConfigValuesProvider, context);
    }

    @Override
    public FrontTabViewModel get() {
        return newInstance((NetworkUtils) this.networkUtilsProvider.get(), (FirebaseConfigValuesProvider) this.configProvider.get(), (Context) this.contextProvider.get());
    }
}
