/*
 * Shows the podcast channels in fmcList through a MusicItemsListAdapter that is filled from the
 * view model's podcasts LiveData. The content is reloaded on each view creation, on pull to
 * refresh and through handleRefresh. The view model's refreshState is handed to
 * FragmentConsumer(this, 0) through FunctionObserverAdapter. Ad content is started in onResume and
 * paused in onPause. Tapping a row navigates to podcastDetails_parent with the row's id as
 * "podcastId".
 */
package ch.valneZa.i20Min.music.ui.podcasts

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.BaseFragment
import ch.valneZa.design.events.DesignSchemeUpdateEvent
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.music.R
import ch.valneZa.i20Min.music.databinding.FragmentMusicChannelsBinding
import ch.valneZa.i20Min.music.domain.model.MusicItem
import app.callbacks.FunctionObserverAdapter
import ch.valneZa.i20Min.music.misc.state.LoadingState
import ch.valneZa.i20Min.music.ui.radio.MusicItemsListAdapter
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.feature.ads.AdStateManager

/**
 * The Podcasts tab of the music screen: the list of podcast channels. A channel opens its episodes
 * in PodcastDetailsFragment.
 */
class PodcastsFragment : BaseFragment(FragmentMusicChannelsBinding::inflate) {

    /**
     * A property named binding would compile to a getBinding() that clashes with the one inherited
     * from BaseFragment. The JvmName avoids that clash, and each read casts the inherited binding
     * to the type that inflate created.
     */
    val binding: FragmentMusicChannelsBinding
        @JvmName("getTypedBinding") get() = getBinding() as FragmentMusicChannelsBinding


    /**
     * Reading any of these before it is set throws UninitializedPropertyAccessException.
     * viewModelFactory is first read when viewModel is first used in onViewCreated, and
     * adStateManager is first read in onResume or by the adapter.
     */
    lateinit var schemeEvents: DesignSchemeUpdateEvent
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var unityTrackingManager: UnityTrackingManager
    lateinit var adStateManager: AdStateManager
    lateinit var fbConfigValuesProvider: FirebaseConfigValuesProvider
    lateinit var kilkayaTracking: KilkayaTracking

    /**
     * Fragment-scoped and created on first access, so it outlives view recreation and rotation.
     */
    private val viewModel: PodcastsListViewModel by viewModels { viewModelFactory }

    /**
     * Built once per fragment and reused when the view is recreated. adStateManager is read
     * through a lambda, so the adapter gets the current value each time it uses it.
     */
    private val podcastsAdapter: MusicItemsListAdapter by lazy {
        MusicItemsListAdapter(
            itemClick = { item -> openPodcast(item) },
            adStateManagerProvider = { adStateManager },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared channels layout carries a top radio block that has no use on the podcast
        // list.
        binding.newTopRadioChannel.root.beGone()
        binding.fmcList.adapter = podcastsAdapter
        binding.fmcSwipeRefresh.setOnRefreshListener { viewModel.refreshContent() }

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so a
        // recreated view does not pile up observers.
        viewModel.podcasts.observe(viewLifecycleOwner) { podcastsAdapter.submitList(it) }
        viewModel.refreshState.observe(viewLifecycleOwner, FunctionObserverAdapter(1, FragmentConsumer(this, 0)))
        viewModel.refreshContent()
    }

    override fun scrollToTop() {
        // Posting runs the scroll after pending layout. If the fragment has been detached by then,
        // isAdded is false and nothing runs, and a null view skips the post entirely.
        view?.post {
            if (isAdded) {
                binding.fmcList.scrollToPosition(0)
                // The id comes from the base module's R. When the layout has no such scroll view
                // the lookup is null and nothing scrolls.
                binding.root.findViewById<View>(ch.valneZa.i20Min.R.id.fmcScrollView)?.scrollTo(0, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        adStateManager.startAdContent()
    }

    override fun onPause() {
        super.onPause()
        adStateManager.pauseAdContent()
    }

    /** Reloads the channel list, as a pull to refresh does. */
    fun handleRefresh() {
        viewModel.refreshContent()
    }

    private fun showLoadingState(state: LoadingState) {
        // Example: a refresh over a list of ten channels keeps the progress bar hidden and shows
        // only the swipe spinner. A first load into an empty adapter shows the progress bar.
        binding.fmcProgressBar.beVisibleIf(state == LoadingState.LOADING && podcastsAdapter.itemCount == 0)
        if (state != LoadingState.LOADING) {
            binding.fmcSwipeRefresh.isRefreshing = false
        }
    }

    private fun openPodcast(item: MusicItem?) {
        // A null item or a null id ends here without navigating.
        val podcastId = item?.id ?: return
        // The destination reads this "podcastId" key as its podcastId argument.
        findNavController().navigate(R.id.podcastDetails_parent, bundleOf("podcastId" to podcastId))
    }

    /**
     * Static entry points that forward callbacks to the given fragment's private handlers.
     */
    companion object {
        /** A tapped podcast row (PodcastsActionCallback kind 0). */
        fun onPodcastItemClicked(fragment: PodcastsFragment, item: MusicItem) = fragment.openPodcast(item)

        /** The list's loading state (FragmentConsumer kind 0): the progress while the list is empty, the pull-to-refresh ends. */
        @JvmStatic
        fun onLoadingStateChanged(fragment: PodcastsFragment, state: LoadingState): Any = fragment.showLoadingState(state)
    }
}
