/*
 * Supplies RecommendationsViewModel instances for Dagger. Each get call resolves an
 * ArticleRecommender and two prebid use cases from stored providers and passes them to the view
 * model constructor in that order. The two create overloads differ only in whether the incoming
 * providers are javax.inject ones that need wrapping.
 */
package app.story2;

import app.factory2.ArticleRecommender;
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase;
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RecommendationsUseCaseFactory implements Factory<RecommendationsViewModel> {
    public final Provider<ArticleRecommender> recommendationsUseCaseProvider;
    public final Provider<GoldlayerPrebidUseCase> goldLayerPrebidUseCaseProvider;
    public final Provider<PrebidUseCase> prebidUseCaseProvider;

    public RecommendationsUseCaseFactory(Provider<ArticleRecommender> recommendationsUseCaseProvider, Provider<GoldlayerPrebidUseCase> goldLayerPrebidUseCaseProvider, Provider<PrebidUseCase> prebidUseCaseProvider) {
        this.recommendationsUseCaseProvider = recommendationsUseCaseProvider;
        this.goldLayerPrebidUseCaseProvider = goldLayerPrebidUseCaseProvider;
        this.prebidUseCaseProvider = prebidUseCaseProvider;
    }

    public static RecommendationsUseCaseFactory create(javax.inject.Provider<ArticleRecommender> recommendationsUseCaseProvider, javax.inject.Provider<GoldlayerPrebidUseCase> goldLayerPrebidUseCaseProvider, javax.inject.Provider<PrebidUseCase> prebidUseCaseProvider) {
        // Each javax.inject provider is wrapped with Providers.asDaggerProvider so the constructor
        // receives the Dagger provider type it stores.
        return new RecommendationsUseCaseFactory(Providers.asDaggerProvider(recommendationsUseCaseProvider), Providers.asDaggerProvider(goldLayerPrebidUseCaseProvider), Providers.asDaggerProvider(prebidUseCaseProvider));
    }

    /**
     * Static entry point that builds the view model from already resolved dependencies without
     * touching any provider.
     */
    public static RecommendationsViewModel newInstance(ArticleRecommender recommendationsUseCase, GoldlayerPrebidUseCase goldLayerPrebidUseCase, PrebidUseCase prebidUseCase) {
        return new RecommendationsViewModel(recommendationsUseCase, goldLayerPrebidUseCase, prebidUseCase);
    }

    public static RecommendationsUseCaseFactory create(Provider<ArticleRecommender> recommendationsUseCaseProvider, Provider<GoldlayerPrebidUseCase> goldLayerPrebidUseCaseProvider, Provider<PrebidUseCase> prebidUseCaseProvider) {
        return new RecommendationsUseCaseFactory(recommendationsUseCaseProvider, goldLayerPrebidUseCaseProvider, prebidUseCaseProvider);
    }

    @Override 
    public final RecommendationsViewModel get() {
        // Returns a fresh view model on each call. Dependencies are resolved at call time in the
        // order recommender, Goldlayer prebid, prebid, matching the parameters of newInstance.
        return newInstance(recommendationsUseCaseProvider.get(), goldLayerPrebidUseCaseProvider.get(), prebidUseCaseProvider.get());
    }
}
