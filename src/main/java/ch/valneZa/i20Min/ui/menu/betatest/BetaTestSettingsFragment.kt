/*
 * Wires the beta-test settings screen: toggle and button clicks go to the view model, and its live
 * data sets toggle states, section visibility, opened pages and a failure overlay. Observers are
 * bound to viewLifecycleOwner, so they stop with the view. The forced-selection argument is passed
 * to the view model before any observer is registered.
 */
package ch.valneZa.i20Min.ui.menu.betatest

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.header.BaseBindingFragment
import app.betatest.BetaTestBindingInflater
import app.betatest.TaltaFenViewModel
import app.ui.viewbinding.BetaTestSettingsBinding
import app.mivetra.FailureOverlayBuilder

class BetaTestSettingsFragment : BaseBindingFragment<BetaTestSettingsBinding, TaltaFenViewModel>(BetaTestBindingInflater,TaltaFenViewModel::class) {

    /**
     * Must be assigned before a non-empty error message arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var failBuilder: FailureOverlayBuilder

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btsFeedbackButton.setLineEnabled(true)
        binding.let { binding ->
            binding.btsTaltaFenToggle.setOnClickListener {
                viewModel.onTaltaFenToggleClicked(binding.btsTaltaFenToggle.isChecked)
            }
            binding.btsParticipationToggle.setOnClickListener {
                viewModel.onParticipationToggleClicked(binding.btsParticipationToggle.isChecked)
            }
            binding.btsFeedbackButton.setOnClickListener {
                viewModel.onFeedbackClicked()
            }
            binding.btsFeatureVoiceToggle.setOnClickListener {
                viewModel.onMiveTraVoiceToggleClicked(binding.btsFeatureVoiceToggle.isChecked)
            }
        }

        // Null when the fragment has no arguments; a missing key yields false.
        viewModel.setForceSelection(arguments?.getBoolean("isBetaSelected"))

        // The toggles take their checked state from these values, so the view model decides what
        // each toggle finally shows.
        viewModel.taltaFenEnabled.observe(viewLifecycleOwner, Observer {
            binding.let { binding ->
                binding.btsTaltaFenToggle.setChecked(it)
            }
        })

        viewModel.participationEnabled.observe(viewLifecycleOwner, Observer {
            binding.let { binding ->
                binding.btsParticipationToggle.setChecked(it)
            }
        })

        viewModel.voiceTestingEnabled.observe(viewLifecycleOwner, Observer {
            binding.let { binding ->
                binding.btsFeatureVoiceToggle.setChecked(it)
            }
        })

        viewModel.openWebPage.observe(viewLifecycleOwner, Observer {
            navigator.openUrl(it)
        })

        viewModel.onErrorMessage.observe(viewLifecycleOwner, Observer {
            // Only a message that is neither null nor empty shows the failure overlay.
            if (!it.isNullOrEmpty()) failBuilder.display(binding.root)
        })

        viewModel.isMiveTraSectionAvaliable.observe(viewLifecycleOwner, Observer {
            // GONE also removes the group from layout, not just hides it.
            binding.btsMiveTraGroup.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.isMiveTraVoiceAvaliable.observe(viewLifecycleOwner, Observer {
            // Comparing with true also skips null, so only a true value reloads UI state from the
            // database.
            if(it == true)
                viewModel.setUIStateFromDB()
        })
    }
}
