package app.quiz.ui

import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment
import ch.valneza.unity.ui.base.misc.extensions.beInvisibleIf
import pc.QuizFragmentBinding

// Moved here out of app/cockpit/QuizMultiAction (action 2), where it was merged with the globe's
// pins observer. target is a QuizFragment.
class QuizCountdownAction(
    private val target: Any
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        val show = it as Boolean?
        val viewBinding = (target as QuizFragment).viewBinding!!
        val countdownView = (viewBinding as QuizFragmentBinding)
            .aqmItemQuestionContainerView.iqqCountdownTextView
        // The countdown shows only when show is true; null or false make it invisible.
        countdownView.beInvisibleIf(show != true)
        return Unit
    }
}
