package app.quiz.ui;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import quiz3.QuizLogoProvider;
import quiz3.QuizWinnerManager;
import quiz3.QuizWinnerSaver;

import r30.e_2;
import r30.k_2;
import r30.m_2;

import d70.a_2;

/**
 * Builds a WinnerFormViewModel from four dependency holders. The holders are kept rather than
 * their values, so each get() reads them again.
 */
public final class WinnerViewModelFactory implements e_2<WinnerFormViewModel> {
    public final k_2<QuizWinnerSaver> winnerUseCaseProvider;
    public final k_2<FirebaseConfigValuesProvider> firebaseConfigProvider;
    public final k_2<QuizWinnerManager> isWinnerUseCaseProvider;
    public final k_2<QuizLogoProvider> logoUseCaseProvider;

    public WinnerViewModelFactory(k_2<QuizWinnerSaver> provider, k_2<FirebaseConfigValuesProvider> provider2, k_2<QuizWinnerManager> provider3, k_2<QuizLogoProvider> provider4) {
        this.winnerUseCaseProvider = provider;
        this.firebaseConfigProvider = provider2;
        this.isWinnerUseCaseProvider = provider3;
        this.logoUseCaseProvider = provider4;
    }

    /**
     * Overload for the a_2 kind. Each argument is passed through m_2.asDaggerProvider first, in
     * the same order.
     */
    public static WinnerViewModelFactory create(a_2<QuizWinnerSaver> javaxProvider, a_2<FirebaseConfigValuesProvider> javaxProvider2, a_2<QuizWinnerManager> javaxProvider3, a_2<QuizLogoProvider> javaxProvider4) {
        return new WinnerViewModelFactory(m_2.asDaggerProvider(javaxProvider), m_2.asDaggerProvider(javaxProvider2), m_2.asDaggerProvider(javaxProvider3), m_2.asDaggerProvider(javaxProvider4));
    }

    public static WinnerFormViewModel newInstance(QuizWinnerSaver quizWinnerSaver, FirebaseConfigValuesProvider firebaseConfigValuesProvider, QuizWinnerManager quizWinnerManager, QuizLogoProvider quizLogoProvider) {
        return new WinnerFormViewModel(quizWinnerSaver, firebaseConfigValuesProvider, quizWinnerManager, quizLogoProvider);
    }

    public static WinnerViewModelFactory create(k_2<QuizWinnerSaver> provider, k_2<FirebaseConfigValuesProvider> provider2, k_2<QuizWinnerManager> provider3, k_2<QuizLogoProvider> provider4) {
        return new WinnerViewModelFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Returns a new view model on every call. Arguments must stay in the order the
     * WinnerFormViewModel constructor expects.
     */
    @Override
    public final WinnerFormViewModel get() {
        return newInstance(this.winnerUseCaseProvider.get(), this.firebaseConfigProvider.get(), this.isWinnerUseCaseProvider.get(), this.logoUseCaseProvider.get());
    }
}
