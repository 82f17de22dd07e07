/*
 * Supplies StoryCommentsViewModel instances for Dagger injection from ten providers. These cover
 * the comment use case and repositories, remote configuration values, the two prebid use cases and
 * the target configuration. The constructor only stores the providers. Each get() call fetches one
 * value from every provider, casts it to the matching parameter type and passes the values to
 * newInstance, which creates a new view model per call.
 */
package ch.valneza.unity.comments.ui.viewmodel;

import android.app.Application;

import ch.valneza.unity.comments.data.repository.CommentsCommunityRepository;
import ch.valneza.unity.comments.data.usecase.CommentsUseCase;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase;
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository;
import ch.valneza.unitystory.misc.util.NanoIDUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The ten dependencies are kept as separate providers, so none of them is resolved when the
 * factory is built.
 */
public final class StoryCommentsViewModel_Factory implements Factory {
private final Provider applicationProvider;

private final Provider commentsUseCaseProvider;

/**
 * The local and remote comment repositories come from separate providers, and the local one
 * precedes the remote one in every parameter list.
 */
private final Provider commentsLocalRepositoryProvider;

private final Provider commentsRepositoryProvider;

private final Provider nanoIDUtilsProvider;

/**
 * Supplies the EndpointConfigUtils passed sixth, after the NanoIDUtils.
 */
private final Provider endpointConfigUtilsProvider;

/**
 * Yields the UnityFBConfigValuesProvider instance itself; get() casts the value this provider
 * returns, not the provider, to that type.
 */
private final Provider remoteConfigValuesProvider;

/**
 * The Goldlayer and plain prebid use cases arrive through separate providers and are passed as
 * separate constructor arguments, in that order.
 */
private final Provider goldlayerPrebidUseCaseProvider;

private final Provider prebidUseCaseProvider;

/**
 * Last in every parameter list here, matching the final argument of the view model constructor.
 */
private final Provider unityTargetConfigProvider;

/**
 * Assignments only: a null provider is accepted here and fails only once get() calls it.
 */
public StoryCommentsViewModel_Factory(Provider applicationProvider, Provider commentsUseCaseProvider, Provider commentsLocalRepositoryProvider, Provider commentsRepositoryProvider, Provider nanoIDUtilsProvider, Provider endpointConfigUtilsProvider, Provider remoteConfigValuesProvider, Provider goldlayerPrebidUseCaseProvider, Provider prebidUseCaseProvider, Provider unityTargetConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.commentsUseCaseProvider = commentsUseCaseProvider;
    this.commentsLocalRepositoryProvider = commentsLocalRepositoryProvider;
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    this.nanoIDUtilsProvider = nanoIDUtilsProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.goldlayerPrebidUseCaseProvider = goldlayerPrebidUseCaseProvider;
    this.prebidUseCaseProvider = prebidUseCaseProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
}

/**
 * Each javax.inject provider is wrapped with Providers.asDaggerProvider in argument order;
 * swapping two arguments would route their values to the wrong parameters.
 */
public static StoryCommentsViewModel_Factory create(javax.inject.Provider applicationProvider, javax.inject.Provider commentsUseCaseProvider, javax.inject.Provider commentsLocalRepositoryProvider, javax.inject.Provider commentsRepositoryProvider, javax.inject.Provider nanoIDUtilsProvider, javax.inject.Provider endpointConfigUtilsProvider, javax.inject.Provider remoteConfigValuesProvider, javax.inject.Provider goldlayerPrebidUseCaseProvider, javax.inject.Provider prebidUseCaseProvider, javax.inject.Provider unityTargetConfigProvider) {
    Provider daggerProvider = Providers.asDaggerProvider(applicationProvider);
    Provider daggerProvider2 = Providers.asDaggerProvider(commentsUseCaseProvider);
    Provider daggerProvider3 = Providers.asDaggerProvider(commentsLocalRepositoryProvider);
    Provider daggerProvider4 = Providers.asDaggerProvider(commentsRepositoryProvider);
    Provider daggerProvider5 = Providers.asDaggerProvider(nanoIDUtilsProvider);
    Provider daggerProvider6 = Providers.asDaggerProvider(endpointConfigUtilsProvider);
    Provider daggerProvider7 = Providers.asDaggerProvider(remoteConfigValuesProvider);
    Provider daggerProvider8 = Providers.asDaggerProvider(goldlayerPrebidUseCaseProvider);
    Provider daggerProvider9 = Providers.asDaggerProvider(prebidUseCaseProvider);
    Provider daggerProvider10 = Providers.asDaggerProvider(unityTargetConfigProvider);
    return new StoryCommentsViewModel_Factory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5, daggerProvider6, daggerProvider7, daggerProvider8, daggerProvider9, daggerProvider10);
}

/**
 * Lets callers build the view model from ready dependencies without any provider; the ten
 * arguments are forwarded in the same order.
 */
public static StoryCommentsViewModel newInstance(Application application, CommentsUseCase commentsUseCase, CommentsCommunityLocalRepository commentsLocalRepository, CommentsCommunityRepository commentsRepository, NanoIDUtils nanoIDUtils, EndpointConfigUtils endpointConfigUtils, UnityFBConfigValuesProvider remoteConfigValuesProvider, GoldlayerPrebidUseCase goldlayerPrebidUseCase, PrebidUseCase prebidUseCase, UnityTargetConfig unityTargetConfig) {
    return new StoryCommentsViewModel(application, commentsUseCase, commentsLocalRepository, commentsRepository, nanoIDUtils, endpointConfigUtils, remoteConfigValuesProvider, goldlayerPrebidUseCase, prebidUseCase, unityTargetConfig);
}

/**
 * Overload for providers already in Dagger form; no wrapping happens.
 */
public static StoryCommentsViewModel_Factory create(Provider applicationProvider, Provider commentsUseCaseProvider, Provider commentsLocalRepositoryProvider, Provider commentsRepositoryProvider, Provider nanoIDUtilsProvider, Provider endpointConfigUtilsProvider, Provider remoteConfigValuesProvider, Provider goldlayerPrebidUseCaseProvider, Provider prebidUseCaseProvider, Provider unityTargetConfigProvider) {
    return new StoryCommentsViewModel_Factory(applicationProvider, commentsUseCaseProvider, commentsLocalRepositoryProvider, commentsRepositoryProvider, nanoIDUtilsProvider, endpointConfigUtilsProvider, remoteConfigValuesProvider, goldlayerPrebidUseCaseProvider, prebidUseCaseProvider, unityTargetConfigProvider);
}

@Override
public StoryCommentsViewModel get() {
    // Providers are queried left to right, once each per call, so any provider that creates
    // objects on demand gives every view model its own instance. A value of the wrong type throws
    // ClassCastException before construction.
    return newInstance((Application) this.applicationProvider.get(), (CommentsUseCase) this.commentsUseCaseProvider.get(), (CommentsCommunityLocalRepository) this.commentsLocalRepositoryProvider.get(), (CommentsCommunityRepository) this.commentsRepositoryProvider.get(), (NanoIDUtils) this.nanoIDUtilsProvider.get(), (EndpointConfigUtils) this.endpointConfigUtilsProvider.get(), (UnityFBConfigValuesProvider) this.remoteConfigValuesProvider.get(), (GoldlayerPrebidUseCase) this.goldlayerPrebidUseCaseProvider.get(), (PrebidUseCase) this.prebidUseCaseProvider.get(), (UnityTargetConfig) this.unityTargetConfigProvider.get());
}
}
