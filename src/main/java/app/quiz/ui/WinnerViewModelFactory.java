/*
 * Builds WinnerFormViewModel instances for Dagger. The four providers are stored at construction,
 * and each get() asks every one of them for a value and passes the results to newInstance, which
 * calls the view model constructor. The two create overloads are the entry points: one accepts
 * javax.inject providers and converts them first, and the other stores Dagger providers as given.
 */
package app.quiz.ui;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import quiz3.QuizLogoProvider;
import quiz3.QuizWinnerManager;
import quiz3.QuizWinnerSaver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


public final class WinnerViewModelFactory implements Factory<WinnerFormViewModel> {
    public final Provider<QuizWinnerSaver> winnerUseCaseProvider;
    public final Provider<FirebaseConfigValuesProvider> firebaseConfigProvider;
    public final Provider<QuizWinnerManager> isWinnerUseCaseProvider;
    public final Provider<QuizLogoProvider> logoUseCaseProvider;

    public WinnerViewModelFactory(Provider<QuizWinnerSaver> provider, Provider<FirebaseConfigValuesProvider> provider2, Provider<QuizWinnerManager> provider3, Provider<QuizLogoProvider> provider4) {
        this.winnerUseCaseProvider = provider;
        this.firebaseConfigProvider = provider2;
        this.isWinnerUseCaseProvider = provider3;
        this.logoUseCaseProvider = provider4;
    }

    /**
     * Overload for the javax.inject.Provider kind. Each argument is passed through Providers.asDaggerProvider first, in
     * the same order.
     */
    public static WinnerViewModelFactory create(javax.inject.Provider<QuizWinnerSaver> javaxProvider, javax.inject.Provider<FirebaseConfigValuesProvider> javaxProvider2, javax.inject.Provider<QuizWinnerManager> javaxProvider3, javax.inject.Provider<QuizLogoProvider> javaxProvider4) {
        return new WinnerViewModelFactory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4));
    }

    /**
     * Builds the view model from ready values without any provider. The argument order (saver,
     * config, manager, logo) must match the constructor's.
     */
    public static WinnerFormViewModel newInstance(QuizWinnerSaver quizWinnerSaver, FirebaseConfigValuesProvider firebaseConfigValuesProvider, QuizWinnerManager quizWinnerManager, QuizLogoProvider quizLogoProvider) {
        return new WinnerFormViewModel(quizWinnerSaver, firebaseConfigValuesProvider, quizWinnerManager, quizLogoProvider);
    }

    public static WinnerViewModelFactory create(Provider<QuizWinnerSaver> provider, Provider<FirebaseConfigValuesProvider> provider2, Provider<QuizWinnerManager> provider3, Provider<QuizLogoProvider> provider4) {
        return new WinnerViewModelFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final WinnerFormViewModel get() {
        // Every get() asks each provider again, so whether the parts are shared or fresh depends
        // on how each provider is bound, while the view model itself is new on every call.
        return newInstance(this.winnerUseCaseProvider.get(), this.firebaseConfigProvider.get(), this.isWinnerUseCaseProvider.get(), this.logoUseCaseProvider.get());
    }
}
