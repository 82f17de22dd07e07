/*
 * Dagger's factory for ArticleViewModel: get() pulls both dependencies at call time and passes
 * them to newInstance, which is where the constructor is called.
 */
package valsavel;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds the valsavel state view model from its two providers, a new one on every get() (the
 * activity's view-model store keeps the one it shows).
 */
public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
    /**
     * The dependencies are kept as providers, so each get() reads them afresh instead of once at
     * construction.
     */
    private final Provider<FirebaseConfigObservableValues> observableValuesProvider;
    private final Provider<UnityPreferenceUtils> preferencesProvider;

    public ArticleViewModel_Factory(Provider<FirebaseConfigObservableValues> observableValuesProvider, Provider<UnityPreferenceUtils> preferencesProvider) {
        this.observableValuesProvider = observableValuesProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ArticleViewModel get() {
        return newInstance(observableValuesProvider.get(), preferencesProvider.get());
    }

    /**
     * For javax providers: Providers.asDaggerProvider adapts each one to the dagger.internal type
     * that the constructor takes.
     */
    public static ArticleViewModel_Factory create(javax.inject.Provider<FirebaseConfigObservableValues> observableValuesProvider, javax.inject.Provider<UnityPreferenceUtils> preferencesProvider) {
        return new ArticleViewModel_Factory(Providers.asDaggerProvider(observableValuesProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * For providers already of the dagger.internal type, which are stored as given.
     */
    public static ArticleViewModel_Factory create(Provider<FirebaseConfigObservableValues> observableValuesProvider, Provider<UnityPreferenceUtils> preferencesProvider) {
        return new ArticleViewModel_Factory(observableValuesProvider, preferencesProvider);
    }

    /**
     * Builds the view model from ready dependencies, with no providers involved.
     */
    public static ArticleViewModel newInstance(FirebaseConfigObservableValues observableValues, UnityPreferenceUtils preferences) {
        return new ArticleViewModel(observableValues, preferences);
    }
}
