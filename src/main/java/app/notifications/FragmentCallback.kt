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
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p1 as OnboardingState?
                val dialog = fragment as OnboardingDialog
                // The state is stored even when null; a null step then changes nothing on screen.
                dialog.state = state
                when (state?.currentStep) {
                    OnboardingStep.INTRO -> {
                        // binding!! throws once the view is destroyed, so this must only run while
                        // the dialog's view exists.
                        val binding: PushPromptMainBinding = dialog.binding!!
                        // INTRO hides the main group and shows the intro group; PUSH_GROUP does
                        // the reverse.
                        binding.ppmfMainViewGroup.root.setVisibility(View.GONE)
                        val binding2: PushPromptMainBinding = dialog.binding!!
                        binding2.ppmfIntroViewGroup.root.setVisibility(View.VISIBLE)
                        val binding3: PushPromptMainBinding = dialog.binding!!
                        binding3.ppmfIntroViewGroup.ppifTitleTextView.setText(R.string.MitteilungenTitle)
                        val binding4: PushPromptMainBinding = dialog.binding!!
                        binding4.ppmfIntroViewGroup.ppifDescriptionTextView.setText(if (AppConfig.isLeMatinVersion()) R.string.MitteilungenDescriptionLeMatin else R.string.MitteilungenDescription)
                        val binding5: PushPromptMainBinding = dialog.binding!!
                        binding5.ppmfIntroViewGroup.ppifApplyButton.setText(R.string.MitteilungenButton)
                        val binding6: PushPromptMainBinding = dialog.binding!!
                        binding6.ppmfIntroViewGroup.ppifCancelButton.setText(R.string.MitteilungenAlternativeButton)
                        val binding7: PushPromptMainBinding = dialog.binding!!
                        binding7.ppmfIntroViewGroup.ppifImageView
                            .setImageResource(ch.valneZa.i20Min.R.drawable.image_subscription_push)
                        // getView() is null after the view is torn down; the post is then skipped.
                        val view = dialog.getView()
                        if (view != null) {
                            view.post { dialog.runDelayedAction() }
                        }
                    }

                    // This step leaves both groups' visibility as the previous step set it.
                    OnboardingStep.LOADING -> {
                        val binding8: PushPromptMainBinding = dialog.binding!!
                        binding8.ppmfMainViewGroup.ppfTitleTextView
                            .setText(R.string.NotificationPromptChooseTopicTitle_NewLine)
                        val binding9: PushPromptMainBinding = dialog.binding!!
                        binding9.ppmfMainViewGroup.ppfApplyButton
                            .setText(R.string.ContinueButton)
                        val binding10: PushPromptMainBinding = dialog.binding!!
                        binding10.ppmfMainViewGroup.ppfCancelButton
                            .setText(R.string.Cancel)
                        val binding11: PushPromptMainBinding = dialog.binding!!
                        binding11.ppmfMainViewGroup.ppfImageView.setVisibility(View.GONE)
                        val binding12: PushPromptMainBinding = dialog.binding!!
                        binding12.ppmfMainViewGroup.ppfDescriptionTextView
                            .setVisibility(View.GONE)
                        val view2 = dialog.getView()
                        if (view2 != null) {
                            view2.post(InterstitialRewardRunnable(dialog, 0))
                        }
                        // Runs every time a LOADING state is rendered, not once per dialog.
                        dialog.viewModel.registerDevice()
                    }

                    OnboardingStep.PUSH_GROUP -> {
                        val bindingMain: PushPromptMainBinding = dialog.binding!!
                        bindingMain.ppmfMainViewGroup.root.setVisibility(View.VISIBLE)
                        val bindingIntro: PushPromptMainBinding = dialog.binding!!
                        bindingIntro.ppmfIntroViewGroup.root.setVisibility(View.GONE)
                        val pushGroups: Collection<*>? = state?.items
                        // With null or empty pushGroups only the group visibility changes; titles,
                        // buttons and adapter keep their previous content.
                        if (pushGroups != null && !pushGroups.isEmpty()) {
                            val binding13: PushPromptMainBinding = dialog.binding!!
                            binding13.ppmfMainViewGroup.ppfTitleTextView
                                .setText(R.string.NotificationPromptChooseTopicTitle_NewLine)
                            val applyButtonTextRes: Int? = state?.buttonTextRes
                            // Without a resource, the apply button keeps whatever text it had.
                            if (applyButtonTextRes != null) {
                                val binding14: PushPromptMainBinding = dialog.binding!!
                                binding14.ppmfMainViewGroup.ppfApplyButton
                                    .setText(applyButtonTextRes.toInt())
                            }
                            val binding15: PushPromptMainBinding = dialog.binding!!
                            binding15.ppmfMainViewGroup.ppfCancelButton
                                .setText(R.string.Cancel)
                            val binding16: PushPromptMainBinding = dialog.binding!!
                            binding16.ppmfMainViewGroup.ppfImageView.setVisibility(View.GONE)
                            val binding17: PushPromptMainBinding = dialog.binding!!
                            binding17.ppmfMainViewGroup.ppfDescriptionTextView
                                .setVisibility(View.GONE)
                            val binding18: PushPromptMainBinding = dialog.binding!!
                            binding18.ppmfMainViewGroup.ppfRecyclerView
                                .setVisibility(View.VISIBLE)
                            val binding19: PushPromptMainBinding = dialog.binding!!
                            // Resets the list to the top before the new groups are set.
                            binding19.ppmfMainViewGroup.ppfRecyclerView
                                .scrollToPosition(0)
                            val adapter: PushGroupAdapter = dialog.pushGroupAdapter
                            adapter.setPushGroups(state)
                            val view3 = dialog.getView()
                            if (view3 != null) {
                                view3.post { dialog.runDeferredUpdate() }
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
