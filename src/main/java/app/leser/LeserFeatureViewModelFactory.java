/*
 * Dagger factory for LeserFeatureViewModel built from seven providers: photos use case, a comments
 * store, preferences, id utilities, comments repository, tracking manager and URL provider. get()
 * resolves each provider once per call, casts the values and passes them in order to newInstance,
 * which calls the view-model constructor. The create overloads accept javax.inject providers,
 * wrapped via Providers.asDaggerProvider, or Dagger providers as they are.
 */
package app.leser;

import app.comments.CommentsRepository;
import app.leserphotos.LeserPhotosUseCase;
import app.leserurl.LeserUrlProvider;
import app.likes.ArticleCommentsStore;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitystory.misc.util.NanoIDUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LeserFeatureViewModelFactory
        implements Factory {

    public final Provider leserPhotosUseCaseProvider;
    /**
     * Supplies the ArticleCommentsStore argument; the field and parameter name differ from that
     * type.
     */
    public final Provider likesLocalRepositoryProvider;
    public final Provider preferencesUtilsProvider;
    public final Provider nanoIDUtilsProvider;
    public final Provider commentsRepositoryProvider;
    public final Provider unityTrackingManagerProvider;
    /**
     * The raw Provider fields are type-checked only by the casts in get().
     */
    public final Provider urlProvider;

    public LeserFeatureViewModelFactory(Provider leserPhotosUseCaseProvider, Provider likesLocalRepositoryProvider, Provider preferencesUtilsProvider, Provider nanoIDUtilsProvider, Provider commentsRepositoryProvider, Provider unityTrackingManagerProvider, Provider urlProvider) {
        super();
        this.leserPhotosUseCaseProvider = leserPhotosUseCaseProvider;
        this.likesLocalRepositoryProvider = likesLocalRepositoryProvider;
        this.preferencesUtilsProvider = preferencesUtilsProvider;
        this.nanoIDUtilsProvider = nanoIDUtilsProvider;
        this.commentsRepositoryProvider = commentsRepositoryProvider;
        this.unityTrackingManagerProvider = unityTrackingManagerProvider;
        this.urlProvider = urlProvider;
    }

    /**
     * Arguments are positional, in field order. All seven types differ, so a swapped pair fails
     * with ClassCastException on the first get().
     */
    public static LeserFeatureViewModelFactory create(javax.inject.Provider javaxProvider, javax.inject.Provider javaxProvider2, javax.inject.Provider javaxProvider3, javax.inject.Provider javaxProvider4, javax.inject.Provider javaxProvider5, javax.inject.Provider javaxProvider6, javax.inject.Provider javaxProvider7) {
        return new LeserFeatureViewModelFactory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4), Providers.asDaggerProvider(javaxProvider5), Providers.asDaggerProvider(javaxProvider6), Providers.asDaggerProvider(javaxProvider7));
    }

    /**
     * Builds the view model directly, without any provider lookups.
     */
    public static LeserFeatureViewModel newInstance(LeserPhotosUseCase leserPhotosUseCase, ArticleCommentsStore likesLocalRepository, UnityPreferenceUtils preferencesUtils, NanoIDUtils nanoIDUtils, CommentsRepository commentsRepository, UnityTrackingManager unityTrackingManager, LeserUrlProvider urlProvider) {
        return new LeserFeatureViewModel(leserPhotosUseCase, likesLocalRepository, preferencesUtils, nanoIDUtils, commentsRepository, unityTrackingManager, urlProvider);
    }

    public static LeserFeatureViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        // Keeps the Dagger providers as given, without wrapping them.
        return new LeserFeatureViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public final LeserFeatureViewModel get() {
        // Returns a new view model on every call. Whether dependencies are shared depends on each
        // provider's own scoping.
        return newInstance((LeserPhotosUseCase) this.leserPhotosUseCaseProvider.get(), (ArticleCommentsStore) this.likesLocalRepositoryProvider.get(), (UnityPreferenceUtils) this.preferencesUtilsProvider.get(), (NanoIDUtils) this.nanoIDUtilsProvider.get(), (CommentsRepository) this.commentsRepositoryProvider.get(), (UnityTrackingManager) this.unityTrackingManagerProvider.get(), (LeserUrlProvider) this.urlProvider.get());
    }
}
