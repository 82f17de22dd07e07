/*
 * Builds ArticleDurableFeedTransformer objects from six providers: a UnityTargetConfig, two
 * remote-config sources, a CommunityViewModel, an Android Context and a LocaleManager. A static
 * create overload builds the factory, which only keeps the providers; each get() resolves them and
 * passes the results through newInstance to the transformer constructor.
 * ArticleListViewModel_Factory below takes a Provider<ArticleDurableFeedTransformer>, and an
 * instance of this factory can be passed as that provider.
 */
package ch.valneZa.i20Min.ui.front.viewmodels;

import android.content.Context;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import app.factory2.CommunityViewModel;

import ch.valneZa.i20Min.domain.locale.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ArticleDurableFeedTransformer_Factory implements Factory<ArticleDurableFeedTransformer> {
    /**
     * The fields are listed alphabetically; the order that counts is the parameter order of the
     * constructor, get() and newInstance.
     */
    private final Provider<Context> contextProvider;
    private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;
    private final Provider<FirebaseConfigObservableValues> firebaseConfigObservableValuesProvider;
    /**
     * Holds a CommunityViewModel provider under this name. ArticleListViewModel_Factory declares a
     * field of the same type, but whether both receive the same object depends on how that type is
     * bound.
     */
    private final Provider<CommunityViewModel> frontRecommenderUseCaseProvider;
    private final Provider<LocaleManager> localeManagerProvider;
    private final Provider<UnityTargetConfig> unityTargetConfigProvider;

    /**
     * Keeps the providers unresolved. The Context is therefore fetched anew on every get() rather
     * than captured once. No null checks are made, so a null provider fails at get().
     */
    public ArticleDurableFeedTransformer_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider, Provider<FirebaseConfigObservableValues> firebaseConfigObservableValuesProvider, Provider<CommunityViewModel> frontRecommenderUseCaseProvider, Provider<Context> contextProvider, Provider<LocaleManager> localeManagerProvider) {
        this.unityTargetConfigProvider = unityTargetConfigProvider;
        this.fbConfigValuesProvider = fbConfigValuesProvider;
        this.firebaseConfigObservableValuesProvider = firebaseConfigObservableValuesProvider;
        this.frontRecommenderUseCaseProvider = frontRecommenderUseCaseProvider;
        this.contextProvider = contextProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override
    public ArticleDurableFeedTransformer get() {
        // Resolves all six providers in order, then constructs a new transformer. An exception
        // from, say, the fourth provider skips the remaining two and builds nothing.
        return newInstance(this.unityTargetConfigProvider.get(), this.fbConfigValuesProvider.get(), this.firebaseConfigObservableValuesProvider.get(), this.frontRecommenderUseCaseProvider.get(), this.contextProvider.get(), this.localeManagerProvider.get());
    }

    /**
     * Converts each javax.inject provider with Providers.asDaggerProvider and keeps its position,
     * so the six arguments reach the constructor in the same order.
     */
    public static ArticleDurableFeedTransformer_Factory create(javax.inject.Provider<UnityTargetConfig> unityTargetConfigProvider, javax.inject.Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider, javax.inject.Provider<FirebaseConfigObservableValues> firebaseConfigObservableValuesProvider, javax.inject.Provider<CommunityViewModel> frontRecommenderUseCaseProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocaleManager> localeManagerProvider) {
        return new ArticleDurableFeedTransformer_Factory(Providers.asDaggerProvider(unityTargetConfigProvider), Providers.asDaggerProvider(fbConfigValuesProvider), Providers.asDaggerProvider(firebaseConfigObservableValuesProvider), Providers.asDaggerProvider(frontRecommenderUseCaseProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(localeManagerProvider));
    }

    /**
     * Passes Dagger providers straight through.
     */
    public static ArticleDurableFeedTransformer_Factory create(Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider, Provider<FirebaseConfigObservableValues> firebaseConfigObservableValuesProvider, Provider<CommunityViewModel> frontRecommenderUseCaseProvider, Provider<Context> contextProvider, Provider<LocaleManager> localeManagerProvider) {
        return new ArticleDurableFeedTransformer_Factory(unityTargetConfigProvider, fbConfigValuesProvider, firebaseConfigObservableValuesProvider, frontRecommenderUseCaseProvider, contextProvider, localeManagerProvider);
    }

    /**
     * Lets a caller build a transformer from resolved dependencies directly. The parameter order
     * mirrors the ArticleDurableFeedTransformer constructor and must change along with it.
     */
    public static ArticleDurableFeedTransformer newInstance(UnityTargetConfig unityTargetConfig, UnityFBConfigValuesProvider fbConfigValuesProvider, FirebaseConfigObservableValues firebaseConfigObservableValues, CommunityViewModel frontRecommenderUseCase, Context context, LocaleManager localeManager) {
        return new ArticleDurableFeedTransformer(unityTargetConfig, fbConfigValuesProvider, firebaseConfigObservableValues, frontRecommenderUseCase, context, localeManager);
    }
}
