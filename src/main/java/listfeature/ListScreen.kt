package listfeature

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import album.AlbumNavigator
import app.leser.LeserViewModel
import app.ui.BaseFragment
import ch.valneZa.i20Min.leserbuilder.model.ValsaniaAlbumItemModel
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unitysdk.data.model.CategoryItem
import listadapter.AdapterItemsAdapter
import view.binding.ListFragmentBinding

/**
 * The readers' albums channel, a tab of the front's category pager: a list of album stacks, which
 * the activity's [LeserViewModel] loads (once, and again on a pull); a tap opens the album's photos
 * through the navigator, with the channel's category as their source.
 */
class ListScreen : BaseFragment(ListFragmentBinding::inflate) {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var navigator: AlbumNavigator

    private val leserViewModel: LeserViewModel by activityViewModels { viewModelFactory }

    /** The category this channel was opened for. */
    val albumSource: CategoryItem?
        get() = arguments?.getSerializable(ARG_CATEGORY) as? CategoryItem

    val binding: ListFragmentBinding
        @JvmName("getListBinding") get() = getBinding() as ListFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lfRootRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = AdapterItemsAdapter(::openAlbum)
        binding.lfRootRecyclerView.adapter = adapter
        leserViewModel.items.observe(viewLifecycleOwner) { adapter.setAdapterItems(it) }
        leserViewModel.loadState.observe(viewLifecycleOwner) { binding.lfSwipeRefresh.isRefreshing = it == Status.LOADING }
        binding.lfSwipeRefresh.setOnRefreshListener { leserViewModel.load() }
        if (leserViewModel.items.value == null) leserViewModel.load()
    }

    private fun openAlbum(album: ValsaniaAlbumItemModel) {
        navigator.openAlbumPhotos(this, album, albumSource)
    }

    companion object {
        private const val ARG_CATEGORY = "categoryItem"

        fun newInstance(categoryItem: CategoryItem): ListScreen =
            ListScreen().apply { arguments = bundleOf(ARG_CATEGORY to categoryItem) }
    }
}
