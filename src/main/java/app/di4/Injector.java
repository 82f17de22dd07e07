/*
 * Declares the single hook that fills a QuizWinnerViewModel's dependencies.
 */
package app.di4;

import app.quiz.winner.QuizWinnerViewModel;

public interface Injector {
    void inject(QuizWinnerViewModel quizWinnerViewModel);
}
