/*
 * Dagger factory that builds a WeatherCategoryViewModel from a UnityRepository and a
 * FirebaseConfigValuesProvider. Each get() reads both providers, casts the values and calls
 * newInstance, so every call yields a new view model.
 */
package app.di;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UnityArticleSourceFactory implements Factory {
    public final Provider unityRepository;
    public final Provider config;

    public UnityArticleSourceFactory(Provider unityRepository, Provider config) {
        this.unityRepository = unityRepository;
        this.config = config;
    }


    @Override
    public final WeatherCategoryViewModel get() {
        // The repository provider is read before the config provider, following Java's
        // left-to-right argument evaluation.
        return newInstance(
                (UnityRepository) unityRepository.get(),
                (FirebaseConfigValuesProvider) config.get()
        );
    }

    /**
     * Wraps both javax.inject providers as Dagger providers and delegates to the other overload,
     * so both paths end in the same constructor.
     */
    public static UnityArticleSourceFactory create(
            javax.inject.Provider unityRepository,
            javax.inject.Provider config
    ) {
        return create(
                Providers.asDaggerProvider(unityRepository),
                Providers.asDaggerProvider(config)
        );
    }


    public static UnityArticleSourceFactory create(
            Provider unityRepository,
            Provider config
    ) {
        return new UnityArticleSourceFactory(unityRepository, config);
    }

    public static WeatherCategoryViewModel newInstance(
            UnityRepository unityRepository,
            FirebaseConfigValuesProvider config
    ) {
        return new WeatherCategoryViewModel(unityRepository, config);
    }

}
