/*
 * Applies one quiz answer update to the matching toggle button of the fragment: the button at the
 * answer's position first gets its enabled color, then is marked right, reset or marked wrong
 * according to the answer state.
 */
package quiz;

import ch.valneZa.i20Min.quiz.domain.models.AnswerState;
import ch.valneZa.i20Min.quiz.domain.models.UserAnswer;
import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment;
import ch.valneZa.i20Min.quiz.ui.view.QuizToggleButton;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserAnswerHandler implements Function1 {
    public final QuizFragment quizFragment;

    public UserAnswerHandler(QuizFragment quizFragment) {
        this.quizFragment = quizFragment;
    }

    @Override
    public final Object invoke(Object o) {
        UserAnswer it = (UserAnswer) o;
        // A null answer changes nothing and still returns Unit.INSTANCE, as every path that does
        // not throw does.
        if (it != null) {
            QuizFragment fragment = this.quizFragment;
            ((QuizToggleButton) fragment.getToggleButtons().get(it.getPosition())).setEnabledColor();
            AnswerState state = it.getState();
            // Switching on a null state throws NullPointerException, and any enum constant other
            // than the three handled ends in NoWhenBranchMatchedException.
            switch (state) {
                case CORRECT:
                    ((QuizToggleButton) fragment.getToggleButtons().get(it.getPosition())).setRightAnswer();
                    break;
                case NONE:
                    ((QuizToggleButton) fragment.getToggleButtons().get(it.getPosition())).resetState();
                    break;
                case WRONG:
                    ((QuizToggleButton) fragment.getToggleButtons().get(it.getPosition())).setWrongAnswer();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
