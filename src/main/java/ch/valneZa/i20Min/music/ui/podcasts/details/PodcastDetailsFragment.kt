/*
 * Lists the episodes of one podcast channel. The podcastId argument is read once the view exists
 * and handed to the fragment-scoped view model's initDetails. The view model's items LiveData
 * fills the adapter, and its refreshState stops the pull-to-refresh spinner. Tapping an episode
 * first tells this view model about the tap, then asks the activity-scoped MediaPlayerViewModel to
 * play it. onResume starts ad content and calls refreshUI on the player view model.
 */
package ch.valneZa.i20Min.music.ui.podcasts.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseFragment
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.music.databinding.FragmentPodcastDetailsBinding
import ch.valneZa.i20Min.music.misc.state.LoadingState
import ch.valneZa.i20Min.music.ui.player.MediaPlayerViewModel
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneZa.i20Min.music.ui.radio.MusicItemsListAdapter
import ch.valneza.tmn.data.models.local.music.MusicItemType
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneZa.design.events.DesignSchemeUpdateEvent
import dagger.Lazy

/**
 * The episodes of one podcast channel (argument podcastId). Tapping an episode plays it in the
 * music player; the list shows each episode's stored position.
 */
class PodcastDetailsFragment : BaseFragment(FragmentPodcastDetailsBinding::inflate) {

    /**
     * The JvmName avoids a clash with the getBinding() inherited from BaseFragment. Each read
     * casts the inherited binding to this fragment's binding type.
     */
    val binding: FragmentPodcastDetailsBinding
        @JvmName("getTypedBinding") get() = getBinding() as FragmentPodcastDetailsBinding


    lateinit var schemeEvents: DesignSchemeUpdateEvent
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var pageViewTracker: Lazy<*>
    lateinit var adStateManager: AdStateManager
    lateinit var fbConfigValuesProvider: FirebaseConfigValuesProvider

    /**
     * The factory comes from DetailsThunk(this, 0), not from viewModelFactory. The instance is
     * scoped to this fragment.
     */
    private val viewModel: PodcastDetailsViewModel by viewModels(factoryProducer = DetailsThunk(this, 0) as () -> ViewModelProvider.Factory)
    /**
     * Scoped to the activity, so this is the same player view model other screens of the activity
     * use, and playback is not tied to this fragment's life.
     */
    private val musicPlayerViewModel: MediaPlayerViewModel by activityViewModels { viewModelFactory }

    private val episodesAdapter: MusicItemsListAdapter by lazy {
        MusicItemsListAdapter(
            itemClick = { item -> playEpisode(item) },
            adStateManagerProvider = { adStateManager },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws IllegalStateException when the fragment was opened without
        // arguments.
        val args = PodcastDetailsFragmentArgs.fromBundle(requireArguments())
        binding.fpdRecyclerView.adapter = episodesAdapter
        binding.fpdSwipeRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this))

        viewModel.items.observe(viewLifecycleOwner) { episodesAdapter.submitList(it) }
        // This screen has no progress bar of its own, so every state other than LOADING only ends
        // the swipe spinner.
        viewModel.refreshState.observe(viewLifecycleOwner) { state ->
            if (state != LoadingState.LOADING) {
                binding.fpdSwipeRefreshLayout.isRefreshing = false
            }
        }
        // Runs on each view creation, including a return from the back stack.
        viewModel.initDetails(args.podcastId)
    }

    /** An episode row records the listen and plays the episode from its stored position. */
    private fun playEpisode(item: MusicItem?) {
        // A null item has a null type, so it returns here as well. Channel rows, section titles
        // and ads are ignored.
        if (item?.type != MusicItemType.PODCAST_EPISODE) return
        // The tap is reported to this screen's view model before the player is asked to play.
        viewModel.podcastItemClick(item)
        musicPlayerViewModel.playMusicItem(item)
    }

    override fun scrollToTop() {
        // Posted and guarded by isAdded, so a fragment detached before the runnable runs does not
        // touch its binding.
        view?.post {
            if (isAdded) binding.fpdRecyclerView.scrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        adStateManager.startAdContent()
        // Runs on every return to this screen, not only on the first display.
        musicPlayerViewModel.refreshUI()
    }

    override fun onPause() {
        super.onPause()
        adStateManager.pauseAdContent()
    }

    /**
     * Static entry points that forward callbacks to the given fragment.
     */
    companion object {
        /** A pull to refresh reloads the episodes. */
        @JvmStatic
        fun onSwipeRefresh(fragment: PodcastDetailsFragment) {
            fragment.viewModel.refreshContent()
        }

        /** A click on an episode plays it. */
        @JvmStatic
        fun onMusicItemClick(fragment: PodcastDetailsFragment, item: MusicItem) = fragment.playEpisode(item)
    }
}
