package app.ui.delegates;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;

import tda.TdaTrackingManager;

import tracking.ContentTracker;

/**
 * Builds a new GlobeMapFragment2 on every get(). It keeps the six provider fields rather than
 * values, so each dependency is fetched from its field at call time.
 */
public final class SearchViewModelFactory implements r30.e_2 {
    public final r30.k_2 configProvider;
    public final r30.k_2 preferenceUtilsProvider;
    public final r30.k_2 repositoryProvider;
    public final r30.k_2 tdaTrackingManagerProvider;
    public final r30.k_2 trackMetaProvider;
    public final r30.k_2 trackingManagerProvider;

    /**
     * Argument order must match newInstance. Swapping two same-typed provider arguments still
     * compiles but makes get() throw ClassCastException.
     */
    public SearchViewModelFactory(r30.k_2 repositoryProvider, r30.k_2 preferenceUtilsProvider, r30.k_2 configProvider, r30.k_2 trackingManagerProvider, r30.k_2 tdaTrackingManagerProvider, r30.k_2 trackMetaProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.configProvider = configProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.tdaTrackingManagerProvider = tdaTrackingManagerProvider;
        this.trackMetaProvider = trackMetaProvider;
    }

    /**
     * Overload that accepts d70.a_2 arguments, wrapping each one through m_2.asDaggerProvider
     * before constructing.
     */
    public static SearchViewModelFactory create(d70.a_2 repositoryProvider, d70.a_2 preferenceUtilsProvider, d70.a_2 configProvider, d70.a_2 trackingManagerProvider, d70.a_2 tdaTrackingManagerProvider, d70.a_2 trackMetaProvider) {
        return new SearchViewModelFactory(r30.m_2.asDaggerProvider(repositoryProvider), r30.m_2.asDaggerProvider(preferenceUtilsProvider), r30.m_2.asDaggerProvider(configProvider), r30.m_2.asDaggerProvider(trackingManagerProvider), r30.m_2.asDaggerProvider(tdaTrackingManagerProvider), r30.m_2.asDaggerProvider(trackMetaProvider));
    }

    public static GlobeMapFragment2 newInstance(SearchRepository repository, PreferenceUtils preferenceUtils, FirebaseConfigValuesProvider config, UnityTrackingManager trackingManager, TdaTrackingManager tdaTrackingManager, ContentTracker trackMeta) {
        return new GlobeMapFragment2(repository, preferenceUtils, config, trackingManager, tdaTrackingManager, trackMeta);
    }

    public static SearchViewModelFactory create(r30.k_2 repositoryProvider, r30.k_2 preferenceUtilsProvider, r30.k_2 configProvider, r30.k_2 trackingManagerProvider, r30.k_2 tdaTrackingManagerProvider, r30.k_2 trackMetaProvider) {
        return new SearchViewModelFactory(repositoryProvider, preferenceUtilsProvider, configProvider, trackingManagerProvider, tdaTrackingManagerProvider, trackMetaProvider);
    }

    @Override
    public final GlobeMapFragment2 get() {
        // The casts are unchecked until here. A field supplying the wrong type fails only when
        // get() runs, not at construction.
        return newInstance((SearchRepository) this.repositoryProvider.get(), (PreferenceUtils) this.preferenceUtilsProvider.get(), (FirebaseConfigValuesProvider) this.configProvider.get(), (UnityTrackingManager) this.trackingManagerProvider.get(), (TdaTrackingManager) this.tdaTrackingManagerProvider.get(), (ContentTracker) this.trackMetaProvider.get());
    }
}
