/*
 * Builds ArticleViewModel instances for dependency injection from sixteen stored providers.
 * Fifteen of them are resolved eagerly in get(). The last is wrapped with DoubleCheck.lazy, so the
 * view model receives a Lazy handle instead of a ready value. Both create overloads return a new
 * factory; the javax.inject one first wraps each argument with asDaggerProvider. get() passes
 * everything through newInstance, the only call site of the view-model constructor in this class,
 * so each get() call builds a new view model.
 */
package app.feed2;

import static dagger.internal.Providers.asDaggerProvider;

import ui.binding.BindingHolder;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.articles2.ArticleCommunityService;
import domain.ArticleDataService;
import app.articles2.TeasersUseCase;
import domain.VideoTracker;
import lefthanded.LeftHandedDelegate;
import tracking.PageViewTracker;
import video.PlaceableVideoRepository;

public final class ArticleViewModelFactory implements Factory<ArticleViewModel> {
    /**
     * Fields are declared in a different order from the one the constructor receives them in. The
     * constructor wires them by name, so only the argument order in get(), the create overloads
     * and newInstance must track the ArticleViewModel constructor.
     */
    public final Provider<ArticleCommunityService> communityServiceProvider;
    public final Provider<BindingHolder> bindingHolderProvider;
    public final Provider<AssetsDataManager> assetsDataManagerProvider;
    public final Provider<ArticleDataService> dataServiceProvider;
    public final Provider<LeftHandedDelegate> leftHandedDelegateProvider;
    public final Provider<PlaceableVideoRepository> videoRepositoryProvider;
    public final Provider<PreferenceUtils> preferenceUtilsProvider;
    public final Provider<TeasersUseCase> teasersUseCaseProvider;
    public final Provider<VideoTracker> videoTrackerProvider;
    public final Provider<PageViewTracker> pageViewTrackerProvider;
    public final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;
    public final Provider<UnityTrackingManager> trackingManagerProvider;
    public final Provider<FirebaseConfigValuesProvider> firebaseConfigProvider;
    public final Provider<UnityTargetConfig> targetConfigProvider;
    public final Provider<UnityFBConfigValuesProvider> unityFbConfigProvider;
    /**
     * Typed with a wildcard, so nothing about the value this provider yields is type-checked here.
     * The matching Lazy<?> parameter of newInstance carries the same unchecked type through to the
     * view model.
     */
    public final Provider<?> lazyProvider;

    /**
     * Sixteen positional parameters: provider through provider15 map, in order, to the first
     * fifteen view-model constructor arguments, and provider16 supplies the lazily resolved
     * dependency. Keep this order aligned with both create overloads.
     */
    public ArticleViewModelFactory(Provider<PlaceableVideoRepository> provider, Provider<PreferenceUtils> provider2, Provider<UnityPreferenceUtils> provider3, Provider<FirebaseConfigValuesProvider> provider4, Provider<ArticleCommunityService> provider5, Provider<ArticleDataService> provider6, Provider<TeasersUseCase> provider7, Provider<VideoTracker> provider8, Provider<LeftHandedDelegate> provider9, Provider<UnityTargetConfig> provider10, Provider<AssetsDataManager> provider11, Provider<PageViewTracker> provider12, Provider<BindingHolder> provider13, Provider<UnityTrackingManager> provider14, Provider<UnityFBConfigValuesProvider> provider15, Provider<?> provider16) {
        this.videoRepositoryProvider = provider;
        this.preferenceUtilsProvider = provider2;
        this.unityPreferenceUtilsProvider = provider3;
        this.firebaseConfigProvider = provider4;
        this.communityServiceProvider = provider5;
        this.dataServiceProvider = provider6;
        this.teasersUseCaseProvider = provider7;
        this.videoTrackerProvider = provider8;
        this.leftHandedDelegateProvider = provider9;
        this.targetConfigProvider = provider10;
        this.assetsDataManagerProvider = provider11;
        this.pageViewTrackerProvider = provider12;
        this.bindingHolderProvider = provider13;
        this.trackingManagerProvider = provider14;
        this.unityFbConfigProvider = provider15;
        this.lazyProvider = provider16;
    }

    /**
     * Resolves the eager providers left to right in argument order, so the view model receives
     * fully built dependencies for every argument except the last.
     */
    @Override // javax.inject.Provider
    public ArticleViewModel get() {
        // DoubleCheck.lazy defers lazyProvider.get() until the view model first calls get() on the
        // returned Lazy, then caches that value for later calls. If the view model never asks for
        // it, the dependency is never built.
        return newInstance(this.videoRepositoryProvider.get(), this.preferenceUtilsProvider.get(), this.unityPreferenceUtilsProvider.get(), this.firebaseConfigProvider.get(), this.communityServiceProvider.get(), this.dataServiceProvider.get(), this.teasersUseCaseProvider.get(), this.videoTrackerProvider.get(), this.leftHandedDelegateProvider.get(), this.targetConfigProvider.get(), this.assetsDataManagerProvider.get(), this.pageViewTrackerProvider.get(), this.bindingHolderProvider.get(), this.trackingManagerProvider.get(), this.unityFbConfigProvider.get(), DoubleCheck.lazy(this.lazyProvider));
    }

