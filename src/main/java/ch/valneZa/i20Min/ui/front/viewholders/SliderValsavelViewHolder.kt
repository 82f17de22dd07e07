/*
 * Shows a section of feed items as a horizontal, snapping slider inside the parent feed list.
 * setParameters must run before onBind, because the child adapter and the tracking read the
 * lateinit parent adapter and the shared position map. Each bind cancels earlier jobs and scroll
 * listeners, sets the title, builds a fresh layout manager and child adapter, and restores the
 * scroll state saved under this holder's adapter position. A scroll listener writes that state
 * back and fires tracking. For content-slider URLs, a background job prepares the repository, then
 * attaches a PaginationHelper on the main thread whose trigger loads and submits further pages.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.articles.ArticlesRepository
import ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapter
import ch.valneZa.i20Min.video.domain.model.PositionHolderElement
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneZa.i20Min.base.ui.CommunityButton
import app.ui.viewbinding.ValsavelSliderItemBinding
import app.injection.SliderInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recyclerpool.SharedRecycledViewPool
import app.tracking.EecTrackingManager
class SliderValsavelViewHolder(val binding: ValsavelSliderItemBinding) :
        BaseArticleTeaserHolder(binding.root) {

    private fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
        ).apply {
            // Prefetching two items lets the first off-screen cards be laid out before the user
            // swipes to them.
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 2
        }
    }

    init {
        // The snap helper settles each fling with an item centred instead of stopping mid-card.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
        // Submitting new lists does not change the slider's own size, so adapter updates skip a
        // full relayout of the RecyclerView.
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * Map from this holder's adapter position to the saved scroll state. It is replaced by the map
     * passed to setParameters, so one map is shared across holders and survives recycling.
     */
    private var positionList = hashMapOf<Int, PositionHolderElement>()
    private lateinit var parentAdapter: ArticlesAdapter

    private var sliderCallback: ((FeedItem, CommunityButton, BaseFeedListAdapter, SectionContent?) -> Unit)? =
            null
    private var trackingCallback: ((Int, Int) -> Unit)? = null

    private var eecTrackingManager: EecTrackingManager? = null
    private var isAppRecyclerViewPoolControllerActive: Boolean = false
    private var isLandscape: () -> Boolean = { false }

    private var nextPageJob: Job? = null
    private var initConsumedControllerJob: Job? = null
    private var paginationHelper: PaginationHelper? = null

    /**
     * Must be called before onBind, since createAdapter, handleTracking and onScrolled all read
     * parentAdapter.
     */
    fun setParameters(
            positionList: HashMap<Int, PositionHolderElement>,
            parentAdapter: ArticlesAdapter,
            sliderCallback: ((FeedItem, CommunityButton, BaseFeedListAdapter, SectionContent?) -> Unit)?,
            trackingCallback: ((Int, Int) -> Unit)?,
            eecTrackingManager: EecTrackingManager? = null,
            isAppRecyclerViewPoolActive: Boolean = false,
            isLandscape: () -> Boolean,
    ) {
        this.positionList = positionList
        this.parentAdapter = parentAdapter
        this.sliderCallback = sliderCallback
        this.trackingCallback = trackingCallback
        this.eecTrackingManager = eecTrackingManager
        this.isAppRecyclerViewPoolControllerActive = isAppRecyclerViewPoolActive
        this.isLandscape = isLandscape
    }

    lateinit var mostConsumedController: ArticlesRepository

    private fun createAdapter(): ArticlesAdapter {
        // Article clicks go to sliderCallback with the section when one is set. Only when it is
        // null does the parent adapter's articleCallback get the click, with the item's position.
        return ArticlesAdapter(
                getAdStateManager = parentAdapter.getAdStateManager,
                context = itemView.context,
                articleCallback = { feedItem, communityButton, baseFeedListAdapter, position ->
                    sliderCallback?.invoke(
                            feedItem,
                            communityButton,
                            baseFeedListAdapter,
                            item as? SectionContent
                    ) ?: parentAdapter.articleCallback?.invoke(
                            feedItem,
                            communityButton,
                            baseFeedListAdapter,
                            position
                    )
                },
                menuCallback = parentAdapter.menuCallback,
                sliderArticleCallback = sliderCallback,
                isFront = parentAdapter.isFront,
                isShowContentSourceMarkers = parentAdapter.isShowContentSourceMarkers,
                isShowTeaserNumbers = parentAdapter.isShowTeaserNumbers,
                eecTrackingManager = eecTrackingManager,
                getImageFallbackColor = parentAdapter.getImageFallbackColor,
                getTabStyle = parentAdapter.getTabStyle,
        ).apply {
            // isLandscape is a function, so the mode is read fresh each time an adapter is built.
            isLandscapeMode = isLandscape()
        }
    }

    /**
     * Reports a newly fully visible slide at most once per change. If the stored fullVisibleItem
     * is 3 and the new one is 3, nothing fires. If the new one is 4, trackingCallback gets (holder
     * position, 4).
     */
    private fun handleTracking(position: Int) {
        // findFirstCompletelyVisibleItemPosition returns -1 when no card is fully visible, and
        // this is not reported.
        if (position < 0) return

        val positionElement = positionList[bindingAdapterPosition]
        if (positionElement == null || positionElement.fullVisibleItem != position) {
            trackingCallback?.invoke(bindingAdapterPosition, position)
        }
    }

    private fun setTitle(item: SectionContent) {
        binding.title.text = item.contentData?.title
        binding.title.beGoneIf(item.contentData?.title.isNullOrEmpty() || item.items.isEmpty())
        binding.icon.beVisibleIf(binding.title.isVisible)
        binding.title.setOnClickListener { openWithCallback(item) }
    }

    private fun onScrolled(recyclerView: RecyclerView, dx: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        // The left edge of the first attached child is the offset later handed to
        // scrollToPositionWithOffset. It is 0 when no child is attached.
        val marginStart = layoutManager.getChildAt(0)?.left ?: 0

        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val firstPartiallyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        eecTrackingManager?.onScrolled(
                recyclerView,
                firstPartiallyVisibleItemPosition,
                lastVisibleItemPosition,
                { position -> (binding.recyclerView.adapter as? BaseFeedListAdapter)?.itemAt(position) },
                parentAdapter.isFront(),
                (item as? SectionContent)?.title
        )

        // Vertical-only scroll events have dx 0 and do not count as a slide change.
        if (dx != 0) {
            handleTracking(firstVisibleItemPosition)
        }

        // If no card is fully visible (-1), the previous fully visible value is kept, or -1 when
        // nothing was stored, so handleTracking does not fire again for the same card.
        positionList[bindingAdapterPosition] = PositionHolderElement(
                layoutManager.findFirstVisibleItemPosition(),
                marginStart,
                if (firstVisibleItemPosition >= 0) firstVisibleItemPosition
                else positionList[bindingAdapterPosition]?.fullVisibleItem ?: -1
        )
    }

    private fun openWithCallback(item: FeedItem) {
        parentAdapter.articleCallback?.let { callback ->
            callback.invoke(item, CommunityButton.NONE, parentAdapter, null)
        }
    }

    private fun restoreScrollState(recyclerView: RecyclerView) {
        // Nothing was saved for a holder position that has not scrolled yet, so the slider keeps
        // its default start position.
        val restoredScrollPosition = positionList[bindingAdapterPosition] ?: return
        (recyclerView.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(
                        restoredScrollPosition.visiblePosition,
                        restoredScrollPosition.offset - recyclerView.context.resources.getDimensionPixelSize(
                                2131165962
                        )
                )
    }

    override fun onBind(item: FeedItem?) {
        // The comparison runs before super.onBind, so rebinding an equal item keeps the existing
        // adapter, scroll position and pagination.
        if (this.item == item) return
        super.onBind(item)
        // Items that are not a SectionContent end the bind after the base class has handled them.
        if (item !is SectionContent) return

        // Runs before new jobs and listeners are set up, so work started for a previous item
        // cannot act on this one.
        clearResources()

        setTitle(item)

        binding.recyclerView.apply {
            beGoneIf(item.items.isEmpty())
            // A new layout manager and adapter are built on every bind, so nothing from a recycled
            // item's list carries over.
            layoutManager = createLayoutManager()
            adapter = createAdapter()
            (adapter as? BaseFeedListAdapter)?.submitList(item.items)
            // Runs after submitList, so the restored position refers to the new list.
            restoreScrollState(this)
            setPositionListener(this)
            setPaginationIfNeed(item)
            // The shared pool is used only when the app-wide pool setting was passed in
            // setParameters.
            if (isAppRecyclerViewPoolControllerActive) {
                setRecycledViewPool(SharedRecycledViewPool)
            }
        }
    }

    private fun setPositionListener(recyclerView: RecyclerView) {
        // Clearing the listeners first keeps a recycled holder from reporting scrolls twice.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                this@SliderValsavelViewHolder.onScrolled(recyclerView, dx)
            }
        })
    }

    // Only content slider feeds are paginated.
    private fun setPaginationIfNeed(item: SectionContent) {
        val isSuitableContentUrl =
                item.contentUrl?.contains("contentSlider") == true

        if (isSuitableContentUrl) {
            // Only one setup job may run, so a rebind cancels the earlier one before starting
            // another.
            initConsumedControllerJob?.cancel()
            initConsumedControllerJob = CoroutineScope(Dispatchers.Default).launch {
                paginationHelper = PaginationHelper()
                // The injector is called only while the repository is unset, so a reused holder
                // keeps its first repository.
                if (!::mostConsumedController.isInitialized) {
                    SliderInjector.inject(this@SliderValsavelViewHolder)
                }

                // Runs on the Default dispatcher with the section's URL and first items, before
                // any page load can be triggered.
                mostConsumedController.init(item.contentUrl, item.items)

                // Attaching to the RecyclerView has to happen on the main thread.
                withContext(Dispatchers.Main) {
                    paginationHelper?.init(binding.recyclerView) {
                        loadNewPageIfNeeded()
                    }
                }
            }
        }
    }

    private fun loadNewPageIfNeeded() {
        // The trigger can arrive after the holder is rebound to a non-section item, and then
        // nothing loads.
        if (item !is SectionContent) return
        // Cancelling the earlier job means only the latest request submits a list.
        nextPageJob?.cancel()
        nextPageJob = CoroutineScope(Dispatchers.Main).launch {
            // A null result means no page was loaded and the list stays as it is. A non-null
            // result replaces the whole list.
            mostConsumedController.loadNextPageIfNeeded()?.let { result ->
                (binding.recyclerView.adapter as? BaseFeedListAdapter)?.submitList(result)
                // The helper's loading flag is set to success only while more pages remain. After
                // the last page it is left unchanged.
                if (mostConsumedController.canLoadNextPage()) {
                    paginationHelper?.updatePageLoadingFlag(Resource.success(null))
                }
            }
        }
    }

    /**
     * Resets the listeners, both jobs and the helper so that the next bind starts from scratch.
     * The repository and the shared position map are kept.
     */
    private fun clearResources() {
        binding.recyclerView.clearOnScrollListeners()
        nextPageJob?.cancel()
        nextPageJob = null
        initConsumedControllerJob?.cancel()
        initConsumedControllerJob = null
        paginationHelper = null
    }

    /**
     * Gives static access to a slider item by index, read from the child adapter. It returns null
     * when the adapter is not a BaseFeedListAdapter.
     */
    companion object {
        /** The slider's item at [index] (MainQuizAlertFunction1 kind 0), as the scroll tracking reads it. */
        @JvmStatic
        fun getItemAt(holder: SliderValsavelViewHolder, index: Int) = (holder.binding.recyclerView.adapter as? BaseFeedListAdapter)?.itemAt(index)
    }
}
