/*
 * Runs the description step of the reporting flow, shown as step "2/3", where the user types a
 * description, can attach albums, and then moves back or forward. Text typed into the edit field
 * goes to the activity-scoped LeserReporterViewModel. That model's uploadDescription is written
 * back to the field only when the two differ. When the "displayElvoNor" argument is true, selected
 * albums pass from mainLeserViewModel.uploadingToAlbums through the fragment-scoped view model's
 * prepareItems into a horizontal list; otherwise the album section is hidden. The Next button
 * blocks an empty description and, with albums shown, an empty list before opening the personal
 * info screen.
 */
package ch.valneza.unity.leserreporter.ui.description

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import ch.valneza.unity.leserreporter.R
import ch.valneza.unity.leserreporter.data.api.model.PhotoAlbum
import ch.valneza.unity.leserreporter.databinding.LeserreporterDescriptionFragmentBinding
import ch.valneza.unity.leserreporter.misc.ui.AlbumsListItemDecoration
import ch.valneza.unity.leserreporter.ui.LeserReporterViewModel
import ch.valneza.unity.leserreporter.ui.description.adapter.LeserReporterDescriptionAdapter
import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.hideKeyboard
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidth
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unitystory.misc.extensions.updateBottomPadding
import ch.valneza.unitystory.ui.keyboard.KeyboardEventListener
import clicks.ClickSettings
import dialogs.AlertDialogBuilder
import javax.inject.Inject