    /**
     * Converts each javax.inject.Provider with asDaggerProvider, including the wildcard-typed
     * sixteenth, before calling the constructor.
     */
    public static ArticleViewModelFactory create(javax.inject.Provider<PlaceableVideoRepository> javaxProvider, javax.inject.Provider<PreferenceUtils> javaxProvider2, javax.inject.Provider<UnityPreferenceUtils> javaxProvider3, javax.inject.Provider<FirebaseConfigValuesProvider> javaxProvider4, javax.inject.Provider<ArticleCommunityService> javaxProvider5, javax.inject.Provider<ArticleDataService> javaxProvider6, javax.inject.Provider<TeasersUseCase> javaxProvider7, javax.inject.Provider<VideoTracker> javaxProvider8, javax.inject.Provider<LeftHandedDelegate> javaxProvider9, javax.inject.Provider<UnityTargetConfig> javaxProvider10, javax.inject.Provider<AssetsDataManager> javaxProvider11, javax.inject.Provider<PageViewTracker> javaxProvider12, javax.inject.Provider<BindingHolder> javaxProvider13, javax.inject.Provider<UnityTrackingManager> javaxProvider14, javax.inject.Provider<UnityFBConfigValuesProvider> javaxProvider15, javax.inject.Provider<?> javaxProvider16) {
        return new ArticleViewModelFactory(asDaggerProvider(javaxProvider), asDaggerProvider(javaxProvider2), asDaggerProvider(javaxProvider3), asDaggerProvider(javaxProvider4), asDaggerProvider(javaxProvider5), asDaggerProvider(javaxProvider6), asDaggerProvider(javaxProvider7), asDaggerProvider(javaxProvider8), asDaggerProvider(javaxProvider9), asDaggerProvider(javaxProvider10), asDaggerProvider(javaxProvider11), asDaggerProvider(javaxProvider12), asDaggerProvider(javaxProvider13), asDaggerProvider(javaxProvider14), asDaggerProvider(javaxProvider15), asDaggerProvider(javaxProvider16));
    }

    /**
     * Accepts providers that are already Dagger providers and passes them straight through without
     * wrapping.
     */
    public static ArticleViewModelFactory create(Provider<PlaceableVideoRepository> provider, Provider<PreferenceUtils> provider2, Provider<UnityPreferenceUtils> provider3, Provider<FirebaseConfigValuesProvider> provider4, Provider<ArticleCommunityService> provider5, Provider<ArticleDataService> provider6, Provider<TeasersUseCase> provider7, Provider<VideoTracker> provider8, Provider<LeftHandedDelegate> provider9, Provider<UnityTargetConfig> provider10, Provider<AssetsDataManager> provider11, Provider<PageViewTracker> provider12, Provider<BindingHolder> provider13, Provider<UnityTrackingManager> provider14, Provider<UnityFBConfigValuesProvider> provider15, Provider<?> provider16) {
        return new ArticleViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Takes resolved values rather than providers, apart from the Lazy, and constructs the view
     * model. Callers that already hold the dependencies can build one without a factory instance.
     */
    public static ArticleViewModel newInstance(PlaceableVideoRepository placeableVideoRepository, PreferenceUtils preferenceUtils, UnityPreferenceUtils unityPreferenceUtils, FirebaseConfigValuesProvider firebaseConfigValuesProvider, ArticleCommunityService articleCommunityService, ArticleDataService articleDataService, TeasersUseCase teasersUseCase, VideoTracker videoTracker, LeftHandedDelegate leftHandedDelegate, UnityTargetConfig unityTargetConfig, AssetsDataManager assetsDataManager, PageViewTracker pageViewTracker, BindingHolder bindingHolder, UnityTrackingManager unityTrackingManager, UnityFBConfigValuesProvider unityFBConfigValuesProvider, Lazy<?> lazy) {
        return new ArticleViewModel(placeableVideoRepository, preferenceUtils, unityPreferenceUtils, firebaseConfigValuesProvider, articleCommunityService, articleDataService, teasersUseCase, videoTracker, leftHandedDelegate, unityTargetConfig, assetsDataManager, pageViewTracker, bindingHolder, unityTrackingManager, unityFBConfigValuesProvider, lazy);
    }
}
