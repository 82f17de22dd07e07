/*
 * Shows what the report will send and wires its buttons. Files the helper adds go into the
 * activity-wide LeserReporterViewModel, whose file and album lists fill the summary texts. The
 * helper's gallery and camera screens answer through this fragment's onActivityResult, which
 * passes them on.
 */
package ch.valneza.unity.leserreporter.ui.upload

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseFragment
import ch.valneza.unity.leserreporter.R
import ch.valneza.unity.leserreporter.databinding.LeserreporterUploadFragmentBinding
import ch.valneza.unity.leserreporter.domain.upload.model.UploadModel
import ch.valneza.unity.leserreporter.ui.LeserReporterViewModel
import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator
import ch.valneza.unity.leserreporter.utils.UploadItemsHelper
import clicks.ClickSettings
import javax.inject.Inject

/**
 * Last step of the reader-reporter flow: what will be sent (files, and the albums when the flow
 * shows albums); the primary action sends the report, the secondary one adds more files.
 */
class LeserReporterUploadFragment : BaseFragment(LeserreporterUploadFragmentBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: LeserReporterNavigator

    @Inject
    lateinit var uploadItemsHelper: UploadItemsHelper

    /**
     * The JvmName gives this getter a JVM name other than getBinding, the base call whose result
     * it casts to this screen's binding type.
     */
    private val binding: LeserreporterUploadFragmentBinding
        @JvmName("uploadBinding") get() = getBinding() as LeserreporterUploadFragmentBinding

    /**
     * Scoped to the activity, so every fragment of the flow in that activity shares this instance
     * and its lists.
     */
    private val mainLeserViewModel by activityViewModels<LeserReporterViewModel> { viewModelFactory }

    /**
     * Read once from the navigation arguments; with no arguments it is false and the album line
     * stays hidden.
     */
    private val displayElvoNor by lazy { provideLazyValue(this) }

    private val uploadOptions by lazy { provideLazyAction(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lupTitleContainer.ltlTitle.text = getString(R.string.ReaderReporterSummaryTitle)
        binding.lupSendTextView.setOnClickListener { onPrimaryClick(this, it) }
        binding.lupAddFilesTextView.setOnClickListener { onSecondaryClick(this, it) }
        binding.lupBackTextView.setOnClickListener { navigator.reporterNavigateUp() }
        // GONE rather than just empty, so the layout closes up when albums are not shown.
        binding.lupAlbumsTextView.visibility = if (displayElvoNor) View.VISIBLE else View.GONE

        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are added again when it is recreated.
        uploadItemsHelper.getAddUploadingItem().observe(viewLifecycleOwner) { handleUploadModel(this, it) }
        mainLeserViewModel.uploadItems.observe(viewLifecycleOwner) { onListUpdated(this, it) }
        // A null title counts as empty: albums titled Alps and null give "Alps, ".
        mainLeserViewModel.uploadingToAlbums.observe(viewLifecycleOwner) { albums ->
            binding.lupAlbumsTextView.text =
                getString(R.string.ReaderReporterAlbumsSummary, albums.joinToString(", ") { it.title.orEmpty() })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The helper starts its gallery and camera screens from this fragment, so their results
        // arrive here; without this call no picked or captured file is added.
        uploadItemsHelper.handleActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /** Sends the report; the flow closes once it is on its way. */
        @JvmStatic
        fun onPrimaryClick(fragment: LeserReporterUploadFragment, view: View) {
            if (!ClickSettings.isClickable()) return
            // The flow closes only when sendReport returns true; on false the user stays on this
            // step.
            if (fragment.mainLeserViewModel.sendReport()) fragment.navigator.reporterCloseFlow()
        }

        @JvmStatic
        fun onSecondaryClick(fragment: LeserReporterUploadFragment, view: View) {
            if (!ClickSettings.isClickable()) return
            fragment.uploadItemsHelper.showUploadOptionsDialog(fragment, fragment.uploadOptions)
        }

        /** Shows how many files the report holds. */
        @JvmStatic
        fun onListUpdated(fragment: LeserReporterUploadFragment, items: List<*>) {
            fragment.binding.lupSummaryTextView.text = fragment.getString(R.string.ReaderReporterFilesCount, items.size)
        }

        @JvmStatic
        fun handleUploadModel(fragment: LeserReporterUploadFragment, model: UploadModel) {
            fragment.mainLeserViewModel.addUploadItem(model)
        }

        /**
         * Index 0, 1 and 2 must stay gallery, photo and video, because those are the OPTION values
         * UploadItemsHelper switches on.
         */
        @JvmStatic
        fun provideLazyAction(fragment: LeserReporterUploadFragment): Array<String> = arrayOf(
            fragment.getString(R.string.ReaderReporterOptionGallery),
            fragment.getString(R.string.ReaderReporterOptionPhoto),
            fragment.getString(R.string.ReaderReporterOptionVideo)
        )

        @JvmStatic
        fun provideLazyValue(fragment: LeserReporterUploadFragment): Boolean =
            fragment.arguments?.let { LeserReporterUploadFragmentArgs.fromBundle(it).displayElvoNor } ?: false
    }
}
