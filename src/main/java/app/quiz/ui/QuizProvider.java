package app.quiz.ui;

/**
 * What QuizDelegateFactory stands for: the holder through which the call-state listener reaches
 * the quiz's view model.
 */
public interface QuizProvider {
}
