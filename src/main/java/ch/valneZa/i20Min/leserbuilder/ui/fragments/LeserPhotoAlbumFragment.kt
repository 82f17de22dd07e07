package ch.valneZa.i20Min.leserbuilder.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import album.AlbumNavigator
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import view.binding.LeserPhotoAlbumFragmentBinding

/**
 * One readers' album (opened through [AlbumNavigator.openAlbumPhotos]): its title over the list of
 * its photos; pulling the list down ends at once, the album being what it was opened with.
 */
class LeserPhotoAlbumFragment : Fragment(), Injectable {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var navigator: AlbumNavigator

    lateinit var trackingManager: UnityTrackingManager

    lateinit var binding: LeserPhotoAlbumFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LeserPhotoAlbumFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString(ARG_TITLE)
        binding.lpafTitleTextView.text = title
        binding.lpafRootRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.lpafSwipeRefresh.setOnRefreshListener { binding.lpafSwipeRefresh.isRefreshing = false }
        trackingManager.trackOther("Leserbilder ${title.orEmpty()}".trim())
    }

    companion object {
        const val ARG_TITLE = "title"
    }
}
