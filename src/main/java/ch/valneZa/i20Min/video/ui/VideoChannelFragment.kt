/*
 * Shows the feed of one video category in a RecyclerView, as a grid on tablets and a single column
 * on phones. onViewCreated sets spacing and animation, then calls setupRecyclerView, which
 * attaches the adapter and paging and starts collecting the view model's feed. Each emitted
 * Resource goes to handleFeedUpdate, which submits the list and switches the loading overlay and
 * the swipe-refresh spinner. The category comes from the navigation arguments or from
 * updateCurrentCategory, and onResume and onPause start and stop category tracking for it, with
 * hide and show routed to those two callbacks.
 */
package ch.valneZa.i20Min.video.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.callbacks.FeedAdapterSupplier
import app.callbacks.FunctionObserver
import app.callbacks.LeftHandedLayoutObserver
import app.callbacks.LoadNextPageAction
import app.callbacks.VideoCategoryBindingInflater
import app.callbacks.VideoChannelFragmentArgs
import app.callbacks.VideoChannelFragmentArgsBuilder
import app.callbacks.VideoChannelSpanSizeLookup
import ch.valneZa.i20Min.video.R
import ch.valneza.tmn.data.models.network.ContentType
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.trackCategory
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.data.repository.util.Resource.Status
import app.tracking.ArticleOpenTracker
import ch.valneZa.i20Min.base.ui.CommunityButton as ClickSource
import config.AppConfig
import databinding.VideoCategoryFragmentBinding
import decoration.SpacingItemDecoration
import feed.ArticleLoadingPresenter
import app.feed2.CategoriesViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.feed.FeedNavigator
import dagger.Lazy
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import tda.TdaTrackingManager
import app.ui.BaseFragment

