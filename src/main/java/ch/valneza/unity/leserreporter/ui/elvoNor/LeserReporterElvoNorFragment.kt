/*
 * Lists every album the provider returns in a two-column grid and adds the tapped one to the
 * report. Two view models meet here: the fragment-scoped picker view model feeds the grid, and the
 * activity-scoped LeserReporterViewModel receives the choice. A tap goes from the tile's
 * clickCallback to onPhotoAlbumChanged, which adds the album and navigates up.
 */
package ch.valneza.unity.leserreporter.ui.elvoNor

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment
import ch.valneza.unity.leserreporter.R
import ch.valneza.unity.leserreporter.data.api.model.PhotoAlbum
import ch.valneza.unity.leserreporter.databinding.LeserreporterElvoNorFragmentBinding
import ch.valneza.unity.leserreporter.ui.LeserReporterViewModel
import ch.valneza.unity.leserreporter.ui.elvoNor.viewholders.PhotoAlbumViewHolder
import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator
import javax.inject.Inject

/** The album picker of the reader-reporter flow: a tapped album joins the report and the picker closes. */
class LeserReporterElvoNorFragment : BaseFragment(LeserreporterElvoNorFragmentBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: LeserReporterNavigator

    private val binding: LeserreporterElvoNorFragmentBinding
        @JvmName("elvoNorBinding") get() = getBinding() as LeserreporterElvoNorFragmentBinding

    private val mainLeserViewModel by activityViewModels<LeserReporterViewModel> { viewModelFactory }

    private val viewModel by viewModels<LeserAlbumPickerViewModel> { createViewModelFactory(this) }

    /**
     * Holds its own copy of the list and redraws every tile on each change; the list is set only
     * from the picker view model's observer.
     */
    private val adapter = object : RecyclerView.Adapter<PhotoAlbumViewHolder>() {
        var albums: List<PhotoAlbum> = emptyList()

        override fun getItemCount() = albums.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PhotoAlbumViewHolder.create(parent, clickCallback = { onPhotoAlbumChanged(this@LeserReporterElvoNorFragment, it) })

        override fun onBindViewHolder(holder: PhotoAlbumViewHolder, position: Int) {
            holder.onBind(albums[position])
            // Picker tiles hide the remove mark and are created without a removeCallback, so only
            // a tap on the album does something.
            holder.updateRemoveButtonVisibility(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lefTitleContainer.ltlTitle.text = getString(R.string.ReaderReporterAlbumPickerTitle)
        binding.lefTitleContainer.ltlTitle.setOnClickListener { onViewClicked(this, it) }
        binding.lefAlbumsRecyclerView.layoutManager = GridLayoutManager(context, COLUMNS)
        binding.lefAlbumsRecyclerView.adapter = adapter
        viewModel.albums.observe(viewLifecycleOwner) { albums ->
            adapter.albums = albums
            adapter.notifyDataSetChanged()
            // The empty text appears only after a load has finished with no albums, because the
            // observer does not run while the value is still unset.
            binding.lefEmptyTextView.visibility = if (albums.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val COLUMNS = 2

        @JvmStatic
        fun createViewModelFactory(fragment: LeserReporterElvoNorFragment): ViewModelProvider.Factory = fragment.viewModelFactory

        /** The title bar leads back to the description. */
        @JvmStatic
        fun onViewClicked(fragment: LeserReporterElvoNorFragment, view: View) {
            fragment.navigator.reporterNavigateUp()
        }

        @JvmStatic
        fun onPhotoAlbumChanged(fragment: LeserReporterElvoNorFragment, album: PhotoAlbum?) {
            // A null album is ignored, and the picker stays open.
            album ?: return
            // addAlbumToUpload keeps the first album of each id. Tapping an album already in the
            // report therefore changes nothing, but it still closes the picker.
            fragment.mainLeserViewModel.addAlbumToUpload(album)
            fragment.navigator.reporterNavigateUp()
        }
    }
}
