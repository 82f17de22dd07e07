/*
 * Turns each onboarding state it receives into changes on the push-prompt dialog's views. For kind
 * 0 it stores the state on the dialog and then acts on the current step. INTRO and PUSH_GROUP
 * switch between the intro and main view groups and fill in texts. LOADING fills the main group
 * and asks the view model to register the device, and SUCCESS dismisses the dialog. Follow-up work
 * (runDelayedAction, InterstitialRewardRunnable, runDeferredUpdate) is posted to the dialog's view
 * so it runs after the current call, and only while a view exists.
 */
package app.notifications

import android.view.View
import androidx.fragment.app.Fragment
import ch.valneZa.i20Min.base.R
import config.AppConfig
import app.ui.viewbinding.PushPromptMainBinding

/**
 * Kind 0 renders an OnboardingState on an OnboardingDialog (its only use); a fragment that is no
 * OnboardingDialog throws ClassCastException.
 */
class FragmentCallback(
    val fragment: Fragment,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Always returns Unit; a kind other than 0 makes the call do nothing.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null state is accepted: it clears dialog.state and, like FINAL, changes no
                // views.
                val state = p1 as OnboardingState?
                val dialog = fragment as OnboardingDialog
                // This is stored before the step switch, so every step, SUCCESS and FINAL
                // included, leaves the latest state on the dialog.
                dialog.state = state
                when (state?.currentStep) {
                    OnboardingStep.INTRO -> {
                        // binding!! throws NullPointerException when the dialog has no binding at
                        // the moment the state arrives; the same holds in LOADING and PUSH_GROUP.
                        val binding: PushPromptMainBinding = dialog.binding!!
                        // INTRO hides the main group and shows the intro group; PUSH_GROUP does
                        // the reverse.
                        binding.ppmfMainViewGroup.root.setVisibility(View.GONE)
                        binding.ppmfIntroViewGroup.root.setVisibility(View.VISIBLE)
                        binding.ppmfIntroViewGroup.ppifTitleTextView.setText(R.string.MitteilungenTitle)
                        binding.ppmfIntroViewGroup.ppifDescriptionTextView.setText(if (AppConfig.isLeMatinVersion()) R.string.MitteilungenDescriptionLeMatin else R.string.MitteilungenDescription)
                        binding.ppmfIntroViewGroup.ppifApplyButton.setText(R.string.MitteilungenButton)
                        binding.ppmfIntroViewGroup.ppifCancelButton.setText(R.string.MitteilungenAlternativeButton)
                        binding.ppmfIntroViewGroup.ppifImageView
                            .setImageResource(ch.valneZa.i20Min.R.drawable.image_subscription_push)
                        val view = dialog.getView()
                        // Posting puts runDelayedAction on the view's message queue, so it runs
                        // after this invoke returns. With no view the action is skipped, not
                        // retried.
                        if (view != null) {
                            view.post { dialog.runDelayedAction() }
                        }
                    }

                    // LOADING leaves group visibility as the previous step set it and only refills
                    // the main group's title, buttons, image and description.
                    OnboardingStep.LOADING -> {
                        val binding: PushPromptMainBinding = dialog.binding!!
                        binding.ppmfMainViewGroup.ppfTitleTextView
                            .setText(R.string.NotificationPromptChooseTopicTitle_NewLine)
                        binding.ppmfMainViewGroup.ppfApplyButton
                            .setText(R.string.ContinueButton)
                        binding.ppmfMainViewGroup.ppfCancelButton
                            .setText(R.string.Cancel)
                        binding.ppmfMainViewGroup.ppfImageView.setVisibility(View.GONE)
                        binding.ppmfMainViewGroup.ppfDescriptionTextView
                            .setVisibility(View.GONE)
                        val view = dialog.getView()
                        if (view != null) {
                            // The same posting rule applies here, with an
                            // InterstitialRewardRunnable built with 0 as its second argument.
                            view.post(InterstitialRewardRunnable(dialog, 0))
                        }
                        // Runs every time a LOADING state is rendered, not once per dialog.
                        dialog.viewModel.registerDevice()
                    }

                    OnboardingStep.PUSH_GROUP -> {
                        val binding: PushPromptMainBinding = dialog.binding!!
                        binding.ppmfMainViewGroup.root.setVisibility(View.VISIBLE)
                        binding.ppmfIntroViewGroup.root.setVisibility(View.GONE)
                        val pushGroups: Collection<*>? = state?.items
                        // With null or empty items, only the group switch above happens, so the
                        // main group keeps whatever texts an earlier step put there.
                        if (pushGroups != null && !pushGroups.isEmpty()) {
                            binding.ppmfMainViewGroup.ppfTitleTextView
                                .setText(R.string.NotificationPromptChooseTopicTitle_NewLine)
                            val applyButtonTextRes: Int? = state?.buttonTextRes
                            // Without a buttonTextRes the apply button keeps its earlier text, for
                            // example ContinueButton left by LOADING.
                            if (applyButtonTextRes != null) {
                                binding.ppmfMainViewGroup.ppfApplyButton
                                    .setText(applyButtonTextRes.toInt())
                            }
                            binding.ppmfMainViewGroup.ppfCancelButton
                                .setText(R.string.Cancel)
                            binding.ppmfMainViewGroup.ppfImageView.setVisibility(View.GONE)
                            binding.ppmfMainViewGroup.ppfDescriptionTextView
                                .setVisibility(View.GONE)
                            binding.ppmfMainViewGroup.ppfRecyclerView
                                .setVisibility(View.VISIBLE)
                            // Each render resets the list to its first row.
                            binding.ppmfMainViewGroup.ppfRecyclerView
                                .scrollToPosition(0)
                            val adapter: PushGroupAdapter = dialog.pushGroupAdapter
                            // The adapter receives the whole state, not only items.
                            adapter.setPushGroups(state)
                            val view = dialog.getView()
                            if (view != null) {
                                view.post { dialog.runDeferredUpdate() }
                            }
                        }
                    }

                    OnboardingStep.SUCCESS -> {
                        dialog.dismiss()
                    }

                    // FINAL waits for the subscriptions to be stored; SUCCESS follows.
                    OnboardingStep.FINAL, null -> {}
                }
            }

        }
        return Unit
    }
}