class VideoChannelFragment :
    BaseFragment(VideoCategoryBindingInflater) {

    val binding: VideoCategoryFragmentBinding
        /**
         * Reinterprets the base class binding, so the cast throws ClassCastException if the base
         * holds a binding of another type.
         */
        @JvmName("getTypedBinding") get() = getBinding() as VideoCategoryFragmentBinding

    /**
     * This view model is scoped to the fragment, while sharedViewModel lives on the activity and
     * is shared with its other fragments; both read the injected factory, which must be set before
     * first access.
     */
    val viewModel: ArticleLoadingPresenter by viewModels { viewModelFactory }
    internal val sharedViewModel: CategoriesViewModel by activityViewModels { viewModelFactory }
    private val navArgs: VideoChannelFragmentArgs by navArgs()
    @Inject lateinit var navigator: FeedNavigator

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var pageViewTracker: Lazy<PageViewTracker>

    @Inject lateinit var trackCIM: Lazy<ArticleOpenTracker>

    @Inject lateinit var trackingManager: Lazy<UnityTrackingManager>

    @Inject lateinit var tdaTrackingManager: TdaTrackingManager

    @Inject lateinit var adStateManager: AdStateManager

    @Inject lateinit var paginationHelper: PaginationHelper

    /**
     * The same list instance is handed to SpacingItemDecoration, so handleFeedUpdate refills it in
     * place with clear and addAll rather than replacing it.
     */
    val feeds = arrayListOf<FeedItem>()
    /**
     * Built on first access and then kept for the fragment instance, so it survives layout
     * rebuilds in onConfigurationChanged.
     */
    internal val listAdapter by lazy { FeedAdapterSupplier(this, 0)() as BaseFeedListAdapter }

    /**
     * Runs from onViewCreated and again after a configuration change, replacing the layout manager
     * so a rotation can switch between grid and column.
     */
    fun setupRecyclerView() {
        binding.cfRecyclerView.setHasFixedSize(true)
        binding.cfRecyclerView.layoutManager =
            context?.run {
                if (isTablet()) return@run VideoGridLayoutManager(this, this@VideoChannelFragment).let {
                    it.spanSizeLookup = VideoChannelSpanSizeLookup(this@VideoChannelFragment)
                    it
                }
                VideoLinearLayoutManager(this, this@VideoChannelFragment)
            }
        binding.cfRecyclerView.adapter = listAdapter
        paginationHelper.init(
            binding.cfRecyclerView,
            LoadNextPageAction(this)
        )
        // Collection is tied to the view lifecycle and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.feed.collect { handleFeedUpdate(it) }
        }
        viewModel.settings.isLeftHanded().observe(
            viewLifecycleOwner,
            FunctionObserver(LeftHandedLayoutObserver(this))
        )
    }

    // Phones only, and not in the Lessentiel edition
    private fun clearBackground() {
        if (view?.context?.isTablet() == true) return
        if (!AppConfig.isLessentielVersion()) {
            viewLifecycleOwner.lifecycleScope.launch {
                binding.cfTopContainer.background = null
            }
        }
    }

    /**
     * Example: LOADING with empty data and no swipe spinner shows the overlay; SUCCESS with items
     * submits them and hides it; LOADING with items hides it but submits nothing.
     */
    private fun handleFeedUpdate(resource: Resource<List<FeedItem>>) {
        if (!resource.data.isNullOrEmpty()) {
            // Only tablets mirror the data into feeds, which the decoration reads.
            if (activity?.isTablet() == true) {
                resource.data?.let {
                    feeds.clear()
                    feeds.addAll(it)
                }
            }
            if (resource.status != Status.LOADING) {
                listAdapter.submitList(resource.data)
            }
            setLoadingVisible(false)
        } else if (resource.status == Status.LOADING) {
            setLoadingVisible(!binding.cfSwipeRefreshView.isRefreshing)
        }
        // Any finished state, including an error with empty data, ends the pull-to-refresh spinner
        // and the overlay.
        if (resource.status != Status.LOADING) {
            binding.cfSwipeRefreshView.isRefreshing = false
            setLoadingVisible(false)
        }
        // Paging is told about every state, so the next page can be requested once loading ends.
        paginationHelper.updatePageLoadingFlag(resource)
    }

    // Big teasers, ads and section items take the full row on tablets
    fun isBigTabletCell(item: FeedItem?): Boolean =
        (item as? ArticleTeaser)?.cellType == "big" ||
            (item as? ArticleTeaser)?.isAdvertisment() == true ||
            item is SectionItem ||
            item is SectionContent

    internal fun trackArticleClick(
        item: FeedItem,
        clickSource: ClickSource,
        sectionContent: SectionContent?,
        position: Int?
    ) {
        // The adapter's current list and the position go with the click, and only then is the view
        // model told about it.
        navigator.clickTracking(item, clickSource, listAdapter.currentList, sectionContent, position)
        viewModel.itemClicked(item)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Read before the rebuild, with 0 when there is no linear manager or nothing is visible.
        val currentFeid =
            (binding.cfRecyclerView.layoutManager as? LinearLayoutManager)
                ?.findFirstVisibleItemPosition() ?: 0
        super.onConfigurationChanged(newConfig)
        findNavController().currentBackStackEntry?.destination?.id?.let {
            // This return leaves the whole method, so no rebuild happens while another destination
            // is on top.
            if (it != R.id.video_channel_dest) return

            setupRecyclerView()
            binding.cfRecyclerView.scrollToPosition(currentFeid)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // When not resumed, super is skipped too, and the tracking calls below do not run.
        if (!isResumed) return
        super.onHiddenChanged(hidden)
        // Fragments shown or hidden by transactions get no lifecycle change, so tracking is
        // stopped and started by hand.
        if (hidden) onPause() else onResume()
    }

    override fun onPause() {
        super.onPause()
        // The id may be null when no category has been set yet.
        trackingManager.get().stopContentTracking(
            viewModel.categoryItem?.categoryId
        )
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment or a finishing activity neither reloads nor tracks.
        if (activity?.isFinishing == true || isHidden) return
        viewModel.reloadFeedIfNeed()
        viewModel.categoryItem?.let {
            trackingManager.get().trackCategory(it, "video")
            tdaTrackingManager.trackCategory(it, null)
            trackCIM.get().trackCategorySwitch(it.name)
            pageViewTracker.get().trackPageView()

            // An empty string is passed when the category id is null.
            trackingManager.get().startContentTracking(
                viewModel.categoryItem?.categoryId ?: "",
                ContentType.CATEGORY.type
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cfTopContainer.setBackgroundColor(
            view.context.getColorCompat(ch.valneZa.i20Min.base.R.color.videos)
        )
        // The column count is given to the decoration only.
        val spanCount = 3
        val itemDecoration =
            SpacingItemDecoration(
                resources.getDimensionPixelSize(ch.valneza.unity.ui.R.dimen.margin_normal),
                context?.isTablet() == true,
                spanCount,
                feeds
            )

        // Only phones get a divider colour.
        if (context?.isTablet() != true)
            context?.let { itemDecoration.setColorDrawable(it.getColorCompat(ch.valneZa.i20Min.base.R.color.videoTeaser)) }

        binding.cfRecyclerView.addItemDecoration(itemDecoration)
        (binding.cfRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Turning off change animations stops rows from cross-fading when an updated list
            // rebinds them.
            supportsChangeAnimations = false
        }
        setupRecyclerView()

        // A pull always refreshes the category currently stored on the view model.
        binding.cfSwipeRefreshView.setOnRefreshListener { viewModel.refresh() }

        // Runs on every view creation, so the argument category replaces one set earlier by
        // updateCurrentCategory.
        viewModel.categoryItem = navArgs.categoryItem
    }

    override fun scrollToTop() {
        // Scrolls the list back to the top once pending layout has run; nothing without a view.
        view?.findViewById<RecyclerView>(R.id.cfRecyclerView)?.post { view?.findViewById<RecyclerView>(R.id.cfRecyclerView)?.scrollToPosition(0) }
    }

    fun setLoadingVisible(isVisible: Boolean) {
        binding.cfInitialLoadingOverlay.root.beVisibleIf(isVisible)
        binding.cfRecyclerView.beGoneIf(isVisible)
    }

    /**
     * Example: with id "a" stored, passing "a" does nothing, passing "b" stores it and refreshes,
     * and null is ignored.
     */
    override fun updateCurrentCategory(categoryItem: CategoryItem?) {
        categoryItem?.let {
            if (categoryItem.categoryId != viewModel.categoryItem?.categoryId) {
                viewModel.categoryItem = categoryItem
                viewModel.refresh()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(categoryItem: CategoryItem) =
            VideoChannelFragment().apply {
                // Writes the category into arguments in the shape that navArgs later reads back.
                arguments = VideoChannelFragmentArgsBuilder(categoryItem).build().toBundle()
            }
    }
}
