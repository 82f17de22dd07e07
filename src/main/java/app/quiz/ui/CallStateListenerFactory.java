/*
 * Kotlin no-argument function that, on each invoke, builds a new QuizCallStateListener bound to
 * the QuizViewModel given at construction.
 */
package app.quiz.ui;

import kotlin.jvm.functions.Function0;

public final class CallStateListenerFactory implements Function0<QuizCallStateListener> {
    public final QuizViewModel quiz;

    public CallStateListenerFactory(QuizViewModel quizViewModel) {
        this.quiz = quizViewModel;
    }

    @Override
    public final QuizCallStateListener invoke() {
        return new QuizCallStateListener(this.quiz);
    }
}
