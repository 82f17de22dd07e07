/*
 * Zero-argument callback that captures six values and replays them into a six-argument action when
 * invoked, in the order they follow the action in the constructor.
 */
package quiz3;

import ch.valneZa.i20Min.quiz.domain.models.QuizInfo;

import java.util.HashMap;
import java.util.Queue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

public final class QuizArgsCallback implements Function0 {
    public final Function6 action;
    public final String label;
    public final Queue queue;
    public final String category;
    public final HashMap params;
    public final QuizInfo quizInfo;
    public final int position;

    public QuizArgsCallback(Function6 action, String label, Queue queue, String category, HashMap params, QuizInfo quizInfo, int position) {
        this.action = action;
        this.label = label;
        this.queue = queue;
        this.category = category;
        this.params = params;
        this.quizInfo = quizInfo;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // action must be non-null because it is invoked without a check; position is boxed to an
        // Integer for the generic call.
        action.invoke(label, queue, category, params, quizInfo, position);
        return Unit.INSTANCE;
    }
}
