/*
 * Callers obtain a factory through either create overload; each get() then pulls one object from
 * every provider and hands them to newInstance. newInstance can also be called directly when the
 * six dependencies are already at hand. The parameter order is repository, preferences, config,
 * tracking manager, TDA tracking manager, content tracker. get() reads the providers in that same
 * order, which decides the order in which they resolve.
 */
package app.ui.delegates;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;

import tda.TdaTrackingManager;

import tracking.ContentTracker;

/**
 * Builds a new ArticleSearchContext on every get(). It keeps the six provider fields rather than
 * values, so each dependency is fetched from its field at call time.
 */
public final class SearchViewModelFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider configProvider;
    public final dagger.internal.Provider preferenceUtilsProvider;
    public final dagger.internal.Provider repositoryProvider;
    public final dagger.internal.Provider tdaTrackingManagerProvider;
    public final dagger.internal.Provider trackMetaProvider;
    public final dagger.internal.Provider trackingManagerProvider;

    /**
     * Fields are assigned in parameter order, not declaration order. All six parameters share the
     * Provider type, so swapping two arguments compiles and only fails with a ClassCastException
     * inside get().
     */
    public SearchViewModelFactory(dagger.internal.Provider repositoryProvider, dagger.internal.Provider preferenceUtilsProvider, dagger.internal.Provider configProvider, dagger.internal.Provider trackingManagerProvider, dagger.internal.Provider tdaTrackingManagerProvider, dagger.internal.Provider trackMetaProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.configProvider = configProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.tdaTrackingManagerProvider = tdaTrackingManagerProvider;
        this.trackMetaProvider = trackMetaProvider;
    }

    /**
     * Overload that accepts javax.inject.Provider arguments, wrapping each one through m_2.asDaggerProvider
     * before constructing.
     */
    public static SearchViewModelFactory create(javax.inject.Provider repositoryProvider, javax.inject.Provider preferenceUtilsProvider, javax.inject.Provider configProvider, javax.inject.Provider trackingManagerProvider, javax.inject.Provider tdaTrackingManagerProvider, javax.inject.Provider trackMetaProvider) {
        return new SearchViewModelFactory(dagger.internal.Providers.asDaggerProvider(repositoryProvider), dagger.internal.Providers.asDaggerProvider(preferenceUtilsProvider), dagger.internal.Providers.asDaggerProvider(configProvider), dagger.internal.Providers.asDaggerProvider(trackingManagerProvider), dagger.internal.Providers.asDaggerProvider(tdaTrackingManagerProvider), dagger.internal.Providers.asDaggerProvider(trackMetaProvider));
    }

    /**
     * Builds an ArticleSearchContext from concrete values without any providers; get() routes
     * through here, so a change to construction needs to be made in one place only.
     */
    public static ArticleSearchContext newInstance(SearchRepository repository, PreferenceUtils preferenceUtils, FirebaseConfigValuesProvider config, UnityTrackingManager trackingManager, TdaTrackingManager tdaTrackingManager, ContentTracker trackMeta) {
        return new ArticleSearchContext(repository, preferenceUtils, config, trackingManager, tdaTrackingManager, trackMeta);
    }

    /**
     * Stores the given providers unchanged; nothing is resolved until get().
     */
    public static SearchViewModelFactory create(dagger.internal.Provider repositoryProvider, dagger.internal.Provider preferenceUtilsProvider, dagger.internal.Provider configProvider, dagger.internal.Provider trackingManagerProvider, dagger.internal.Provider tdaTrackingManagerProvider, dagger.internal.Provider trackMetaProvider) {
        return new SearchViewModelFactory(repositoryProvider, preferenceUtilsProvider, configProvider, trackingManagerProvider, tdaTrackingManagerProvider, trackMetaProvider);
    }

    @Override
    public final ArticleSearchContext get() {
        // Each get() calls every provider exactly once. Whether a provider returns a shared or a
        // fresh object depends on its binding, not on this factory. A provider yielding the wrong
        // type fails at the matching cast.
        return newInstance((SearchRepository) this.repositoryProvider.get(), (PreferenceUtils) this.preferenceUtilsProvider.get(), (FirebaseConfigValuesProvider) this.configProvider.get(), (UnityTrackingManager) this.trackingManagerProvider.get(), (TdaTrackingManager) this.tdaTrackingManagerProvider.get(), (ContentTracker) this.trackMetaProvider.get());
    }
}
