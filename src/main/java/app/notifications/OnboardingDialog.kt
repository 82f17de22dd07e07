package app.notifications

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.viewbinding.PushPromptMainBinding
import ch.valneza.unity.di.Injectable
import javax.inject.Inject

/**
 * The push onboarding prompt (opened from the settings under [TAG]): an intro that asks for
 * notifications, then one page per push group list, then the subscriptions are stored.
 */
class OnboardingDialog : DialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Suppress("UNCHECKED_CAST")
    val viewModel: PushPromptViewModel by viewModels(
        factoryProducer = ViewModelFactoryProvider(this) as () -> ViewModelProvider.Factory
    )

    var binding: PushPromptMainBinding? = null

    /** The state shown last; null until the first one arrives. */
    var state: OnboardingState? = null

    val pushGroupAdapter = PushGroupAdapter()

    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultHandler(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PushPromptMainBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.ppmfMainViewGroup.ppfRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.ppmfMainViewGroup.ppfRecyclerView.adapter = pushGroupAdapter
        // A switch flips the row's flag itself; the row is then redrawn.
        pushGroupAdapter.switcherClickListener = {}
        binding.ppmfIntroViewGroup.ppifApplyButton.setOnClickListener { onActionClicked() }
        binding.ppmfMainViewGroup.ppfApplyButton.setOnClickListener { onActionClicked() }
        binding.ppmfIntroViewGroup.ppifCancelButton.setOnClickListener(DismissClickListener(this))
        binding.ppmfMainViewGroup.ppfCancelButton.setOnClickListener(ActionClickListener(this, 0))

        viewModel.getPushPromptModel().observe(viewLifecycleOwner, FragmentCallback(this, 0)::invoke)
        viewModel.getProgressbar().observe(viewLifecycleOwner, ProgressStatusHandler(this)::invoke)
        viewModel.getNotificationPermission().observe(viewLifecycleOwner) {
            // the notification permission has to be requested at runtime from API 33 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        viewModel.route.observe(viewLifecycleOwner) { startActivity(it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * The apply button: on the intro it asks for notifications (the permission first where the
     * system asks for it), on a group page it stores the page's switched-on groups.
     */
    fun onActionClicked() {
        val state = state ?: return
        when (state.currentStep) {
            OnboardingStep.INTRO -> viewModel.activatePushesClicked(true)
            OnboardingStep.PUSH_GROUP -> viewModel.addToSubscriptions(
                state.items.filter { it.selected }.mapNotNull { it.name }.joinToString(","),
                state.stepIndex
            )
            else -> {}
        }
    }

    /** Runs once the intro is laid out after the dialog shows: the intro starts at its top. */
    fun runDelayedAction() {
        binding?.ppmfIntroViewGroup?.root?.scrollTo(0, 0)
    }

    /** Runs once a loading page is laid out: the list starts at its top. */
    fun runDeferredUpdate() {
        binding?.ppmfMainViewGroup?.ppfRecyclerView?.scrollToPosition(0)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "PushDialogFragment"
    }
}
