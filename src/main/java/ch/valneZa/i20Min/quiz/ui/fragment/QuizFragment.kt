/*
 * Question screen that renders the quiz view model's state and sends answer and joker taps back to
 * it. onViewCreated subscribes, bound to the view lifecycle, to the quiz state, the current
 * question, spool animation state and ticks, joker data, the question counter and the user's
 * answer, and then sets click listeners. The three answer buttons are read from the binding on
 * each access to toggleButtons. Their list position is the answer index that goes to
 * answerTriggered and comes back in the user answer. An out-of-sync effect is forwarded to the
 * activity view model.
 */
package ch.valneZa.i20Min.quiz.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.QuizBaseFragment
import ch.valneZa.i20Min.quiz.ui.view.QuizToggleButton
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import databinding.QuestionContainerBinding
import dagger.Lazy
import app.quiz.ui.QuizViewModel
import sound.SpoolSoundPlayer

class QuizFragment : QuizBaseFragment<QuizViewModel, QuestionContainerBinding>(QuestionContainerBinding::inflate) {

    /**
     * @see `QuizViewModel`
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created by the injected factory on first access, so viewModelFactory must be set before
     * onViewCreated.
     */
    val quizViewModel: QuizViewModel by viewModels { viewModelFactory }

    /**
     * @see `SpoolSoundPlayer`
     */
    lateinit var spoolSoundPlayer: Lazy<SpoolSoundPlayer>

    lateinit var progressAnimator: Lazy<*>

    lateinit var buttonAnimator: Lazy<*>

    /**
     * A getter, not a stored list, so each access builds a new list from the current binding. The
     * order fixes the answer index: button one is 0 and button three is 2.
     */
    val toggleButtons : List<QuizToggleButton> get() {
        return with(binding) {
            listOf(
                aqmItemQuestionContainerView.judgementCardAnswerOneButton,
                aqmItemQuestionContainerView.judgementCardAnswerTwoButton,
                aqmItemQuestionContainerView.judgementCardAnswerThreeButton
            )
        }
    }

    override fun onDestroyView() {
        // Done before super.onDestroyView, while the view is still in place, so the joker button
        // keeps no callback once the view is gone.
        binding.aqmItemQuestionContainerView.iqqJokerButton.jokerCallback = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids UninitializedPropertyAccessException when the player was never set.
        // get() still creates the player if it was set but never used.
        if (::spoolSoundPlayer.isInitialized) {
            spoolSoundPlayer.get().onDestroy()
        }
    }

    /**
     * Hides every answer button and resets its state. With reset true it also clears the text, as
     * the LOADING state does before a new question arrives.
     */
    fun resetButtons(reset: Boolean) {
        toggleButtons.forEach { button ->
            button.beInvisible()
            button.resetState()
            if (reset) {
                button.setText("")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        quizViewModel.viewEffects.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    // OutOfSync is forwarded as a click on the activity view model's effects.
                    QuizViewModel.EffectAction.OutOfSync -> activityViewModel.viewEffects.click()
                }
            })

        quizViewModel.liveDataQuizState.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    // LOADING clears the buttons, shows the spinner and resets the joker. STARTED
                    // shows the quiz root and hides the spinner. Other states change nothing.
                    QuizViewModel.QuizState.LOADING -> {
                        resetButtons(true)
                        binding.pbaqProgressBar.isVisible = true
                        binding.aqmItemQuestionContainerView.iqqJokerButton.reset()
                    }
                    QuizViewModel.QuizState.STARTED -> {
                        binding.clQuizRoot.isVisible = true
                        binding.pbaqProgressBar.isVisible = false
                    }
                    else -> {
                        // ignored
                    }
                }
            }
        )
        quizViewModel.liveDataQuizQuestion.observe(viewLifecycleOwner, Observer {

            // A null question, or one without under30Question, leaves the screen unchanged.
            it?.under30Question?.let { question ->
                binding.aqmItemQuestionContainerView.quizQuestionTextView.text = question.content
                question.getAnswers().forEachIndexed { index, answer ->
                    if (index + 1 <= toggleButtons.size) {
                       toggleButtons[index].setText(answer.content)
                       toggleButtons[index].beVisible()
                    }
                }
            }

        })
        quizViewModel.animationHandler.liveDataAnimationState.observe(viewLifecycleOwner, Observer {
            when (it) {
                // The spool sound follows the animation: STARTED plays it, STOPPED stops it, and
                // other states are ignored.
                QuizViewModel.AnimationState.STARTED -> {
                    spoolSoundPlayer.get().play()
                }
                QuizViewModel.AnimationState.STOPPED -> {
                    spoolSoundPlayer.get().stop()
                }
                else -> {
                    // ignored
                }
            }
        })
        quizViewModel.animationHandler.liveDataAnimationTick.observe(viewLifecycleOwner, Observer {
            binding.aqmItemQuestionContainerView.iqqProgressBar.progress = it
        })
        quizViewModel.jokerHandler.liveDataJoker.observe(viewLifecycleOwner, Observer { joker ->
            if (binding.aqmItemQuestionContainerView.iqqJokerButton.progress == 0) {
                binding.aqmItemQuestionContainerView.iqqJokerButton.repeatCount = joker.take
            }
        })
        quizViewModel.jokerHandler.liveDataJokerTextCount.observe(
            viewLifecycleOwner,
            binding.aqmItemQuestionContainerView.iqqJokerButton.countObserver
        )
        quizViewModel.jokerHandler.liveDataJokerTextDrawable.observe(viewLifecycleOwner, Observer {
                binding.aqmItemQuestionContainerView.iqqJokerButton.setJokerTextDrawableId(it)
        })
        quizViewModel.quizCountHandler.liveDataQuizCount.observe(viewLifecycleOwner, Observer {
            // Only the current count is shown.
            binding.aqmItemQuestionContainerView.iqqCurrentQuizCountTextView.text = it.current.toString()
        })
        quizViewModel.liveDataUserAnswer.observe(viewLifecycleOwner, Observer {
            // Activates the answered button only when the answer is right. it.index must be 0 to
            // 2, or the list lookup throws IndexOutOfBoundsException.
            toggleButtons[it.index].isActivated = it.isRight
        })

        // answers
        toggleButtons.forEach { button ->
            button.setOnClickListener { clicked ->
                quizViewModel.answerTriggered(toggleButtons.indexOfFirst { it == clicked })
            }
        }

        // joker
        binding.aqmItemQuestionContainerView.iqqJokerButton.setOnClickListener { quizViewModel.jokerTriggered() }
    }
}
