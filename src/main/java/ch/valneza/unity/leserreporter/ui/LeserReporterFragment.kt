/*
 * Shows the report's chosen files and lets the user add more or move on. A pick starts in
 * uploadItemsHelper's dialog, and onActivityResult hands the answer back to the helper. The items
 * the helper emits reach the shared activity view model through the observer set in onCreate. The
 * file text follows viewModel.uploadItems, and Next is refused while that list is empty.
 */
package ch.valneza.unity.leserreporter.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseFragment
import ch.valneza.unity.leserreporter.R
import ch.valneza.unity.leserreporter.databinding.LeserreporterFragmentBinding
import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator
import ch.valneza.unity.leserreporter.utils.UploadItemsHelper
import clicks.ClickSettings
import dagger.Lazy
import dialogs.AlertDialogBuilder
import javax.inject.Inject

/**
 * First step of the reader-reporter flow (1/3): the photos and videos of the report. Next leads
 * to the description once there is at least one file.
 */
class LeserReporterFragment : BaseFragment(LeserreporterFragmentBinding::inflate) {

    @Inject
    lateinit var uploadItemsHelper: UploadItemsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: LeserReporterNavigator

    @Inject
    lateinit var pageViewTracker: Lazy<*>

    private val binding: LeserreporterFragmentBinding
        @JvmName("reporterBinding") get() = getBinding() as LeserreporterFragmentBinding

    /**
     * Scoped to the activity, so the files, albums and description survive moving between the
     * flow's steps.
     */
    private val viewModel by activityViewModels<LeserReporterViewModel> { viewModelFactory }

    /**
     * Built on first use, once the fragment is attached and its string resources can be read.
     */
    private val uploadOptions by lazy {
        arrayOf(
            getString(R.string.ReaderReporterOptionGallery),
            getString(R.string.ReaderReporterOptionPhoto),
            getString(R.string.ReaderReporterOptionVideo)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per fragment, so that a view made again on Back doesn't add the last picked file again.
        uploadItemsHelper.getAddUploadingItem().observe(this) { viewModel.addUploadItem(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lrfTitleContainer.ltlTitle.text = getString(R.string.ReaderReporterTitle)
        binding.lrfTitleContainer.ltlPageTextView.text = FLOW_STEP
        val clickListener = View.OnClickListener { onViewClick(it) }
        binding.lrfAddFilesTextView.setOnClickListener(clickListener)
        binding.lrfControlsContainer.npclPrevTextView.setOnClickListener(clickListener)
        binding.lrfControlsContainer.npclNextTextView.setOnClickListener(clickListener)

        // The text is a count line followed by one name per file: its local file name, or else the
        // last path segment of its uri. For two files it has three lines.
        viewModel.uploadItems.observe(viewLifecycleOwner) { items ->
            binding.lrfFilesTextView.text = getString(R.string.ReaderReporterFilesCount, items.size) + "\n" +
                items.joinToString("\n") { it.mediaFile?.file?.name ?: it.mediaFile?.uri?.lastPathSegment.orEmpty() }
        }
        // Runs on every view creation. loadDefaultAlbums puts the defaults first and drops repeats
        // by id, so coming back here does not duplicate albums.
        viewModel.loadDefaultAlbums()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on, whatever its request code, so the helper decides which ones
        // are its own.
        uploadItemsHelper.handleActivityResult(requestCode, resultCode, data)
    }

    private fun onViewClick(view: View) {
        // All three buttons ignore the click while ClickSettings.isClickable() is false.
        if (!ClickSettings.isClickable()) return
        when (view.id) {
            R.id.lrf_add_files_text_view -> uploadItemsHelper.showUploadOptionsDialog(this, uploadOptions)
            R.id.npcl_prev_text_view -> navigator.reporterNavigateUp()
            // A null list counts as empty, so the alert shows until at least one file has been
            // added.
            R.id.npcl_next_text_view ->
                if (viewModel.uploadItems.value.isNullOrEmpty()) {
                    AlertDialogBuilder(requireContext(), 0)
                        .setTitle(R.string.ReaderReporterNoFilesAlert)
                        .setMessage(R.string.ReaderReporterNoFilesAlertDescription)
                        .setPositiveButton(android.R.string.ok, null)
                        .create().show()
                } else {
                    navigator.reporterOpenDescriptionScreen(displayElvoNor = true)
                }
        }
    }

    companion object {
        private const val FLOW_STEP = "1/3"

        /**
         * Forwards to the private handler for callers outside the class.
         */
        @JvmStatic
        fun onViewClick(fragment: LeserReporterFragment, view: View) = fragment.onViewClick(view)

        @JvmStatic
        fun provideViewModelFactory(fragment: LeserReporterFragment): ViewModelProvider.Factory = fragment.viewModelFactory
    }
}
