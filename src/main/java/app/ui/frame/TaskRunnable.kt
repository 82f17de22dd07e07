/*
 * A Runnable whose action is chosen by an integer type code. It can resume a continuation without
 * dispatching, or apply a progress state to the quiz fragment's progress bar. For any other code,
 * it passes a response code and an event list to m_2's error handler, unless m_2.a contains that
 * code. target and argument are untyped and cast inside run, so callers must pair each type code
 * with the matching objects or a ClassCastException is thrown.
 */
package app.ui.frame

import ch.valneZa.i20Min.quiz.domain.models.ProgressStateModel
import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment
import ch.valneZa.i20Min.quiz.ui.view.QuizToggleButton
import ch.valneza.unity.ui.base.misc.extensions.beVisible

import databinding.QuestionContainerBinding

import kotlinx.coroutines.CancellableContinuation

import tn.m_2

/**
 * Runs one of several small tasks, selected by [type].
 */
class TaskRunnable(private val type: Int, private val target: Any?, private val argument: Any?) : Runnable {
    override fun run() {
        when (type) {
            // resumeUndispatched is a member extension of CancellableContinuation. with brings the
            // continuation into scope, and the HandlerContext in argument serves as the dispatcher
            // receiver.
            TYPE_DISPATCH -> with(target as CancellableContinuation<Unit>) {
                (argument as HandlerContext).resumeUndispatched(Unit)
            }
            TYPE_UPDATE_PROGRESS -> {
                val quizFragment: QuizFragment = target as QuizFragment
                val progressBar = (quizFragment.binding!! as QuestionContainerBinding).aqmItemQuestionContainerView.iqqProgressBar
                val progressState: ProgressStateModel = argument as ProgressStateModel
                when(progressState) {
                    is ProgressStateModel.ProgressVisibility -> {
                        // Hiding the bar only resets its progress to 0; visibility itself is not
                        // changed here.
                        if (!progressState.visible) {
                            progressBar.progress = 0
                        }
                    }
                    is ProgressStateModel.ProgressMax -> {
                        // A new maximum shows the bar, restarts it from 0 and recalculates its
                        // radius for the new range.
                        progressBar.beVisible()
                        progressBar.max = progressState.max
                        progressBar.progress = 0
                        quizFragment.progressAnimator.get().updateProgressRadius(progressBar)
                    }
                    is ProgressStateModel.ProgressValue -> {
                        progressBar.beVisible()
                        // Animates toward current over 100 ms, after converting current with
                        // toInt.
                        quizFragment.progressAnimator.get().animate(progressBar, progressState.current.toInt(), 100L)
                    }
                    is ProgressStateModel.ProgressStop -> {
                        // Stopping fills the bar to its maximum. It also clears the static
                        // QuizToggleButton.toggleEnabled flag, which affects every toggle button,
                        // and disables the joker button.
                        progressBar.progress = progressBar.max
                        quizFragment.progressAnimator.get().updateProgressRadius(progressBar)
                        QuizToggleButton.toggleEnabled = false
                        (quizFragment.binding!! as QuestionContainerBinding).aqmItemQuestionContainerView.iqqJokerButton.disableButton()
                    }
                }
            }
            else -> {
                // Reached for every type other than 0 and 1.
                val processedEvents = argument as List<Any?>
                val responseCode = target as Int?
                if (!m_2.a.contains(responseCode)) {
                    m_2.INSTANCE.`handleError$facebook_core_release`(responseCode, processedEvents, 5)
                }
            }
        }
    }

    companion object {
        const val TYPE_DISPATCH = 0
        const val TYPE_UPDATE_PROGRESS = 1
    }
}
