/*
 * Supplies UnityCommentsViewModel instances for Dagger injection. Six providers are stored at
 * construction. Each get() call fetches one value from each, casts it to the matching parameter
 * type and passes the values to newInstance, so every call builds a new view model. The create
 * overloads either wrap javax.inject providers with Providers.asDaggerProvider or take Dagger
 * providers directly.
 */
package ch.valneza.unity.comments.ui.viewmodel;

import android.app.Application;

import ch.valneza.unity.comments.data.repository.CommentsCommunityRepository;
import ch.valneza.unity.comments.data.usecase.CommentsUseCase;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository;
import ch.valneza.unitystory.misc.util.NanoIDUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Stateless apart from its final providers, so repeated get() calls share nothing but those
 * providers.
 */
public final class UnityCommentsViewModel_Factory implements Factory {
private final Provider applicationProvider;

/**
 * Yields the CommentsUseCase passed second, right after the Application.
 */
private final Provider commentsUseCaseProvider;

private final Provider commentsLocalRepositoryProvider;

private final Provider nanoIDUtilsProvider;

private final Provider endpointConfigUtilsProvider;

/**
 * Comes last here, after the endpoint configuration, and feeds the CommentsCommunityRepository
 * parameter; the local repository provider is the third.
 */
private final Provider commentsRepositoryProvider;

/**
 * Stores the providers without resolving them.
 */
public UnityCommentsViewModel_Factory(Provider applicationProvider, Provider commentsUseCaseProvider, Provider commentsLocalRepositoryProvider, Provider nanoIDUtilsProvider, Provider endpointConfigUtilsProvider, Provider commentsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.commentsUseCaseProvider = commentsUseCaseProvider;
    this.commentsLocalRepositoryProvider = commentsLocalRepositoryProvider;
    this.nanoIDUtilsProvider = nanoIDUtilsProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.commentsRepositoryProvider = commentsRepositoryProvider;
}

/**
 * Wraps each javax.inject provider in argument order; that order decides which constructor
 * parameter each value reaches.
 */
public static UnityCommentsViewModel_Factory create(javax.inject.Provider applicationProvider, javax.inject.Provider commentsUseCaseProvider, javax.inject.Provider commentsLocalRepositoryProvider, javax.inject.Provider nanoIDUtilsProvider, javax.inject.Provider endpointConfigUtilsProvider, javax.inject.Provider commentsRepositoryProvider) {
    Provider daggerProvider = Providers.asDaggerProvider(applicationProvider);
    Provider daggerProvider2 = Providers.asDaggerProvider(commentsUseCaseProvider);
    Provider daggerProvider3 = Providers.asDaggerProvider(commentsLocalRepositoryProvider);
    Provider daggerProvider4 = Providers.asDaggerProvider(nanoIDUtilsProvider);
    Provider daggerProvider5 = Providers.asDaggerProvider(endpointConfigUtilsProvider);
    Provider daggerProvider6 = Providers.asDaggerProvider(commentsRepositoryProvider);
    return new UnityCommentsViewModel_Factory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5, daggerProvider6);
}

/**
 * Builds the view model from ready dependencies, with no provider involved.
 */
public static UnityCommentsViewModel newInstance(Application application, CommentsUseCase commentsUseCase, CommentsCommunityLocalRepository commentsLocalRepository, NanoIDUtils nanoIDUtils, EndpointConfigUtils endpointConfigUtils, CommentsCommunityRepository commentsRepository) {
    return new UnityCommentsViewModel(application, commentsUseCase, commentsLocalRepository, nanoIDUtils, endpointConfigUtils, commentsRepository);
}

/**
 * Dagger providers are used as they are.
 */
public static UnityCommentsViewModel_Factory create(Provider applicationProvider, Provider commentsUseCaseProvider, Provider commentsLocalRepositoryProvider, Provider nanoIDUtilsProvider, Provider endpointConfigUtilsProvider, Provider commentsRepositoryProvider) {
    return new UnityCommentsViewModel_Factory(applicationProvider, commentsUseCaseProvider, commentsLocalRepositoryProvider, nanoIDUtilsProvider, endpointConfigUtilsProvider, commentsRepositoryProvider);
}

@Override
public UnityCommentsViewModel get() {
    // Asks each provider once, left to right; a value of the wrong type throws ClassCastException
    // before the view model is constructed.
    return newInstance((Application) this.applicationProvider.get(), (CommentsUseCase) this.commentsUseCaseProvider.get(), (CommentsCommunityLocalRepository) this.commentsLocalRepositoryProvider.get(), (NanoIDUtils) this.nanoIDUtilsProvider.get(), (EndpointConfigUtils) this.endpointConfigUtilsProvider.get(), (CommentsCommunityRepository) this.commentsRepositoryProvider.get());
}
}
