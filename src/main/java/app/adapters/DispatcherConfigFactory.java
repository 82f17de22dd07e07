/*
 * Dependency-injection factory that builds a new RadioTabViewModel from a remote-config provider
 * and a dispatchers provider on each get call. The javax.inject overload of create wraps its
 * providers into Dagger ones, and newInstance builds the view model directly from ready objects.
 */
package app.adapters;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DispatcherConfigFactory implements Factory {
    public final Provider appDispatchersProvider;
    public final Provider configProvider;

    /**
     * The first provider must supply the config values and the second the dispatchers, because get
     * casts them in that order.
     */
    public DispatcherConfigFactory(Provider provider, Provider provider2) {
        this.configProvider = provider;
        this.appDispatchersProvider = provider2;
    }

    public static DispatcherConfigFactory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new DispatcherConfigFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static DispatcherConfigFactory create(Provider provider, Provider provider2) {
        return new DispatcherConfigFactory(provider, provider2);
    }

    public static RadioTabViewModel newInstance(FirebaseConfigValuesProvider firebaseConfigValuesProvider, AppDispatchers appDispatchers) {
        return new RadioTabViewModel(firebaseConfigValuesProvider, appDispatchers);
    }

    @Override
    public RadioTabViewModel get() {
        return newInstance((FirebaseConfigValuesProvider) this.configProvider.get(), (AppDispatchers) this.appDispatchersProvider.get());
    }
}
