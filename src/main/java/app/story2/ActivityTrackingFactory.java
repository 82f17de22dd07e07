/*
 * Builds StoryArticleViewModel instances for Dagger from seven dependencies, each held behind its
 * own provider. A graph obtains the factory through one of the two create overloads and then calls
 * get. Get resolves every provider at that moment and hands the results to newInstance in a fixed
 * positional order. The factory holds no state besides the seven providers, so it can be asked for
 * any number of view models.
 */
package app.story2;

import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitystory.misc.util.NanoIDUtils;
import app.story.factory.StoryRepository;
import app.consent.OneTrustManager;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import tda.TdaTrackingManager;

public final class ActivityTrackingFactory implements Factory<StoryArticleViewModel> {
    /**
     * Providers are stored instead of resolved values, so each dependency is looked up only when
     * get runs, with whatever scoping the supplying provider applies.
     */
    public final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;
    public final Provider<CommunityRepository> communityRepositoryProvider;
    public final Provider<OneTrustManager> oneTrustManagerProvider;
    public final Provider<PreferenceUtils> preferenceUtilsProvider;
    public final Provider<StoryRepository> repositoryProvider;
    public final Provider<NanoIDUtils> nanoIDUtilsProvider;
    public final Provider<TdaTrackingManager> tdaTrackingManagerProvider;

    /**
     * Both create overloads pass providers to this constructor by position, in this parameter
     * order. The field declarations above list the same seven providers in a different order,
     * which has no effect.
     */
    public ActivityTrackingFactory(Provider<StoryRepository> repositoryProvider, Provider<NanoIDUtils> nanoIDUtilsProvider, Provider<ArticleActivityRepository> articleActivityRepositoryProvider, Provider<CommunityRepository> communityRepositoryProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<TdaTrackingManager> tdaTrackingManagerProvider, Provider<OneTrustManager> oneTrustManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.nanoIDUtilsProvider = nanoIDUtilsProvider;
        this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
        this.communityRepositoryProvider = communityRepositoryProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.tdaTrackingManagerProvider = tdaTrackingManagerProvider;
        this.oneTrustManagerProvider = oneTrustManagerProvider;
    }

    /**
     * Wraps each plain javax.inject provider with Providers.asDaggerProvider before constructing,
     * so callers holding the standard interface can still build the factory.
     */
    public static ActivityTrackingFactory create(javax.inject.Provider<StoryRepository> repositoryProvider, javax.inject.Provider<NanoIDUtils> nanoIDUtilsProvider, javax.inject.Provider<ArticleActivityRepository> articleActivityRepositoryProvider, javax.inject.Provider<CommunityRepository> communityRepositoryProvider, javax.inject.Provider<PreferenceUtils> preferenceUtilsProvider, javax.inject.Provider<TdaTrackingManager> tdaTrackingManagerProvider, javax.inject.Provider<OneTrustManager> oneTrustManagerProvider) {
        return new ActivityTrackingFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(nanoIDUtilsProvider), Providers.asDaggerProvider(articleActivityRepositoryProvider), Providers.asDaggerProvider(communityRepositoryProvider), Providers.asDaggerProvider(preferenceUtilsProvider), Providers.asDaggerProvider(tdaTrackingManagerProvider), Providers.asDaggerProvider(oneTrustManagerProvider));
    }

    /**
     * Static, so a view model can be built straight from already resolved dependencies without a
     * factory instance. Arguments reach the StoryArticleViewModel constructor in the order they
     * arrive.
     */
    public static StoryArticleViewModel newInstance(StoryRepository repository, NanoIDUtils nanoIDUtils, ArticleActivityRepository articleActivityRepository, CommunityRepository communityRepository, PreferenceUtils preferenceUtils, TdaTrackingManager tdaTrackingManager, OneTrustManager oneTrustManager) {
        return new StoryArticleViewModel(repository, nanoIDUtils, articleActivityRepository, communityRepository, preferenceUtils, tdaTrackingManager, oneTrustManager);
    }

    /**
     * Overload for callers that already hold Dagger providers; they are passed through without
     * wrapping.
     */
    public static ActivityTrackingFactory create(Provider<StoryRepository> repositoryProvider, Provider<NanoIDUtils> nanoIDUtilsProvider, Provider<ArticleActivityRepository> articleActivityRepositoryProvider, Provider<CommunityRepository> communityRepositoryProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<TdaTrackingManager> tdaTrackingManagerProvider, Provider<OneTrustManager> oneTrustManagerProvider) {
        return new ActivityTrackingFactory(repositoryProvider, nanoIDUtilsProvider, articleActivityRepositoryProvider, communityRepositoryProvider, preferenceUtilsProvider, tdaTrackingManagerProvider, oneTrustManagerProvider);
    }

    @Override 
    public final StoryArticleViewModel get() {
        // Calls get on every provider each time, so two calls yield two separate view models.
        // Whether the dependencies inside them are shared depends on how each provider scopes
        // them.
        return newInstance(repositoryProvider.get(), nanoIDUtilsProvider.get(), articleActivityRepositoryProvider.get(), communityRepositoryProvider.get(), preferenceUtilsProvider.get(), tdaTrackingManagerProvider.get(), oneTrustManagerProvider.get());
    }
}
