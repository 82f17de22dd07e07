/*
 * Shows the current album's photos in a pager, reading the list from the activity-scoped
 * LeserViewModel. It jumps to the photo position given in ARG_POSITION. The binding lives only
 * between onCreateView and onDestroyView, so the fragment keeps no views after they are gone.
 */
package ch.valneZa.i20Min.leserbuilder.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import adapter.PhotoAlbumAdapter
import app.leser.LeserViewModel
import ch.valneza.unity.di.Injectable
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import view.binding.LeserPhotoPagerFragmentBinding

/**
 * The readers' photos one by one (opened through AlbumNavigator.openLeserSlideshow): a pager over
 * the photos of the album on screen (the activity's [LeserViewModel]) that starts at the photo
 * position it was opened with.
 */
class LeserPhotoDetailsFragment : Fragment(), Injectable {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var fBConfigValuesProvider: UnityFBConfigValuesProvider

    /**
     * Null outside the view's lifetime; onDestroyView clears it.
     */
    private var binding: LeserPhotoPagerFragmentBinding? = null

    private val leserViewModel: LeserViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LeserPhotoPagerFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding there is nothing to set up, so the method stops here.
        val pager = binding?.lppfMainViewPager ?: return
        // Hands the adapter the paged list value held at this moment; nothing here observes later
        // changes, and a view model with no photos yet passes null.
        pager.adapter = PhotoAlbumAdapter(fillPages = true).apply { submitList(leserViewModel.photos?.pagedList?.value) }
        // Without the argument the pager starts at the first page; false jumps there without a
        // scroll animation.
        pager.setCurrentItem(arguments?.getInt(ARG_POSITION) ?: 0, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ARG_POSITION = "photoPosition"
    }
}
