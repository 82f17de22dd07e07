/*
 * Writes text into the quiz countdown view. vb!! throws when the binding is null.
 */
package quiz

import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment

class CountdownTextUpdater(private val fragment: QuizFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        val binding = fragment.vb!!
        binding.aqmItemQuestionContainerView.iqqCountdownTextView.text = value
    }
}
