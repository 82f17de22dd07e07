/*
 * QuizProvider implementation that only stores the QuizViewModel it was built with.
 */
package app.quiz.ui;

public final class QuizDelegateFactory implements QuizProvider {
    public final QuizViewModel quiz;

    public QuizDelegateFactory(QuizViewModel me) {
        this.quiz = me;
    }
}
