/*
 * Creates the already-played screen's view model, which only passes its dispatchers and push use
 * case on to the shared result base class. Each get() reads both providers and builds a new
 * instance.
 */
package app.quiz.end;

import ch.valneza.unitysdk.data.AppDispatchers;

import quiz3.QuizPushUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AlreadyPlayedViewModelFactory implements Factory<AlreadyPlayedViewModel> {
    public final Provider<AppDispatchers> appDispatchersProvider;
    public final Provider<QuizPushUseCase> pushUseCaseProvider;

    public AlreadyPlayedViewModelFactory(Provider<AppDispatchers> appDispatchersProvider, Provider<QuizPushUseCase> pushUseCaseProvider) {
        this.appDispatchersProvider = appDispatchersProvider;
        this.pushUseCaseProvider = pushUseCaseProvider;
    }

    /**
     * Only the javax.inject form of create exists here; it wraps both providers for Dagger.
     */
    public static AlreadyPlayedViewModelFactory create(javax.inject.Provider<AppDispatchers> appDispatchersProvider, javax.inject.Provider<QuizPushUseCase> pushUseCaseProvider) {
        return new AlreadyPlayedViewModelFactory(Providers.asDaggerProvider(appDispatchersProvider), Providers.asDaggerProvider(pushUseCaseProvider));
    }

    /**
     * Calls the constructor directly, with no providers and no null check.
     */
    public static AlreadyPlayedViewModel newInstance(AppDispatchers appDispatchers, QuizPushUseCase pushUseCase) {
        return new AlreadyPlayedViewModel(appDispatchers, pushUseCase);
    }

    @Override
    public final AlreadyPlayedViewModel get() {
        return newInstance(this.appDispatchersProvider.get(), this.pushUseCaseProvider.get());
    }
}
