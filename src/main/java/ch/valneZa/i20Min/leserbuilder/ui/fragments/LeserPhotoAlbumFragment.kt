/*
 * Reads the album's title and id from its arguments (ARG_TITLE, ARG_ALBUM_ID) and asks the
 * activity-scoped LeserViewModel for that album's photos. It then observes the result's paged list
 * and network state for as long as the view lives. Any fragment of the same activity that uses
 * activityViewModels with this factory gets the same view model instance.
 */
package ch.valneZa.i20Min.leserbuilder.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.PhotoAlbumAdapter
import album.AlbumNavigator
import app.callbacks.FragmentEventHandler2
import app.callbacks.FunctionObserverAdapter
import app.leser.LeserViewModel
import ch.valneZa.i20Min.ui.front.viewholders.MultiActionCallback
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import view.binding.LeserPhotoAlbumFragmentBinding

/**
 * One readers' album (opened through [AlbumNavigator.openAlbumPhotos]): its title over the list of
 * its photos, which the activity's [LeserViewModel] loads; pulling the list down loads them again,
 * and a tap on a photo opens the pager on it.
 */
class LeserPhotoAlbumFragment : Fragment(), Injectable {

    /**
     * Must be set before onViewCreated first reads leserViewModel, because the delegate builds the
     * view model with it; reading an unset lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var navigator: AlbumNavigator

    lateinit var trackingManager: UnityTrackingManager

    lateinit var binding: LeserPhotoAlbumFragmentBinding

    /**
     * Scoped to the activity, so the view model outlives this fragment and is shared with the
     * activity's other fragments.
     */
    private val leserViewModel: LeserViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LeserPhotoAlbumFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing title leaves the text view empty.
        val title = arguments?.getString(ARG_TITLE)
        binding.lpafTitleTextView.text = title
        binding.lpafRootRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.lpafRootRecyclerView.adapter = PhotoAlbumAdapter { navigator.openLeserSlideshow(it) }
        // With no album id argument, an empty id is passed on.
        val photos = leserViewModel.loadPhotos(arguments?.getString(ARG_ALBUM_ID).orEmpty())
        // Observing on viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not add a second pair on top of the first.
        photos.pagedList.observe(viewLifecycleOwner, FunctionObserverAdapter(1, MultiActionCallback(this, 4)))
        photos.networkState.observe(viewLifecycleOwner, FunctionObserverAdapter(1, FragmentEventHandler2(this, 3)))
        // Pull-to-refresh asks the same photos result to load again, so the observers above
        // receive the new list.
        binding.lpafSwipeRefresh.setOnRefreshListener { photos.refresh(true) }
        // Without a title the screen name is trimmed to "Leserbilder"; with the title "Zoo" it
        // becomes "Leserbilder Zoo".
        trackingManager.trackOther("Leserbilder ${title.orEmpty()}".trim())
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_ALBUM_ID = "albumId"
    }
}