internal class LeserReporterDescriptionFragment :
    BaseFragment(LeserreporterDescriptionFragmentBinding::inflate) {

    companion object {
        private const val FLOW_STEP = "2/3"
        private const val TABLET_HOLDER_SIZE_DP = 300
        private const val INTER_ITEM_SPACING_DP = 20

        @JvmStatic
        fun onAlbumRemoved(fragment: LeserReporterDescriptionFragment, album: PhotoAlbum) =
            fragment.mainLeserViewModel.removeAlbumToUpload(album)

        @JvmStatic
        fun prepareViewModelItems(fragment: LeserReporterDescriptionFragment, albums: List<PhotoAlbum>?) =
            fragment.viewModel.value.prepareItems(albums)

        /**
         * Exactly one of the list and the add-photo image is visible: with no items only the
         * add-photo image shows, otherwise only the list.
         */
        @JvmStatic
        fun updatePhotoVisibility(fragment: LeserReporterDescriptionFragment, items: List<LeserReporterDescriptionListItem>) {
            fragment.binding.ldfElvoNorRecyclerView.beVisibleIf(items.isNotEmpty())
            fragment.binding.ldfAddPhotoImageView.beVisibleIf(items.isEmpty())
            fragment.adapter.setItems(items)
            fragment.moveRecyclerView(items)
        }
    }

    /**
     * JvmName keeps this getter from clashing with the inherited getBinding() it calls and casts.
     */
    internal val binding: LeserreporterDescriptionFragmentBinding
        @JvmName("descriptionBinding") get() = getBinding() as LeserreporterDescriptionFragmentBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: LeserReporterNavigator

    /**
     * Scoped to the activity, so the description and chosen albums are shared with the other steps
     * of the flow.
     */
    private val mainLeserViewModel by activityViewModels<LeserReporterViewModel> { viewModelFactory }

    // The view model lazy itself is only created on first access
    private val viewModel by lazy { viewModels<LeserReporterDescriptionViewModel> { viewModelFactory } }

    /**
     * Built on first access, so the holder width is computed once; that access must come after the
     * view exists, because getHolderWidth reads the list's layout params. A null album passed to
     * the remove callback is ignored.
     */
    private val adapter by lazy {
        LeserReporterDescriptionAdapter(getHolderWidth(), ::openAlbumPicker) { album: PhotoAlbum? ->
            album?.let {
                mainLeserViewModel.removeAlbumToUpload(album)
            }
        }
    }

    // Keeps the content above the soft keyboard while it is shown
    private val keyboardCallback = { visible: Boolean, height: Int ->
        binding.ldfMainContainerView.updateBottomPadding(if (visible) height else 0)
    }

    /**
     * Non-default albums are cleared unless the activity is being recreated for a configuration
     * change; with no activity the check is not true, so they are cleared as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) mainLeserViewModel.clearNotDefaultAlbums()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.let { KeyboardEventListener(it, lifecycle, keyboardCallback) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigationClickListeners()
        setupUiComponents()
        setupTextWatcher()

        // The comparison matters because setText fires the TextWatcher, which calls setDescription
        // again; writing only on a difference stops that loop and leaves the field alone while the
        // user types.
        mainLeserViewModel
            .uploadDescription
            .observe(viewLifecycleOwner) { description ->
                if (binding.ldfDescriptionEditText.text.toString() != description) {
                    binding.ldfDescriptionEditText.setText(description)
                }
            }

    }

    /**
     * Tablets use a fixed 300 dp width; phones split the remaining width in two. For example, a
     * 1080 px screen with 40 px margins on each side and 20 dp spacing at 60 px gives (1080 - 40 -
     * 40 - 60) / 2 = 470 px. Without a context the width is 0.
     */
    private fun getHolderWidth(): Int =
        context?.let {
            if (it.isTablet()) {
                it.convertDpToPixels(TABLET_HOLDER_SIZE_DP)
            } else {
                (it.getScreenWidth() - ((binding.ldfElvoNorRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) -
                        ((binding.ldfElvoNorRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) -
                        it.convertDpToPixels(INTER_ITEM_SPACING_DP)
                        ) / 2
            }
        } ?: 0

    /**
     * Lists of two or fewer items are not scrolled. The scroll is posted so it runs after layout.
     * With 5 items, position 3 is placed 150 px from the start.
     */
    private fun moveRecyclerView(items: List<LeserReporterDescriptionListItem>) {
        items
            .takeIf {
                it.size > 2
            } ?: return
        binding.ldfElvoNorRecyclerView.post {
            val layoutManager = (binding.ldfElvoNorRecyclerView.layoutManager as? LinearLayoutManager)
            layoutManager?.scrollToPositionWithOffset(items.size - 2, 150.toInt())
        }
    }

    private fun openAlbumPicker() {
        context.hideKeyboard(binding.ldfDescriptionEditText)
        navigator.reporterOpenAlbumPickerScreen()
    }

    private fun setupAdapter() {
        binding.ldfElvoNorRecyclerView.adapter = adapter
        binding.ldfElvoNorRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        val spacing = binding.ldfElvoNorRecyclerView.context.convertDpToPixels(INTER_ITEM_SPACING_DP)
        // Old decorations are removed first, so running setup again with a recreated view does not
        // stack the spacing.
        while (binding.ldfElvoNorRecyclerView.itemDecorationCount > 0) {
            binding.ldfElvoNorRecyclerView.removeItemDecorationAt(0)
        }
        binding.ldfElvoNorRecyclerView.addItemDecoration(AlbumsListItemDecoration(spacing))
    }

    private fun setupNavigationClickListeners() {
        binding.lufControlsContainer.npclPrevTextView.setOnClickListener {
            // Rejected taps do nothing at all, so neither the keyboard nor navigation is touched.
            if (ClickSettings.isClickable().not()) return@setOnClickListener
            context.hideKeyboard(binding.ldfDescriptionEditText)
            navigator.reporterNavigateUp()
        }

        binding.lufControlsContainer.npclNextTextView.setOnClickListener {
            // Only an empty field is rejected; text made of whitespace passes.
            if (binding.ldfDescriptionEditText.text.isNullOrEmpty()) {
                showEmptyTitleAlert()
                return@setOnClickListener
            }
            // The album check applies only when the album section is shown; otherwise an empty
            // adapter is allowed.
            if (shouldDisplayElvoNor() && adapter.itemCount == 0) {
                showNoAlbumsDialog()
                return@setOnClickListener
            }
            navigator.reporterOpenPersonalInfoScreen()
        }
    }

    private fun setupPhotoClickListeners() {
        binding.ldfAddPhotoImageView.setOnClickListener {
            if (ClickSettings.isClickable().not()) return@setOnClickListener
            openAlbumPicker()
        }
    }

    private fun setupTextWatcher() {
        binding.ldfDescriptionEditText.addTextChangedListener(object : TextWatcher {
            // The whole current text is pushed on every edit, not just the changed range.
            override fun afterTextChanged(currentContext: Editable?) {
                currentContext?.toString()?.let {
                    mainLeserViewModel.setDescription(it)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun setupTexts() {
        binding.lufTitleContainer.ltlTitle.text = getString(R.string.ReaderReporterUploadInfoTitle)
        binding.lufTitleContainer.ltlPageTextView.text = FLOW_STEP
    }

    private fun setupUiComponents() {
        setupTexts()
        // Listeners, adapter and observers are set up only for the album variant; the other
        // variant just hides the four album views.
        if (shouldDisplayElvoNor()) {
            setupPhotoClickListeners()
            setupAdapter()
            setupViewModels()
        } else {
            binding.ldfAddPhotoImageView.beGone()
            binding.ldfElvoNorTitleTextView.beGone()
            binding.ldfElvoNorRecyclerView.beGone()
            binding.ldfBottomDividerView.beGone()
        }
    }

    private fun setupViewModels() {
        // Album changes go through prepareViewModelItems into the fragment view model, whose
        // recViewItems feed updatePhotoVisibility; .value is needed because viewModel holds the
        // Lazy returned by viewModels.
        mainLeserViewModel.uploadingToAlbums.observe(viewLifecycleOwner) { prepareViewModelItems(this, it) }
        viewModel.value.recViewItems.observe(viewLifecycleOwner) { updatePhotoVisibility(this, it) }
    }

    /**
     * A missing argument or missing arguments bundle counts as false.
     */
    private fun shouldDisplayElvoNor() =
        arguments?.getBoolean("displayElvoNor") == true

    private fun showAlert(@StringRes title: Int, @StringRes description: Int) {
        AlertDialogBuilder(requireContext(), 0).apply {
            setTitle(title)
            setMessage(description)
            // The only button is OK, and it just dismisses the dialog, leaving the user on this
            // step.
            setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
        }.create().show()
    }

    private fun showEmptyTitleAlert() {
        showAlert(R.string.ReaderReporterUploadInfoAlert, R.string.ReaderReporterUploadInfoAlertDescription)
    }

    private fun showNoAlbumsDialog() {
        showAlert(R.string.ReaderReporterAlbumAlert, R.string.ReaderReporterAlbumAlertDescription)
    }
}
