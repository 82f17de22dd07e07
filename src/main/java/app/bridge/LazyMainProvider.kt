package app.bridge

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment
import ch.valneZa.i20Min.quiz.ui.view.QuizToggleButton

/**
 * Backs several lazy properties, selected by [source]: 0 yields the view model factory
 * of a [MainActivity], any other value the answer buttons of a [QuizFragment].
 */
class LazyMainProvider(
    private val self: Any,
    private val source: Int
) : () -> Any? {
    override fun invoke(): Any? = when (source) {
        0 ->
            (self as MainActivity).viewModelFactory
        else -> {
            // Throws if self is not a QuizFragment or its binding is null.
            val fragment = self as QuizFragment
            // A new list is built on every call, ordered: first answer, second answer, third
            // answer.
            mutableListOf<QuizToggleButton>(
                fragment._binding!!.aqmItemQuestionContainerView.judgementCardAnswerOneButton,
                fragment._binding!!.aqmItemQuestionContainerView.iqqAnswerSecond,
                fragment._binding!!.aqmItemQuestionContainerView.iqqAnswerThr
            )
        }
    }
}
