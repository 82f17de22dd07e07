/*
 * Binds one feed entry as a horizontally scrolling, snapping list of teasers nested inside an
 * outer feed list. setParameters must run before onBind, because onBind builds the nested
 * ArticlesAdapter from the parent adapter and callbacks stored there. On each new item, onBind
 * does several things in order: it cancels leftover work, recreates the layout manager and
 * adapter, restores the saved scroll position from the caller-owned positionList, and installs a
 * scroll listener. That listener writes positions back to the list and reports tracking. For
 * content URLs containing "contentSlider", a background job prepares mostConsumedController, then
 * attaches a PaginationHelper on the main thread that loads further pages into the same adapter.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.R as BaseR
import ch.valneZa.i20Min.video.R as VideoR
import ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapter
import ch.valneZa.i20Min.ui.front.decoration.VideoContentItemDecorator
import ch.valneZa.i20Min.video.domain.model.PositionHolderElement
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneZa.i20Min.base.ui.CommunityButton
import config.AppConfig
import app.articles.ArticlesRepository
import app.injection.SliderInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recyclerpool.SharedRecycledViewPool
import unnamed.setTintColor
import app.tracking.EecTrackingManager
import app.ui.viewbinding.ItemContentSliderListBinding

class SliderContentViewHolder(val binding: ItemContentSliderListBinding) :
    BaseArticleTeaserHolder(binding.root) {

    /**
     * Initialized lazily: setPaginationIfNeed calls SliderInjector only when this property is
     * still uninitialized, so it is safe to read only inside the pagination path.
     */
    lateinit var mostConsumedController: ArticlesRepository

    private var initConsumedControllerJob: Job? = null
    private var nextPageJob: Job? = null

    private var paginationHelper: PaginationHelper? = null
    private var sliderCallback: ((FeedItem, CommunityButton, BaseFeedListAdapter, SectionContent?) -> Unit)? =
        null
    private var trackingCallback: ((Int, Int) -> Unit)? = null
    private var eecTrackingManager: EecTrackingManager? = null

    /**
     * Shared map supplied by setParameters and keyed by this holder's bindingAdapterPosition, so a
     * slider's scroll state outlives recycling of the holder that showed it.
     */
    private var positionList: HashMap<Int, PositionHolderElement> = hashMapOf()
    private lateinit var parentAdapter: ArticlesAdapter

    private var isAppRecyclerViewPoolControllerActive = false

    private var isLandscape: () -> Boolean = { false }

    init {
        // Snaps the horizontal list to its items
        LinearSnapHelper()
            .also {
                it.attachToRecyclerView(binding.icslContentRecyclerView)
            }
        binding.icslContentRecyclerView.setHasFixedSize(true)
    }

    override fun onBind(item: FeedItem?) {
        // Rebinding an equal item returns early, which keeps the current scroll position,
        // listeners and running jobs untouched.
        if (this.item == item) return
        super.onBind(item)

        // Items that are not SectionContent get only the base binding and keep whatever list state
        // the holder already had.
        if (item !is SectionContent) return

        // Cancels the previous item's jobs first, so a late page load cannot submit the old
        // slider's items into the new adapter.
        clearResources()

        with(binding) {
            with(item) {
                icslContainer.beGoneIf(items.isEmpty())
                icslContentRecyclerView.apply {
                    layoutManager = createLayoutManager()
                    // A fresh adapter per bind, reading parentAdapter, so setParameters must
                    // already have run.
                    adapter = createAdapter()
                    (this.adapter as? BaseFeedListAdapter)?.submitList(items)
                }
            }

            setDecoration(item)
            // Restoring happens before the listener is installed, so it reads the entry saved
            // during earlier scrolling.
            restoreScrollState(icslContentRecyclerView)
            setPositionListener(icslContentRecyclerView)
            setPaginationIfNeed(item)
            setTitle(item)

            if (isAppRecyclerViewPoolControllerActive){
                icslContentRecyclerView.setRecycledViewPool(SharedRecycledViewPool)
            }

            setBrandColorIfNeed()
        }
    }

    private fun setBrandColorIfNeed(){
        with(binding) {
            with(icslContainer) {
                setBackgroundColor(context.getColorCompat(R.color.colorStyleBottomWhite))
                with(context.getColorCompat(R.color.colorStyleSliderHeader)) {
                    icslContentTitle.setTextColor(this)
                    icslOpenCategoryTextView.setTextColor(this)
                    icslContentTitleArrow.setTintColor(this)
                    icslOpenCategoryArrowView.setTintColor(this)
                }
            }
        }
    }

    private fun clearResources() {
        binding.icslContentRecyclerView.clearOnScrollListeners()
        nextPageJob?.cancel()
        nextPageJob = null
        initConsumedControllerJob?.cancel()
        initConsumedControllerJob = null
        paginationHelper = null
    }

    private fun createLayoutManager(): LinearLayoutManager = LinearLayoutManager(
        itemView.context,
        LinearLayoutManager.HORIZONTAL,
        false
    )
        .apply {
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 2
        }

    private fun createAdapter(): ArticlesAdapter {
        return ArticlesAdapter(
            getAdStateManager = parentAdapter.getAdStateManager,
            context = itemView.context,
            articleCallback = { item, communityButton, baseFeedListAdapter, position ->
                sliderCallback?.invoke(item, communityButton, baseFeedListAdapter, this.item as? SectionContent)
                    ?: parentAdapter.articleCallback?.invoke(item, communityButton, baseFeedListAdapter, position)
            },
            menuCallback = parentAdapter.menuCallback,
            sliderArticleCallback = sliderCallback,
            isFront = parentAdapter.isFront,
            isShowContentSourceMarkers = parentAdapter.isShowContentSourceMarkers,
            isShowTeaserNumbers = parentAdapter.isShowTeaserNumbers,
            eecTrackingManager = eecTrackingManager,
            getImageFallbackColor = parentAdapter.getImageFallbackColor,
            getTabStyle = parentAdapter.getTabStyle
        ).apply {
            // Orientation is read once at adapter creation, so a change takes effect only on the
            // next bind of a new item.
            isLandscapeMode = isLandscape.invoke()
        }
    }

    private fun setDecoration(item: SectionContent) {
        // Bold borders are used for article content and always in the LeMatin build.
        val borderBold = item.contentData?.isArticle() == true ||
                AppConfig.isLeMatinVersion()

        // Colour choice: LeMatin uses menuDivider; otherwise bold borders use locationLightBlack
        // and the rest use videoItemBorder.
        val colorId = if (AppConfig.isLeMatinVersion()) BaseR.color.menuDivider else {
            if (borderBold) R.color.locationLightBlack else R.color.videoItemBorder
        }

        binding.icslContentRecyclerView.apply {
            // Only the decoration at index 0 is removed, and a new decorator is added only when
            // that leaves the list with none.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            if (itemDecorationCount == 0) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                addItemDecoration(
                    VideoContentItemDecorator(
                        itemView.context,
                        R.dimen.margin_small,
                        colorId,
                        VideoR.dimen.video_content_border_bold,
                        borderBold
                    )
                )
            }
        }
    }

    private fun setPaginationIfNeed(item: SectionContent) {
        if (item.contentUrl?.contains("contentSlider") == true) {
            initConsumedControllerJob?.cancel()
            // Injection and controller initialization run on Default, off the main thread; this
            // scope has no owner, so clearResources is what cancels it.
            initConsumedControllerJob = CoroutineScope(Dispatchers.Default).launch {
                if (!::mostConsumedController.isInitialized) {
                    SliderInjector.inject(this@SliderContentViewHolder)
                }
                mostConsumedController.init(item.contentUrl, item.items)
                // PaginationHelper is attached to the RecyclerView, so it is created on Main.
                withContext(Dispatchers.Main) {
                    paginationHelper = PaginationHelper()
                    // The lambda is the only path into loadNewPageIfNeeded.
                    paginationHelper?.init(binding.icslContentRecyclerView) {
                        loadNewPageIfNeeded()
                    }
                }
            }
        }
    }

    private fun loadNewPageIfNeeded() {
        (this.item as? SectionContent)?.let {
            // Only the latest page request may submit items; any earlier one is cancelled.
            nextPageJob?.cancel()
            nextPageJob = CoroutineScope(Dispatchers.Main).launch {
                // A null result submits nothing; the loading flag is updated only while the
                // controller reports that more pages can load.
                mostConsumedController.loadNextPageIfNeeded()?.let { items ->
                    (binding.icslContentRecyclerView.adapter as? BaseFeedListAdapter)?.submitList(items)

                    if (mostConsumedController.canLoadNextPage()) {
                        paginationHelper?.updatePageLoadingFlag(
                            Resource.success(null)
                        )
                    }
                }
            }
        }
    }

    private fun setPositionListener(recyclerView: RecyclerView) {
        // Clearing first keeps rebinding from stacking several listeners on the same list.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                this@SliderContentViewHolder.onScrolled(recyclerView, dx)

            }
        })
    }

    private fun onScrolled(recyclerView: RecyclerView, dx: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val firstVisibleAbsoluteView = layoutManager.getChildAt(0)
            // The left edge of the first attached child, usually zero or negative, becomes the
            // offset used later by restoreScrollState; it is 0 when no child is attached.
            val leftOffset = firstVisibleAbsoluteView?.left ?: 0
            // This is -1 when no item is completely visible, for example midway between two
            // snapped items.
            val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()

            val firstVisibleItemPositionWithoutAd = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPositionWithoutAd = layoutManager.findLastVisibleItemPosition()

            eecTrackingManager?.onScrolled(
                recyclerView = recyclerView,
                firstVisibleItemPosition = firstVisibleItemPositionWithoutAd,
                lastVisibleItemPosition = lastVisibleItemPositionWithoutAd,
                adInfoProvider = { position: Int ->
                    (binding.icslContentRecyclerView.adapter as? BaseFeedListAdapter)?.itemAt(position)
                },
                isFront = parentAdapter.isFront.invoke(),
                sliderName = (this.item as? SectionContent)?.title
            )

            // Tracking runs only on horizontal movement; layout passes report dx as 0.
            if (dx != 0) {
                handleTracking(firstVisiblePosition)
            }

            // Example: item 3 partly visible at left -40 with nothing fully visible stores (3,
            // -40, previous fullVisibleItem or -1), so a fully visible item seen earlier is not
            // lost.
            positionList[bindingAdapterPosition] = PositionHolderElement(
                layoutManager.findFirstVisibleItemPosition(),
                leftOffset,
                if (firstVisiblePosition < 0) {
                    positionList[bindingAdapterPosition]?.fullVisibleItem ?: -1
                } else {
                    firstVisiblePosition
                }
            )
        }
    }

    private fun handleTracking(firstVisiblePosition: Int) {
        if (firstVisiblePosition >= 0) {
            val existItem = positionList[bindingAdapterPosition]
            // handleTracking runs before positionList is updated, so it compares against the
            // previous scroll: a stored 2 and a new 3 fire the callback with 3, while a stored 3
            // fires nothing.
            if (existItem == null || existItem.fullVisibleItem != firstVisiblePosition) {
                trackingCallback?.invoke(bindingAdapterPosition, firstVisiblePosition)
            }
        }
    }

    private fun setTitle(item: SectionContent) {
        with(binding) {
            with(icslContentTitle) {
                text = item.contentData?.title
                // A null or empty title hides both the title view and its container.
                val isVisible = !item.contentData?.title.isNullOrEmpty()
                beVisibleIf(isVisible)
                icslContentTitleContainer.beVisibleIf(isVisible)
            }

            with(icslOpenCategoryTextView) {
                // Without an available link name the text is empty, which hides the open-category
                // panel.
                text = if (item.contentData?.isLinkNameAvailable() == true) item.contentData?.linkName else ""

                binding.icslOpenCategoryPanel.beGoneIf(text.isNullOrEmpty())
            }

            // Both the panel and the title open the section itself through the parent's callback,
            // with no community button and a null position.
            binding.icslOpenCategoryPanel.setOnClickListener {
                openWithCallback(item)
            }

            binding.icslContentTitle.setOnClickListener {
                openWithCallback(item)
            }
        }
    }

    private fun openWithCallback(item: FeedItem){
        parentAdapter.articleCallback?.invoke(item, CommunityButton.NONE, parentAdapter, null)
    }

    /**
     * With no saved entry the new layout manager starts at the beginning. Example: stored offset
     * -40 and margin_small of 8px scroll the list to offset -48.
     */
    private fun restoreScrollState(recyclerView: RecyclerView) {
        positionList[bindingAdapterPosition]?.let { position ->
            (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                layoutManager.scrollToPositionWithOffset(
                    position.visiblePosition,
                    position.offset - recyclerView.context.resources.getDimensionPixelSize(R.dimen.margin_small)
                )
            }
        }

    }

    /**
     * Must be called before onBind. positionList and parentAdapter are kept by reference, and
     * isLandscape and the pool flag are read on later binds rather than here.
     */
    fun setParameters(
        positionList: HashMap<Int, PositionHolderElement>,
        parentAdapter: ArticlesAdapter,
        sliderCallback: ((FeedItem, CommunityButton, BaseFeedListAdapter, SectionContent?) -> Unit)?,
        trackingCallback: ((Int, Int) -> Unit)?,
        eecTrackingManager: EecTrackingManager? = null,
        isAppRecyclerViewPoolActive: Boolean = false,
        isLandscape: () -> Boolean
    ) {
        this.positionList = positionList
        this.parentAdapter = parentAdapter
        this.sliderCallback = sliderCallback
        this.trackingCallback = trackingCallback
        this.eecTrackingManager = eecTrackingManager
        this.isAppRecyclerViewPoolControllerActive = isAppRecyclerViewPoolActive
        this.isLandscape = isLandscape
    }
}
