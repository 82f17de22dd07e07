/*
 * Supplies BottomCommentsReactionViewModel instances for Dagger injection. The seven providers are
 * stored once. Every get() call asks each of them for a value, casts it to the matching
 * constructor parameter type and hands the seven results to newInstance, which builds a new view
 * model per call. The two create overloads differ only in whether the supplied providers are first
 * wrapped as Dagger providers.
 */
package ch.valneza.unity.comments.ui.viewmodel;

import ch.valneza.unity.comments.data.local.CommentsPreferences;
import ch.valneza.unity.comments.data.remote.CommentsService;
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider;
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds no state besides the seven final providers, so one factory can serve any number of get()
 * calls.
 */
public final class BottomCommentsReactionViewModel_Factory implements Factory {
/**
 * Position matters here: the constructor, both create methods and get() all take the providers in
 * this same order, which also matches the newInstance parameter order.
 */
private final Provider commentsLocalRepositoryProvider;

private final Provider endpointConfigUtilsProvider;

private final Provider commentsServiceProvider;

private final Provider preferencesProvider;

private final Provider appDispatchersProvider;

/**
 * Supplies the CommentsTDATrackingManager handed to the view model; a provider yielding another
 * type makes the cast in get() throw ClassCastException.
 */
private final Provider commentsTDATrackingManagerProvider;

private final Provider headersProvider;

/**
 * Stores the providers without calling them, so no dependency is resolved until get() runs.
 */
public BottomCommentsReactionViewModel_Factory(Provider commentsLocalRepositoryProvider, Provider endpointConfigUtilsProvider, Provider commentsServiceProvider, Provider preferencesProvider, Provider appDispatchersProvider, Provider commentsTDATrackingManagerProvider, Provider headersProvider) {
    this.commentsLocalRepositoryProvider = commentsLocalRepositoryProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.commentsServiceProvider = commentsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.commentsTDATrackingManagerProvider = commentsTDATrackingManagerProvider;
    this.headersProvider = headersProvider;
}

/**
 * Entry point for javax.inject providers: each one is converted with Providers.asDaggerProvider,
 * in argument order, before the factory is built.
 */
public static BottomCommentsReactionViewModel_Factory create(javax.inject.Provider commentsLocalRepositoryProvider, javax.inject.Provider endpointConfigUtilsProvider, javax.inject.Provider commentsServiceProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider appDispatchersProvider, javax.inject.Provider commentsTDATrackingManagerProvider, javax.inject.Provider headersProvider) {
    Provider daggerProvider = Providers.asDaggerProvider(commentsLocalRepositoryProvider);
    Provider daggerProvider2 = Providers.asDaggerProvider(endpointConfigUtilsProvider);
    Provider daggerProvider3 = Providers.asDaggerProvider(commentsServiceProvider);
    Provider daggerProvider4 = Providers.asDaggerProvider(preferencesProvider);
    Provider daggerProvider5 = Providers.asDaggerProvider(appDispatchersProvider);
    Provider daggerProvider6 = Providers.asDaggerProvider(commentsTDATrackingManagerProvider);
    Provider daggerProvider7 = Providers.asDaggerProvider(headersProvider);
    return new BottomCommentsReactionViewModel_Factory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5, daggerProvider6, daggerProvider7);
}

/**
 * Bypasses the providers entirely, so callers that already hold the seven dependencies can build
 * the view model directly.
 */
public static BottomCommentsReactionViewModel newInstance(CommentsCommunityLocalRepository commentsLocalRepository, EndpointConfigUtils endpointConfigUtils, CommentsService commentsService, CommentsPreferences preferences, AppDispatchers appDispatchers, CommentsTDATrackingManager commentsTDATrackingManager, CommentsServiceHeaderProvider headers) {
    return new BottomCommentsReactionViewModel(commentsLocalRepository, endpointConfigUtils, commentsService, preferences, appDispatchers, commentsTDATrackingManager, headers);
}

/**
 * Takes Dagger providers as they are, with no wrapping.
 */
public static BottomCommentsReactionViewModel_Factory create(Provider commentsLocalRepositoryProvider, Provider endpointConfigUtilsProvider, Provider commentsServiceProvider, Provider preferencesProvider, Provider appDispatchersProvider, Provider commentsTDATrackingManagerProvider, Provider headersProvider) {
    return new BottomCommentsReactionViewModel_Factory(commentsLocalRepositoryProvider, endpointConfigUtilsProvider, commentsServiceProvider, preferencesProvider, appDispatchersProvider, commentsTDATrackingManagerProvider, headersProvider);
}

@Override
public BottomCommentsReactionViewModel get() {
    // Each provider's get() runs once per call, from left to right, so a provider that creates new
    // objects yields fresh dependencies for every view model.
    return newInstance((CommentsCommunityLocalRepository) this.commentsLocalRepositoryProvider.get(), (EndpointConfigUtils) this.endpointConfigUtilsProvider.get(), (CommentsService) this.commentsServiceProvider.get(), (CommentsPreferences) this.preferencesProvider.get(), (AppDispatchers) this.appDispatchersProvider.get(), (CommentsTDATrackingManager) this.commentsTDATrackingManagerProvider.get(), (CommentsServiceHeaderProvider) this.headersProvider.get());
}
}
