/*
 * Dagger factory for VideoCategoryUseCase built from a remote-config provider and a
 * UnityRepository provider. get() resolves both providers, casts the values and calls newInstance.
 * The create overloads accept javax.inject or Dagger providers.
 */
package app.articles2;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CategoryLookupFactory
        implements Factory {

    /**
     * Holds a provider whose value get() casts to FirebaseConfigValuesProvider. A wrong binding
     * fails only at that cast.
     */
    public final Provider firebaseConfigValuesProvider;
    public final Provider unityRepositoryProvider;

    public CategoryLookupFactory(Provider firebaseConfigValuesProvider, Provider unityRepositoryProvider) {
        super();
        this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
        this.unityRepositoryProvider = unityRepositoryProvider;
    }

    /**
     * Wraps both javax providers via Providers.asDaggerProvider and keeps their order.
     */
    public static CategoryLookupFactory create(javax.inject.Provider javaxProvider, javax.inject.Provider javaxProvider2) {
        return new CategoryLookupFactory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2));
    }

    public static VideoCategoryUseCase newInstance(FirebaseConfigValuesProvider provider, UnityRepository repository) {
        return new VideoCategoryUseCase(provider, repository);
    }

    public static CategoryLookupFactory create(Provider provider, Provider provider2) {
        return new CategoryLookupFactory(provider, provider2);
    }

    @Override
    public final VideoCategoryUseCase get() {
        // Builds a new use case on every call, asking both providers in field order.
        return newInstance((FirebaseConfigValuesProvider) this.firebaseConfigValuesProvider.get(), (UnityRepository) this.unityRepositoryProvider.get());
    }
}
