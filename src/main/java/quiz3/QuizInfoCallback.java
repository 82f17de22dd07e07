/*
 * Zero-argument callback that hands a captured QuizInfo to an optional one-argument callback and
 * returns Unit.
 */
package quiz3;

import ch.valneZa.i20Min.quiz.domain.models.QuizInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuizInfoCallback implements Function0 {
    public final Function1 callback;
    public final QuizInfo quizInfo;

    public QuizInfoCallback(Function1 function1, QuizInfo quizInfo) {
        this.callback = function1;
        this.quizInfo = quizInfo;
    }

    @Override
    public final Object invoke() {
        // With a null callback nothing is delivered; a null quizInfo is still passed through to a
        // non-null callback.
        if (callback != null) {
            callback.invoke(this.quizInfo);
        }
        return Unit.INSTANCE;
    }
}
