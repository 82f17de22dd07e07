/*
 * Supplies CommentsHistoryViewModel instances for Dagger injection. The six providers are stored
 * at construction. Each get() call pulls one value from each provider, casts it to the constructor
 * parameter's type and passes the values to newInstance, producing a new view model per call.
 * create either wraps javax.inject providers with Providers.asDaggerProvider first or takes Dagger
 * providers unchanged.
 */
package ch.valneza.unity.comments.ui.viewmodel;

import android.app.Application;

import ch.valneza.unity.comments.data.usecase.CommentsHistoryUseCase;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository;
import ch.valneza.unitystory.misc.util.NanoIDUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CommentsHistoryViewModel_Factory implements Factory {
/**
 * Supplies the Application that is passed first to the view model constructor.
 */
private final Provider applicationProvider;

private final Provider endpointConfigUtilsProvider;

private final Provider commentsHistoryUseCaseProvider;

private final Provider nanoIDUtilsProvider;

private final Provider appDispatchersProvider;

/**
 * Must yield a CommentsCommunityLocalRepository, because get() casts its value to that type and
 * passes it as the commentsLocalRepository argument.
 */
private final Provider likesLocalRepositoryProvider;

/**
 * Keeps the providers unresolved; nothing is fetched until get() runs.
 */
public CommentsHistoryViewModel_Factory(Provider applicationProvider, Provider endpointConfigUtilsProvider, Provider commentsHistoryUseCaseProvider, Provider nanoIDUtilsProvider, Provider appDispatchersProvider, Provider likesLocalRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.commentsHistoryUseCaseProvider = commentsHistoryUseCaseProvider;
    this.nanoIDUtilsProvider = nanoIDUtilsProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.likesLocalRepositoryProvider = likesLocalRepositoryProvider;
}

/**
 * Converts each javax.inject provider in order, so the argument order here fixes which dependency
 * reaches which constructor parameter.
 */
public static CommentsHistoryViewModel_Factory create(javax.inject.Provider applicationProvider, javax.inject.Provider endpointConfigUtilsProvider, javax.inject.Provider commentsHistoryUseCaseProvider, javax.inject.Provider nanoIDUtilsProvider, javax.inject.Provider appDispatchersProvider, javax.inject.Provider likesLocalRepositoryProvider) {
    Provider daggerProvider = Providers.asDaggerProvider(applicationProvider);
    Provider daggerProvider2 = Providers.asDaggerProvider(endpointConfigUtilsProvider);
    Provider daggerProvider3 = Providers.asDaggerProvider(commentsHistoryUseCaseProvider);
    Provider daggerProvider4 = Providers.asDaggerProvider(nanoIDUtilsProvider);
    Provider daggerProvider5 = Providers.asDaggerProvider(appDispatchersProvider);
    Provider daggerProvider6 = Providers.asDaggerProvider(likesLocalRepositoryProvider);
    return new CommentsHistoryViewModel_Factory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5, daggerProvider6);
}

/**
 * Direct construction path that needs no providers, with parameters in the same order as the
 * fields.
 */
public static CommentsHistoryViewModel newInstance(Application application, EndpointConfigUtils endpointConfigUtils, CommentsHistoryUseCase commentsHistoryUseCase, NanoIDUtils nanoIDUtils, AppDispatchers appDispatchers, CommentsCommunityLocalRepository commentsLocalRepository) {
    return new CommentsHistoryViewModel(application, endpointConfigUtils, commentsHistoryUseCase, nanoIDUtils, appDispatchers, commentsLocalRepository);
}

/**
 * Used when the caller already holds Dagger providers.
 */
public static CommentsHistoryViewModel_Factory create(Provider applicationProvider, Provider endpointConfigUtilsProvider, Provider commentsHistoryUseCaseProvider, Provider nanoIDUtilsProvider, Provider appDispatchersProvider, Provider likesLocalRepositoryProvider) {
    return new CommentsHistoryViewModel_Factory(applicationProvider, endpointConfigUtilsProvider, commentsHistoryUseCaseProvider, nanoIDUtilsProvider, appDispatchersProvider, likesLocalRepositoryProvider);
}

@Override
public CommentsHistoryViewModel get() {
    // The application provider is asked first and the repository provider last; a value of the
    // wrong type fails its cast with ClassCastException before the view model is built.
    return newInstance((Application) this.applicationProvider.get(), (EndpointConfigUtils) this.endpointConfigUtilsProvider.get(), (CommentsHistoryUseCase) this.commentsHistoryUseCaseProvider.get(), (NanoIDUtils) this.nanoIDUtilsProvider.get(), (AppDispatchers) this.appDispatchersProvider.get(), (CommentsCommunityLocalRepository) this.likesLocalRepositoryProvider.get());
}
}
