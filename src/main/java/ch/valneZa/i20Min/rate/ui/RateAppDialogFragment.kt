/*
 * Shows a bottom sheet with rate, support-email and cancel actions. onCreateView inflates the
 * binding, and onViewCreated then wires the three buttons and starts four coroutines on the view's
 * lifecycle, each handed the fragment itself. The view model is created from the injected factory
 * on first use.
 */
package ch.valneZa.i20Min.rate.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.rate.EmailClickListener
import app.rate.RateAppLifecycleLambda
import app.rate.RateAppViewModel
import app.rate.RateClickListener
import app.rate.RateFlowLifecycleLauncher
import app.rate.RateStateLifecycleLauncher
import app.rate.SupportEmailLifecycleLauncher
import app.rate.TransparentSheetListener
import ch.valneZa.i20Min.rate.databinding.RateAppDialogFragmentBinding
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.ui.base.domain.email.IntentUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The rate-the-app bottom sheet: rate (opens the store page), write to support (sends the support
 * email) or later. Its texts come from remote config through [RateAppViewModel].
 */
class RateAppDialogFragment : BottomSheetDialogFragment(), Injectable {

    /**
     * Set by injection; it must be in place before viewModel is first read, because the lazy below
     * asks for it only then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var intentUtils: IntentUtils

    @JvmField
    val rateViewModelLazy: Lazy<RateAppViewModel> = viewModels { viewModelFactory }

    val viewModel: RateAppViewModel get() = rateViewModelLazy.value

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: RateAppDialogFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here: the fragment adds the returned view itself.
        binding = RateAppDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The show listener is set only when the dialog already exists at this point; otherwise
        // nothing is set.
        dialog?.setOnShowListener(TransparentSheetListener(this))
        binding.radfRateButton.setOnClickListener(RateClickListener(this))
        binding.radfEmailButton.setOnClickListener(EmailClickListener(this))
        binding.radfCancelButton.setOnClickListener { viewModel.onCancelClick() }
        // Tied to the view, so these coroutines stop when the view is destroyed, even if the
        // fragment lives on.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { with(RateAppLifecycleLambda(this@RateAppDialogFragment)) { invoke() } }
        scope.launch { RateStateLifecycleLauncher(this@RateAppDialogFragment) }
        scope.launch { RateFlowLifecycleLauncher(this@RateAppDialogFragment) }
        scope.launch { SupportEmailLifecycleLauncher(this@RateAppDialogFragment) }
    }

    /** Shows [text] in [view]; a missing text leaves the view as it is. */
    fun applyText(view: TextView, text: String?) {
        if (text != null) view.text = text
    }

    /** Opens the app's page in the store app, or in the browser when no store app is there. */
    fun openStorePage() {
        // The app's own package name identifies its store listing in both links.
        val packageName = requireContext().packageName
        try {
            // The market scheme is tried first; only ActivityNotFoundException, thrown when no app
            // can handle it, leads to the web fallback.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
