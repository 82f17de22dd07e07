/*
 * Drives pager scrolling, beta-test visibility and the quiz screen from observed values, chosen by
 * caseIndex. In the quiz branch, each TimelineItemModel subtype updates the question container
 * held by QuizFragment's _binding. The static QuizToggleButton.enabled flag, the button and
 * progress animators, and the toggleButtons list all belong to the fragment or its class, so the
 * order of timeline events decides what the user can tap.
 */
package app.adapters

import androidx.fragment.app.Fragment
import app.dialog.TabCreator
import ch.valneZa.i20Min.quiz.domain.models.TimelineItemModel
import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment
import ch.valneZa.i20Min.quiz.ui.view.QuizToggleButton
import ch.valneZa.i20Min.ui.front.FrontFragment
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import quiz.AnswerCallback

class TimelineCallback(val fragment: Fragment?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // A null value throws here, because the cast is followed by a non-null assertion.
                val scrollToTop: Boolean = (value as Boolean?)!!
                val pagerFragment = fragment as PagerFragment
                pagerFragment.scrollChildToTop(scrollToTop, pagerFragment.binding.viewPager)
                Unit
            }
            // A non-null cast, so a null value throws.
            1 -> FrontFragment.onBetaTestVisibilityChanged(fragment as FrontFragment, value as Boolean)
            else -> {
                val dispatches = value as TimelineItemModel?
                if (dispatches != null) {
                    val state = fragment as QuizFragment
                    // _binding is asserted non-null, so an event that arrives after the fragment's
                    // view is destroyed throws.
                    val binding = state._binding!!.aqmItemQuestionContainerView
                    val type = dispatches
                    when (type) {
                        is TimelineItemModel.QuestionCount -> {
                            // One indicator tab is created per question; for example, a count of 5
                            // gives five dots.
                            TabCreator.createTabs(binding.iqqDotsIndicatorTabLayout, type.count)
                        }
                        is TimelineItemModel.ShowQuestion -> {
                            binding.iqqQuestionHeaderTextView.text = type.text
                            binding.iqqQuestionHeaderTextView.beVisible()
                            state._binding!!.aqmItemQuestionContainerView.root.beVisible()
                            // Answer buttons are reset and greyed out while the question shows.
                            // The static enabled flag and the disabled joker keep input off until
                            // later events.
                            state.resetButtons(true)
                            state.toggleButtons.forEach {
                                it.setDisabledColor()
                            }
                            // This flag is held on the QuizToggleButton class, so it affects every
                            // toggle button, not just this fragment's.
                            QuizToggleButton.enabled = false
                            binding.iqqJokerButton.disableButton()
                        }
                        is TimelineItemModel.HideQuiz -> {
                            // Buttons are reset with false here, unlike the true used when a
                            // question is shown.
                            state.resetButtons(false)
                            state._binding!!.aqmItemQuestionContainerView.root.beGone()
                        }
                        is TimelineItemModel.ShowButton -> {
                            state._binding!!.aqmItemQuestionContainerView.root.beVisible()
                            // A position beyond the number of toggle buttons is ignored, with no
                            // slide animation.
                            val toggleBtn = state.toggleButtons.getOrNull(type.position)
                            if (toggleBtn != null) {
                                toggleBtn.setPosition(type.position)
                                toggleBtn.text = type.text
                                // The callback is cleared before each slide so that an
                                // AnswerCallback set for an earlier last item is not reused; only
                                // the slide of the last item carries it.
                                state.buttonAnimator.get().callback = null
                                if (type.lastItem) {
                                    state.buttonAnimator.get().callback = AnswerCallback(state, binding)
                                }
                                state.buttonAnimator.get().slideOnX(toggleBtn)
                            }
                        }
                        is TimelineItemModel.ShowAnswer -> {
                            QuizToggleButton.enabled = false
                            binding.iqqJokerButton.disableButton()
                            state._binding!!.aqmItemQuestionContainerView.root.beVisible()
                            // Filling the bar to its max marks the time as used up before the
                            // radius animation runs.
                            binding.iqqProgressBar.progress = binding.iqqProgressBar.max
                            state.progressAnimator.get().updateProgressRadius(binding.iqqProgressBar)
                        }
                    }
                }
                Unit
            }
        }
    }
}
