/*
 * Edits the reporter's name, e-mail, phone and location choice, starting from the profile held by
 * the activity-scoped LeserReporterViewModel. Every edit builds a fresh LeserProfileInfo from the
 * fields and passes it to the fragment's own view model. The shared view model and the stored
 * preferences get the profile only when Next accepts a complete one. The location box asks for
 * permission through permissionHandler, and the keyboard listener pads the bottom of the form by
 * the keyboard's height.
 */
package ch.valneza.unity.leserreporter.ui.information

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseFragment
import ch.valneza.unity.leserreporter.R
import ch.valneza.unity.leserreporter.databinding.LeserreporterPersonalInformationFragmentBinding
import ch.valneza.unity.leserreporter.domain.flow.model.LeserProfileInfo
import ch.valneza.unity.leserreporter.ui.LeserReporterViewModel
import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator
import ch.valneza.unity.leserreporter.ui.permission.LeserReporterPermissionHandler
import ch.valneza.unity.leserreporter.ui.permission.LeserReporterPermissionListener
import ch.valneza.unitystory.misc.extensions.updateBottomPadding
import ch.valneza.unitystory.ui.keyboard.KeyboardEventListener
import clicks.ClickSettings
import dialogs.AlertDialogBuilder
import javax.inject.Inject

/**
 * Step 3/3 of the reader-reporter flow: who sends the report. Sharing the location asks the
 * location permission; without it the box is cleared again.
 */
class LeserReporterPersonalInformationFragment : BaseFragment(LeserreporterPersonalInformationFragmentBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: LeserReporterNavigator

    @Inject
    lateinit var permissionHandler: LeserReporterPermissionHandler

    private val binding: LeserreporterPersonalInformationFragmentBinding
        @JvmName("informationBinding") get() = getBinding() as LeserreporterPersonalInformationFragmentBinding

    private val mainLeserViewModel by activityViewModels<LeserReporterViewModel> { viewModelFactory }

    private val viewModel by viewModels<LeserReporterPersonalInformationViewModel> { createViewModelFactory(this) }

    /**
     * Read from the views on every access, so it always matches what is on screen; it needs a live
     * view.
     */
    private val currentProfileInfo: LeserProfileInfo
        get() = LeserProfileInfo(
            name = binding.lpiNameEditText.text.toString(),
            email = binding.lpiEmailEditText.text.toString(),
            phone = binding.lpiPhoneEditText.text.toString(),
            shareLocation = binding.lpiLocationCheckBox.isChecked
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lpiTitleContainer.ltlTitle.text = getString(R.string.ReaderReporterPersonalInfoTitle)
        binding.lpiTitleContainer.ltlPageTextView.text = FLOW_STEP
        // The fields are filled before the watchers are added, so these setText calls report no
        // change.
        mainLeserViewModel.profileInfo.value?.let {
            binding.lpiNameEditText.setText(it.name)
            binding.lpiEmailEditText.setText(it.email)
            binding.lpiPhoneEditText.setText(it.phone)
            binding.lpiLocationCheckBox.isChecked = it.shareLocation
        }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = onProfileInfoChanged(this@LeserReporterPersonalInformationFragment, currentProfileInfo)
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }
        binding.lpiNameEditText.addTextChangedListener(watcher)
        binding.lpiEmailEditText.addTextChangedListener(watcher)
        binding.lpiPhoneEditText.addTextChangedListener(watcher)
        binding.lpiLocationCheckBox.setOnClickListener { onViewClicked(this, it) }
        binding.lpiControlsContainer.npclPrevTextView.setOnClickListener { onViewClicked(this, it) }
        binding.lpiControlsContainer.npclNextTextView.setOnClickListener { onViewClicked(this, it) }
        // This one call after setup gives the fragment's view model the starting profile, since no
        // watcher has fired yet.
        onProfileInfoChanged(this, currentProfileInfo)
    }

    /**
     * A listener is created on each resume and bound to the fragment's lifecycle; its callbacks
     * come in through onKeyboardVisibilityChanged.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.let { activity ->
            KeyboardEventListener(activity, lifecycle) { visible, height -> onKeyboardVisibilityChanged(this, visible, height) }
        }
    }

    private fun askLocation() {
        // Only a refusal changes anything: a grant leaves the box checked, while a denial or
        // never-ask unchecks it.
        permissionHandler.grantLocationPermission(object : LeserReporterPermissionListener {
            override fun permissionGranted() = Unit
            override fun denyPermission() = clearLocation()
            override fun neverAskPermission() = clearLocation()
        })
    }

    private fun clearLocation() {
        // The answer may arrive after the view is gone, when binding can't be read, so it is
        // dropped.
        if (view == null) return
        binding.lpiLocationCheckBox.isChecked = false
        // Setting isChecked in code does not fire the click listener, so the change is reported
        // here.
        onProfileInfoChanged(this, currentProfileInfo)
    }

    companion object {
        private const val FLOW_STEP = "3/3"

        @JvmStatic
        fun createViewModelFactory(fragment: LeserReporterPersonalInformationFragment): ViewModelProvider.Factory = fragment.viewModelFactory

        @JvmStatic
        fun onKeyboardVisibilityChanged(fragment: LeserReporterPersonalInformationFragment, visible: Boolean, height: Int) {
            // The bottom padding equals the keyboard height while the keyboard shows and 0
            // otherwise; the call is ignored once the view is gone.
            if (fragment.view != null) fragment.binding.lpiMainContainerView.updateBottomPadding(if (visible) height else 0)
        }

        @JvmStatic
        fun onProfileInfoChanged(fragment: LeserReporterPersonalInformationFragment, profileInfo: LeserProfileInfo) {
            fragment.viewModel.onProfileInfoChanged(profileInfo)
        }

        @JvmStatic
        fun onViewClicked(fragment: LeserReporterPersonalInformationFragment, view: View) {
            when (view.id) {
                R.id.lpi_location_check_box -> {
                    // The box is reported in its new state first. Permission is asked only when
                    // the box became checked, so unchecking never prompts.
                    onProfileInfoChanged(fragment, fragment.currentProfileInfo)
                    if (fragment.binding.lpiLocationCheckBox.isChecked) fragment.askLocation()
                }
                // Unlike the box, both navigation buttons wait for ClickSettings.isClickable().
                R.id.npcl_prev_text_view -> if (ClickSettings.isClickable()) fragment.navigator.reporterNavigateUp()
                R.id.npcl_next_text_view -> {
                    if (!ClickSettings.isClickable()) return
                    val profileInfo = fragment.currentProfileInfo
                    // isComplete needs a non-blank name and an e-mail matching the simple pattern;
                    // the phone may be empty. For example, name "A" with e-mail "a@b" is refused
                    // because there is no dot after the @.
                    if (!profileInfo.isComplete) {
                        AlertDialogBuilder(fragment.requireContext(), 0)
                            .setTitle(R.string.ReaderReporterPersonalInfoAlert)
                            .setMessage(R.string.ReaderReporterPersonalInfoAlertDescription)
                            .setPositiveButton(android.R.string.ok, null)
                            .create().show()
                        return
                    }
                    // Saves to the preferences and the shared view model before leaving, so
                    // sendReport and the next report both see this profile.
                    fragment.mainLeserViewModel.setProfileInfo(profileInfo)
                    // displayElvoNor is true only when the report already has at least one album.
                    fragment.navigator.reporterOpenUploadScreen(
                        displayElvoNor = !fragment.mainLeserViewModel.uploadingToAlbums.value.isNullOrEmpty()
                    )
                }
            }
        }
    }
}
