/*
 * Shows one category's feed in a RecyclerView and picks the layout manager, item decoration and
 * background from the current tab style and device. onViewCreated picks the category, sets up the
 * view model and tab style, then builds the adapter, layout and observers. Lists from the view
 * model reach submitList, which filters them and updates the adapter, the tablet span cache and
 * prefetch positions. Lifecycle callbacks pause and resume view holders, content and trackers, but
 * only on the listed tab destinations. Subcategory taps go through sectionCallback to the overlay,
 * and its close handler either refreshes the feed or opens an article.
 */
package ch.valneZa.i20Min.ui.front

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import config.AppConfig
import ch.valneZa.i20Min.subcategoriesoverlay.isEmbeds
import feed.FeedViewModel
import feedutils.ArticleItemUtils
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.R as BaseR
import ch.valneZa.i20Min.base.subcategoryoverlay.ui.subcategoryList.SubcategoryOverlay
import ch.valneZa.i20Min.music.ui.player.MediaPlayerViewModel
import ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapter
import ch.valneZa.i20Min.ui.front.viewholders.ArticleSectionViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.ArticleViewHolder
import ch.valneZa.i20Min.ui.front.viewmodels.ArticleCategoriesViewModel
import ch.valneZa.i20Min.ui.front.viewmodels.ArticleListViewModel
import ch.valneZa.i20Min.video.ui.base.BaseVideoFragment
import ch.valneza.unity.domain.usecases.ads.PageType
import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.domain.usecases.analytics.model.CategoryKilkaya
import ch.valneza.unity.leserreporter.R as LeserreporterR
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.domain.SectionWidgetContent
import ch.valneza.unity.sdk.model.domain.ShimmerItem
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unity.ui.misc.extensions.model.isAnimatedTeaser
import ch.valneza.unity.ui.misc.prefetch.PrefetchingLayoutManager
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import app.tracking.ArticleOpenTracker
import compat.ColorResolver
import app.ui.viewbinding.CategoryFragmentBinding
import decoration.FaceliftItemDecoration
import decoration.FeedItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lifestyle.SectionItemDecoration
import navigation.BaseMainNavFragment
import app.factory.Navigator
import nowstate.NowStateManager
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import app.feed3.RecyclerPoolController
import recyclerpool.SharedRecycledViewPool
import scroll.FeedsListScrollOptimizationController
import app.subcategory.SubcategoryCallback
import ch.valneZa.i20Min.subcategoriesoverlay.ui.viewmodel.SubcategoriesViewModel
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneZa.i20Min.base.ui.FaceliftTabStyle
import ch.valneZa.i20Min.base.ui.LifestyleTabStyle
import ch.valneZa.i20Min.base.ui.TabStyle
import app.navigation.ForceDarkUtils
import app.media.tracking.PageTracker
import dagger.Lazy

/**
 * Accessing any lateinit field below before it is assigned throws
 * UninitializedPropertyAccessException. viewModelFactory must be set before the first access to
 * viewModel, musicPlayerViewModel or categoriesModel, and navigator must be set before
 * onViewCreated.
 */
class CategoryFragment : BaseMainNavFragment<CategoryFragmentBinding>(CategoryFragmentBinding::inflate) {

    /**
     * Scoped to the activity, so every fragment of the same activity reads the same selected
     * subcategories. It is created on first access. ViewModelProvider.get never returns null, so
     * the nullable type only matters to the callers' safe calls.
     */
    private val subcategoriesViewModel: SubcategoriesViewModel? by lazy {
        ViewModelProvider(requireActivity()).get(SubcategoriesViewModel::class.java)
    }
    /**
     * Scoped to this fragment and created by viewModelFactory on first access.
     */
    internal val viewModel: ArticleListViewModel by viewModels ( factoryProducer = { viewModelFactory } )

    /**
     * Scoped to the activity, so all of its fragments share one instance. setBrandView hides the
     * brand view while its mediaPlayerVisibility is true.
     */
    internal val musicPlayerViewModel: MediaPlayerViewModel by activityViewModels { viewModelFactory }
    /**
     * Resolved once, from the parent fragment. With no parent it stays null, so category names
     * fall back to lbl_none, subtitles are null and the connectivity observer is never added.
     */
    private val categoriesModel: FeedViewModel? by lazy {
        getArticleCategoriesViewModel()
    }

    private var welredorPageTracker: PageTracker? = null
    /** The view's feed collection; initFeeds replaces it when onConfigurationChanged rebuilds the list. */
    private var feedsJob: Job? = null
    /**
     * Holds a copy of the last displayed list, filled only on tablets by updateLocalFeedsList. The
     * tablet span lookup reads it, and FeedItemDecoration receives it. On phones it stays empty,
     * so every span lookup returns 1.
     */
    private val feeds = mutableListOf<FeedItem>()

    /**
     * Starts as the default style until onViewCreated asks viewModel.initTabStyle, and
     * onConfigurationChanged asks again. It selects the layout manager, decoration, spacing,
     * background and whether shimmer is allowed. The adapter reads it through tabStyleProvider.
     */
    internal var categoryTabStyle: TabStyle = DefaultArticleType
    /**
     * Set to this fragment by initLayoutManager and cleared in onDestroyView. The layout managers'
     * onItemsAdded calls therefore reach clearBackground only while a view exists.
     */
    internal var clearBackgroundDelegate: CategoryFragment? = null
    internal var kickWordAnimationHelper: KickWordAnimationHelper? = null

    private val args: CategoryFragmentArgs by navArgs()

    lateinit var configProvider: Lazy<UnityFBConfigValuesProvider>
    lateinit var navigator: Lazy<Navigator>
    lateinit var trackingManager: Lazy<UnityTrackingManager>
    lateinit var trackCIM: Lazy<ArticleOpenTracker>
    lateinit var kilkayaTracking: KilkayaTracking
    lateinit var pageViewTracker: Lazy<PageViewTracker>

    lateinit var nowStateManager: NowStateManager
    lateinit var appRecyclerViewPoolController: RecyclerPoolController
    lateinit var paginationHelper: PaginationHelper
    lateinit var feedsListScrollOptimizationController: FeedsListScrollOptimizationController
    lateinit var networkUtils: NetworkUtils
    lateinit var adStateManager: AdStateManager
    lateinit var welredorSDKTracker: WelredorSDKTracker
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Does nothing on tablets or for non-default styles. Otherwise it waits 800 ms in the view
     * lifecycle scope, which is cancelled when the view is destroyed. It then drops the top
     * container background, but only if the adapter already holds at least one item. The style is
     * checked again after the delay because it can change while waiting.
     */
    internal fun clearBackground() {
        if (view?.context?.isTablet() == true) return

        if (categoryTabStyle == DefaultArticleType) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(800)

                if (isAdded && activity?.isFinishing != true) {
                    val adapter = binding.cfRecyclerView.adapter
                    if (adapter is BaseFeedListAdapter && adapter.itemCount > 0) {
                        if (categoryTabStyle == DefaultArticleType) {
                            binding.cfTopContainer.background = null
                        }
                    }
                }

            }
        }

    }

    /**
     * The navigator builds the adapter. Ad show and hide events re-run the item decorations,
     * because the decorations take the adapter's ad view type sets. isFrontCategory and
     * tabStyleProvider are lambdas, so the adapter sees the current category and style on each
     * call without being rebuilt.
     */
    private fun createListAdapter(): BaseFeedListAdapter {
        return navigator.get().getFeedListAdapter(
            adStateManager,
            this,
            categoriesModel,
            object : UnityAdListener() {
                override fun onDisplayAd() {
                    invalidateItemDecorations()
                }

                override fun onHideAd() {
                    invalidateItemDecorations()
                }
            },
            sectionCallback,
            onSliderItemClick = { feedItem, sectionContent, position ->
                viewModel.sliderItemClicked(feedItem, sectionContent, position)
            },
            position = null,
            onFeedItemAction = { _, _ -> },
            stickyAdPanel = binding.cfStickyAdPanel,
            articleClickTracker = ::trackArticleClick,
            isFrontCategory = {
                !AppConfig.isLessentielVersion() && ArticleItemUtils.isFront(viewModel.categoryItem)
            },
            onStateChanged = null,
            tabStyleProvider = { categoryTabStyle }
        )
    }

    /**
     * Returns early unless the layout manager is a LinearLayoutManager, which GridLayoutManager
     * also is. Shimmer is turned on only outside the lifestyle style, with network available and
     * the first visible index at most 10. An empty list gives -1, which also passes. With the
     * first visible index at 12, nothing changes.
     */
    internal fun enableShimmer() {
        val firstVisible =
            (binding.cfRecyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                ?: return
        if (categoryTabStyle != LifestyleTabStyle && firstVisible <= 10 && networkUtils.isNetworkAvailable()) {
            view?.findViewById<View>(R.id.cfInitialLoadingOverlay)?.beGone()
            (binding.cfRecyclerView.adapter as? BaseFeedListAdapter)?.enableShimmerEffect()
        }
    }

    /**
     * A BaseVideoFragment parent supplies its own categories model. Any other parent gets an
     * ArticleCategoriesViewModel scoped to that parent, so sibling fragments under the same parent
     * share one instance.
     */
    private fun getArticleCategoriesViewModel(): FeedViewModel? {
        return parentFragment?.let {
            if (it is BaseVideoFragment<*>) {
                it.categoriesViewModel
            } else {
                ViewModelProvider(it, viewModelFactory).get(ArticleCategoriesViewModel::class.java)
            }
        }
    }

    /**
     * Returns for the first loaded category whose id matches, giving the title of the subcategory
     * selected for it. It returns lbl_none when nothing matches, the data is not loaded, or there
     * is no categories model.
     */
    private fun getSelectedCategoryName(categoryId: String?): String {
        categoriesModel?.categories?.value?.data?.forEach {
            if (categoryId == it.categoryId) {
                return getSubcategoryTitle(subcategoriesViewModel?.getSelectedSubcategoryForCategory(it))
            }
        }
        return getString(R.string.lbl_none)
    }

    private fun getSelectedCategorySubtitle(categoryId: String?): String? {
        return categoriesModel?.getCategorySubtitle(categoryId)
    }

    /**
     * While loading with null or empty articles, it returns null and hides the initial overlay
     * outside the lifestyle destination. In every other case, including loading with items
     * present, the list passes through unchanged.
     */
    internal fun getShimmerData(articles: List<FeedItem>?, isLoading: Boolean): List<FeedItem>? {
        return if (isLoading && articles.isNullOrEmpty()) {
            if (!isLifestyleDest()) view?.findViewById<View>(R.id.cfInitialLoadingOverlay)?.beGone()
            null
        } else {
            articles
        }
    }

    /**
     * Only a SubcategoryType.Subcategory yields a name, and a null name becomes an empty string.
     * Any other type, or null, yields lbl_none.
     */
    private fun getSubcategoryTitle(it: SubcategoryType?) =
        if (it is SubcategoryType.Subcategory)
            it.subcategory.name ?: ""
        else
            getString(R.string.lbl_none)

    /**
     * A position spans both columns when isBigTabletCell is true. Positions outside feeds,
     * including every position while feeds is empty, span one. For example, feeds = [big
     * ArticleTeaser, normal ArticleTeaser, SectionItem] gives spans 2, 1, 2.
     */
    private fun getTabletSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position < feeds.size && position >= 0) {
                    val item = feeds[position]
                    if (isBigTabletCell(item)) 2 else 1
                } else {
                    1
                }
            }
        }
    }

    /**
     * A null left-handed value is treated as false.
     */
    private fun handleBrandViewAlignment() = binding.cfBrandView.setLeftHanded(mainNavModel.userSettings.isLeftHanded().value ?: false)

    /**
     * Runs again on a configuration change that keeps the view: the observers of the previous run
     * are removed, and the new ones hand the current values to the new adapter.
     */
    private fun initAdapter() {
        initRecyclerView()
        initFeeds()
        // removeObservers(owner) removes every observer bound to viewLifecycleOwner on this
        // LiveData, including any added elsewhere with the same owner.
        mainNavModel.userSettings.isLeftHanded().removeObservers(viewLifecycleOwner)
        mainNavModel.userSettings.isLeftHanded().observe(viewLifecycleOwner) {
            (binding.cfRecyclerView.adapter as? BaseFeedListAdapter)?.applyLeftHandedLayout(it)
            handleBrandViewAlignment()
        }
        categoriesModel?.connectivityLiveData?.removeObservers(viewLifecycleOwner)
        categoriesModel?.connectivityLiveData?.observe(viewLifecycleOwner) {
            (binding.cfRecyclerView.adapter as? BaseFeedListAdapter)?.applyOnlineMode(it)
        }
        viewModel.isSliderLoaded.removeObservers(viewLifecycleOwner)
        // Any change to isSliderLoaded rebinds the whole list, but only when the adapter is an
        // ArticlesAdapter.
        viewModel.isSliderLoaded.observe(viewLifecycleOwner) {
            (binding.cfRecyclerView.adapter as? ArticlesAdapter)?.notifyDataSetChanged()
        }
    }

    private fun initBrandViewListener() {
        // Runs once per view from onViewCreated. repeatOnLifecycle stops collecting below STARTED
        // and starts again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectBrandView(this@CategoryFragment)
            }
        }
    }

    private fun initFeeds() {
        // The new collection gets the current feed for the new adapter; the previous one stops.
        feedsJob?.cancel()
        feedsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectFeeds(this@CategoryFragment)
            }
        }
    }

    /**
     * Removes only the decoration at index 0, so the code assumes at most one decoration is
     * installed. Spacing goes to tabletCardSpacing on tablets, lifestyle_spacing for lifestyle,
     * size4 for the facelift style, and size6 otherwise. For example, a phone with the facelift
     * style uses size4. A lifestyle tablet falls to the second branch.
     */
    internal fun initItemDecoration() {
        val cfRecyclerView = binding.cfRecyclerView
        if (cfRecyclerView.itemDecorationCount > 0) {
            cfRecyclerView.removeItemDecorationAt(0)
        }
        val space = when {
            // On tablets every style except lifestyle, Valsavel included, uses tablet card
            // spacing.
            context?.isTablet() == true && categoryTabStyle != LifestyleTabStyle -> resources.getDimensionPixelSize(R.dimen.tabletCardSpacing)
            categoryTabStyle == LifestyleTabStyle -> resources.getDimensionPixelSize(R.dimen.lifestyle_spacing)
            categoryTabStyle == FaceliftTabStyle -> resources.getDimensionPixelSize(BaseR.dimen.size4)
            else -> resources.getDimensionPixelSize(R.dimen.size6)
        }
        // When the adapter is not an ArticlesAdapter, the old decoration is already removed, no
        // new one is added and itemAnimator stays unchanged.
        val adapter = cfRecyclerView.adapter as? ArticlesAdapter ?: return

        if (categoryTabStyle == LifestyleTabStyle) {
            cfRecyclerView.addItemDecoration(SectionItemDecoration(space, binding.cfStickyAdPanel))
        } else if (categoryTabStyle == FaceliftTabStyle) {
            cfRecyclerView.addItemDecoration(
                FaceliftItemDecoration(
                    space,
                    adapter.adsLayoutTypesSet,
                    adapter.nativeAdTypesSet,
                    adapter.embedUrlTypesSet
                ).also {
                    it.colorDrawable = ColorResolver.getDrawable(cfRecyclerView.context, R.drawable.valsavel_list_divider)
                }
            )
        } else {
            cfRecyclerView.addItemDecoration(
                FeedItemDecoration(bottomSpacing = space, isSpecialTablet = context?.isTablet() == true, leftEdgeOffset = space, feedItems = feeds, adViewTypes = adapter.adsLayoutTypesSet, nativeAdViewTypes = adapter.nativeAdTypesSet).apply {
                    if (context?.isTablet() != true) {
                        context?.getColorCompat(BaseR.color.frontBackground)?.let {
                            setColorDrawable(it)
                        }
                    }
                }
            )
        }

        // With no item animator, the notifyItemChanged calls in updatePrefetchPositions rebind
        // items without a change animation.
        cfRecyclerView.itemAnimator = null
    }

    /**
     * Returns null when the fragment has no context, leaving the list without a layout manager.
     * The lifestyle check comes first, so a lifestyle tablet still gets a linear list. Each of the
     * three managers calls clearBackground after items are added, so the default style's
     * background is cleared once content arrives.
     */
    private fun initLayoutManager(): RecyclerView.LayoutManager? {
        val context = context ?: return null

        clearBackgroundDelegate = this@CategoryFragment
        return when {
            categoryTabStyle == LifestyleTabStyle -> {
                object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
                        super.onItemsAdded(recyclerView, positionStart, itemCount)
                        clearBackgroundDelegate?.clearBackground()
                    }
                }
            }
            // The two-column grid is used only on tablets and never for the Valsavel style.
            viewModel.isTablet.value == true && categoryTabStyle != FaceliftTabStyle -> {
                // TABLET_SPAN_DURABLE columns. The span lookup lets big cells fill a whole row.
                object : GridLayoutManager(context, TABLET_SPAN_DURABLE, RecyclerView.VERTICAL, false) {
                    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
                        super.onItemsAdded(recyclerView, positionStart, itemCount)
                        clearBackgroundDelegate?.clearBackground()
                    }
                }.apply {
                    spanSizeLookup = getTabletSpanSizeLookup()
                }
            }
            else -> {
                object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
                        super.onItemsAdded(recyclerView, positionStart, itemCount)
                        clearBackgroundDelegate?.clearBackground()
                    }
                }
            }
        }
    }

    /**
     * Sets the adapter before the layout manager. setHasFixedSize(true) tells RecyclerView that
     * adapter changes do not change its own size. The pagination helper calls
     * viewModel.loadNewPageIfNeeded. The shared view pool is used only while the pool controller
     * is active.
     */
    private fun initRecyclerView() {
        binding.cfRecyclerView.run {
            setHasFixedSize(true)
            adapter = createListAdapter()
            layoutManager = initLayoutManager()

            paginationHelper.init(this) { viewModel.loadNewPageIfNeeded() }
            // Added once per list, though a configuration change that keeps the view runs this again.
            removeOnScrollListener(onScrollListener)
            addOnScrollListener(onScrollListener)
            if (appRecyclerViewPoolController.isActive) {
                setRecycledViewPool(SharedRecycledViewPool)
            }

            (binding.cfRecyclerView.adapter as? ArticlesAdapter)?.run {
                this.nowStateManager = this@CategoryFragment.nowStateManager
                this.feedsListScrollOptimizationController =
                    this@CategoryFragment.feedsListScrollOptimizationController
                this@CategoryFragment.feedsListScrollOptimizationController.init(binding.cfRecyclerView)
                isLandscapeMode = this@CategoryFragment.context?.isLandscapeOrientation() == true
            }
        }
    }

    /**
     * Notifies the navigator and the view model of the swipe, then refreshes. The category switch,
     * page view and pull-to-refresh are tracked only when a category is set.
     */
    private fun initSwipeToRefresh() {
        binding.cfSwipeRefreshView.setOnRefreshListener {
            navigator.get().onSwipeToRefresh()
            viewModel.onSwipeToRefresh()
            viewModel.refresh()
            viewModel.categoryItem?.let {
                trackCIM.get().trackCategorySwitch(it.name)
                pageViewTracker.get().trackPageView()
                trackingManager.get().trackPullToRefresh("pull_to_refresh", "navigation")
            }
        }
    }

    private fun initTabStyleListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTabStyle(this@CategoryFragment)
            }
        }
    }

    internal fun invalidateItemDecorations() {
        // Posted so it runs after the current layout pass. isAdded skips a fragment that was
        // detached before the post ran, and runCatching swallows any exception thrown by the
        // posted block.
        binding.cfRecyclerView.post {
            runCatching {
                if (isAdded) {
                    binding.cfRecyclerView.invalidateItemDecorations()
                }
            }
        }
    }

    /**
     * ArticleTeaser, ShimmerItem and SectionContent are big only when cellType is "big". Every
     * SectionItem and SectionWidgetContent counts as big. Null and all other types do not.
     */
    private fun isBigTabletCell(item: FeedItem?): Boolean {
        return item is ArticleTeaser && item.cellType == "big"
                || item is ShimmerItem && item.cellType == "big"
                || item is SectionItem
                || item is SectionContent && item.cellType == "big"
                || item is SectionWidgetContent
    }

    internal fun isLifestyleDest(): Boolean {
        return findNavController().currentBackStackEntry?.destination?.id == R.id.lifestyle_dest
    }

    /**
     * If findNavController throws IllegalStateException, the page counts as not visible. Otherwise
     * only the five listed destinations count as visible.
     */
    private fun isVisibleToUser(): Boolean {
        val currentBackStackEntry = try {
            findNavController().currentBackStackEntry
        } catch (e: IllegalStateException) {
            return false
        }
        return when (currentBackStackEntry?.destination?.id) {
            LeserreporterR.id.front_dest -> true
            R.id.music_tab_parent -> true
            R.id.lifestyle_dest -> true
            R.id.stories_dest -> true
            R.id.weather_dest -> true
            else -> false
        }
    }

    /**
     * If the tapped item is a SectionItem pointing at a region category, the feed is refreshed and
     * rebound. Otherwise the list is rebound and the SectionItem's articleTeaser is opened through
     * the navigator when it has one.
     */
    private fun onSubcategoryClose() {
        val adapter = binding.cfRecyclerView.adapter as? BaseFeedListAdapter
        if (sectionCallback.selectedFeedItem is SectionItem && viewModel.isRegion((sectionCallback.selectedFeedItem as SectionItem).pointerCategoryID)
        ) {
            viewModel.refresh()
            adapter?.notifyDataSetChanged()
        } else {
            adapter?.notifyDataSetChanged()
            (sectionCallback.selectedFeedItem as? SectionItem)?.articleTeaser?.let {
                navigator.get()
                    .handleArticleClickEvent(this, it, categoriesModel, null, null)
            }
        }
    }

    /**
     * A null id opens nothing. The overlay is prepared and shown for the first category whose id
     * matches, with this page's close listener; the listener removes itself when it runs, so the
     * overlay opened later from elsewhere does not run it.
     */
    private fun openSubcategory(rootCategoryId: String?) {
        rootCategoryId ?: return

        findViewById<SubcategoryOverlay>(R.id.subcategoryOverlay)?.apply {
            categoriesModel?.categories?.value?.data?.forEach {
                if (rootCategoryId == it.categoryId) {
                    prepareSubcategoryList(it)
                    setOnCloseListener {
                        setOnCloseListener(null)
                        onSubcategoryClose()
                    }
                    showOverlay(rootCategoryId)
                    return@apply
                }
            }
        }
    }

    /**
     * Reaches only attached children. Only ArticleViewHolder is paused, while
     * resumeVisibleViewHolders also resumes ArticleSectionViewHolder.
     */
    private fun pauseVisibleViewHolders() {
        binding.cfRecyclerView.run {
            val childrenCount = childCount

            for (i in 0 until childrenCount) {
                val viewHolder = getChildViewHolder(getChildAt(i))
                if (viewHolder is ArticleViewHolder) {
                    viewHolder.onPause()
                }
            }
        }
    }

    /**
     * Works on a copy. When the first item is a ShimmerItem on the lifestyle destination, or when
     * offline, the whole list is cleared, not just the shimmer. For example, offline [Shimmer,
     * Shimmer] gives an empty list.
     */
    private fun prepareListToDisplay(feedItems: List<FeedItem>): List<FeedItem> {
        return mutableListOf<FeedItem>().apply {
            addAll(feedItems)

            if ((isLifestyleDest() || !networkUtils.isNetworkAvailable())
                && feedItems.firstOrNull() is ShimmerItem
            ) {
                clear()
            }
        }
    }

    private fun resumeVisibleViewHolders() {
        binding.cfRecyclerView.run {
            val childrenCount = childCount

            for (i in 0 until childrenCount) {
                (getChildViewHolder(getChildAt(i)) as? ArticleViewHolder)?.onAttach()
                (getChildViewHolder(getChildAt(i)) as? ArticleSectionViewHolder)?.onAttach()
            }
        }
    }

    /**
     * The click is tracked even when no URL is set.
     */
    private fun setBrandViewClick(it: View) {
        trackingManager.get().trackBrandOverlayClick()
        // A brand view without a URL opens nothing.
        val brandViewUrl = viewModel.brandViewUrl ?: return
        // Fall back to the browser when the URL is not an in-app deep link
        if (!navigator.get().dispatchDeepLink(brandViewUrl)) {
            context?.openUrl(brandViewUrl, true)
        }
    }

    /**
     * Shown only when the view model enables it and the media player is not visible. The image is
     * applied and the click handler set only in that case. When hidden, the view becomes gone and
     * no handler is set or cleared.
     */
    internal fun setBrandView() {
        val shouldShowBrandView = viewModel.isBrandViewEnabled() && !musicPlayerViewModel.mediaPlayerVisibility.value
        if (shouldShowBrandView) {
            binding.cfBrandView.applyImage(viewModel.brandViewImage)
        }
        binding.cfBrandView.beVisibleIf(shouldShowBrandView)
        if (shouldShowBrandView) {
            binding.cfBrandView.setOnImageClick {
                setBrandViewClick(it)
            }
        }
    }

    /**
     * The initial overlay and the list are never shown together: true shows the overlay and hides
     * the list, and false does the reverse.
     */
    internal fun setLoadingVisible(isLoadingVisible: Boolean) {
        view?.findViewById<View>(R.id.cfInitialLoadingOverlay)?.beVisibleIf(isLoadingVisible)
        binding.cfRecyclerView.beGoneIf(isLoadingVisible)
    }

    /**
     * Accepted when not loading, when loading with a leading ShimmerItem, or on the lifestyle
     * destination. For example, loading with real items on the front is skipped until loading
     * ends.
     */
    private fun shouldProcessList(articles: List<FeedItem>, isLoading: Boolean) =
        (isLoading && articles.firstOrNull() is ShimmerItem) || !isLoading || isLifestyleDest()

    internal fun submitList(list: List<FeedItem>, isLoading: Boolean) {
        // This scope is not tied to the view lifecycle, so isAdded is checked when the block runs,
        // and runCatching swallows any failure. feeds is updated before the adapter so the tablet
        // span lookup reads the new list. Prefetch positions are computed last.
        CoroutineScope(viewModel.appDispatchers.main).launch {
            runCatching {
                if (isAdded && shouldProcessList(list, isLoading)) {
                    val listToDisplay = prepareListToDisplay(list)
                    updateLocalFeedsList(listToDisplay)
                    updateAdapterWithList(listToDisplay)
                    updatePrefetchPositions(listToDisplay)
                }
            }
        }
    }

    /**
     * Used as the adapter's articleClickTracker. It does nothing when the adapter is not a
     * BaseFeedListAdapter, and otherwise passes the adapter's current list along with the click.
     */
    internal fun trackArticleClick(
        articleTeaser: FeedItem,
        trackingType: CommunityButton,
        sectionContent: SectionContent?,
        layoutType: Int?
    ) {
        val adapter = binding.cfRecyclerView.adapter as? BaseFeedListAdapter ?: return
        navigator.get()
            .clickTracking(articleTeaser, trackingType, adapter.getCurrentList(), sectionContent, layoutType)
    }

    /**
     * Nothing is sent without a category. Missing name, path or subcategory values are sent as
     * empty strings.
     */
    private fun trackKilkaya() {
        if (viewModel.categoryItem == null) return

        CategoryKilkaya(
            viewModel.categoryItem?.name ?: "",
            viewModel.categoryItem?.fullUrlPath ?: "",
            viewModel.categoryItem?.subcategory ?: ""
        ).let {
            kilkayaTracking.track(it)
        }
    }

    /**
     * The page tracker is created on the first resume of each view. Later resumes resume that same
     * instance, onPause pauses it, and onDestroyView closes it.
     */
    private fun trackWelredor() {
        if (welredorPageTracker == null) {
            // The page type is FRONT only when the category is a front category. A null category
            // or any other category gives CHANNEL, and a missing content URL becomes an empty
            // string.
            welredorPageTracker = welredorSDKTracker.trackPageView(
                viewModel.categoryContentUrl.orEmpty(),
                if ( viewModel.categoryItem?.let { ArticleItemUtils.isFront(it) } == true) PageType.FRONT else PageType.CHANNEL,
                viewModel.categoryItem?.name,
                viewModel.categoryItem?.fullUrlPath
            )
        }
        welredorPageTracker?.resume()
    }

    private fun updateAdapterWithList(listToDisplay: List<FeedItem>) {
        // Does nothing when the adapter is not a BaseFeedListAdapter.
        val adapter = binding.cfRecyclerView.adapter as? BaseFeedListAdapter
        adapter?.submitList(listToDisplay)
    }

    /**
     * Lifestyle turns off force dark on the top container before setting its border colour, and
     * the facelift style sets a fixed colour. Every other style goes through clearBackground,
     * which does nothing while clearBackgroundDelegate is null. onViewCreated therefore calls this
     * after initAdapter has set the delegate.
     */
    internal fun updateBackgroundColor() {
        if (categoryTabStyle == LifestyleTabStyle) {
            binding.cfTopContainer.run {
                ForceDarkUtils.setForceDark(this, false)
                setBackgroundColor(context.getColorCompat(R.color.lifestyleFeedViewControllerBorder))
            }
        } else if (categoryTabStyle == FaceliftTabStyle) {
            binding.cfTopContainer.setBackgroundColor(binding.cfTopContainer.context.getColorCompat(R.color.valsavelBackgroundColor))
        } else {
            clearBackgroundDelegate?.clearBackground()
        }
    }

    private fun updateLocalFeedsList(listToDisplay: List<FeedItem>) {
        // Only tablets keep the copy. On phones feeds keeps its previous contents.
        if (activity?.isTablet() == true) {
            feeds.clear()
            feeds.addAll(listToDisplay)
        }
    }

    private fun updatePrefetchPositions(listToDisplay: List<FeedItem>) {
        (binding.cfRecyclerView.layoutManager as? PrefetchingLayoutManager)?.run {
            val positions = mutableListOf<Int>()
            listToDisplay.forEachIndexed { i, item ->
                if (item is ArticleTeaser && (item.transformTime == -1L || item.isAnimatedTeaser())) {
                    binding.cfRecyclerView.adapter?.notifyItemChanged(i)
                }
            }
            listToDisplay.forEachIndexed { i, item ->
                if (item is SectionContent) {
                    positions.add(i)
                } else if (item is ArticleTeaser && item.isAdvertisment() && item.subType != "dfp") {
                    positions.add(i)
                }
            }
            updatePrefetchPositions(
                positions,
                configProvider.get().adConfig?.hybridAd?.preloadRange
                    ?: 0
            )
        }
    }

    /**
     * The tab style and the first visible position are read before super, and the list is rebuilt
     * and scrolled back only when the page is visible. The position is 0 when the layout manager
     * is not linear.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        categoryTabStyle = viewModel.initTabStyle(activity?.isTablet())
        val firstVisible =
            (binding.cfRecyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                ?: 0
        super.onConfigurationChanged(newConfig)
        if (isVisibleToUser()) {
            initAdapter()
            binding.cfRecyclerView.scrollToPosition(firstVisible)
        }
    }

    /**
     * Closes the tracker and clears the adapter's cached data before detaching the adapter.
     * Removing adStateManager from the activity lifecycle pairs with the addObserver call in
     * onViewCreated, so each view adds it and removes it once.
     */
    override fun onDestroyView() {
        adStateManager.destroyAdContent()
        nowStateManager.destroyContent()
        welredorPageTracker?.close()
        // The next view's first resume creates a new tracker.
        welredorPageTracker = null
        (binding.cfRecyclerView.adapter as ArticlesAdapter?)?.clearCachedData()
        binding.cfRecyclerView.adapter = null
        clearBackgroundDelegate = null
        activity?.lifecycle?.removeObserver(adStateManager)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Does nothing unless the fragment is resumed, so show and hide map onto the pause and
        // resume path only while resumed.
        if (!isResumed) return

        super.onHiddenChanged(hidden)

        if (hidden) {
            onPause()
        } else {
            onResume()
        }
    }

    /**
     * View holders are paused before super. Content tracking stops for the current category id,
     * which may be null.
     */
    override fun onPause() {
        pauseVisibleViewHolders()
        super.onPause()

        welredorPageTracker?.pause()
        nowStateManager.stopContent()

        trackingManager.get()
            .stopContentTracking(viewModel.categoryItem?.categoryId)
    }

    /**
     * Returns when the activity is finishing or there is no view. The reload, holder resume,
     * content start and tracking run only on a listed destination while the fragment is not
     * hidden, which also covers the onResume call from onHiddenChanged.
     */
    override fun onResume() {
        super.onResume()
        if (activity?.isFinishing == true || view == null) return

        if (isVisibleToUser() && !isHidden) {
            viewModel.reloadFeedIfNeed()
            viewModel.onBrandDisplayed()
            resumeVisibleViewHolders()
            nowStateManager.startContent()

            pageViewTracker.get().trackPageView()

            trackKilkaya()
            setBrandView()
            trackWelredor()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.cfRecyclerView
        kickWordAnimationHelper = KickWordAnimationHelper(recyclerView)

        // Uses the saved subcategory when it is a child of the argument category and not an embed.
        // Otherwise the argument category itself is used. For example, children [a, b] with saved
        // "b" give b, and an unknown saved id gives the argument category.
        val argsCategory = args.categoryItem
        val savedCategory = viewModel.preferenceUtils.getSelectedSubcategory(argsCategory.categoryId)
        val finalCategory = argsCategory.children?.find {
            it.categoryId == savedCategory && !it.isEmbeds()
        } ?: argsCategory

        // initCategory runs before initTabStyle, and both run before initAdapter, so the adapter
        // and layout are built for this category's style.
        viewModel.initCategory(finalCategory)
        categoryTabStyle = viewModel.initTabStyle(activity?.isTablet())

        // Starts content only on a true event, once nowStateManager is set and while the fragment
        // is visible.
        navigator.get().contentStartEvent.observe(viewLifecycleOwner) {
            if (it && ::nowStateManager.isInitialized && isVisible) {
                nowStateManager.startContent()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectMediaPlayerVisibility(this@CategoryFragment)
            }
        }

        initAdapter()
        updateBackgroundColor()

        // Runs after initAdapter because the decoration needs the adapter's view type sets.
        initItemDecoration()
        initSwipeToRefresh()
        initTabStyleListener()
        initBrandViewListener()

        // The initial overlay stays only on the lifestyle destination.
        if (!isLifestyleDest()) view.findViewById<View>(R.id.cfInitialLoadingOverlay)?.beGone()
        activity?.lifecycle?.addObserver(adStateManager)
    }

    override fun refresh() {
        viewModel.refresh()
    }

    /**
     * Posted and guarded like invalidateItemDecorations.
     */
    override fun scrollToTop() {
        binding.cfRecyclerView.post {
            runCatching {
                if (isAdded) {
                    binding.cfRecyclerView.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * A null category or the same id is ignored. A different id reinitializes the view model and
     * refreshes.
     */
    override fun updateCurrentCategory(categoryItem: CategoryItem?) {
        categoryItem?.let {
            if (categoryItem.categoryId != viewModel.categoryItem?.categoryId) {
                viewModel.initCategory(categoryItem)
                refresh()
            }
        }
    }

    /**
     * On every scroll event, reports the last completely visible position (-1 when there is none)
     * to the view model. Non-linear layout managers are skipped.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                    ?: return
            viewModel.onScroll(firstVisibleItemPosition)
        }
    }

    /**
     * selectedFeedItem keeps the tapped item so onSubcategoryClose can act on it after the overlay
     * closes. A tap on anything other than a SectionItem passes a null id, so no overlay opens.
     */
    private val sectionCallback = object : SubcategoryCallback() {
        var selectedFeedItem: FeedItem? = null

        override fun getSelectedName(categoryId: String?): String {
            return this@CategoryFragment.getSelectedCategoryName(categoryId)
        }

        override fun getSelectedSubtitle(categoryId: String?): String? {
            return this@CategoryFragment.getSelectedCategorySubtitle(categoryId)
        }

        override fun isRegion(categoryId: String?): Boolean {
            return viewModel.isRegion(categoryId)
        }

        override fun onSubcategoryClick(feedItem: FeedItem) {
            selectedFeedItem = feedItem
            openSubcategory((feedItem as? SectionItem)?.pointerCategoryID)
        }
    }

    companion object {
        /**
         * Number of columns in the tablet grid.
         */
        private const val TABLET_SPAN_DURABLE = 2

        @JvmStatic
        fun newInstance(categoryItem: CategoryItem): CategoryFragment {
            val fragment = CategoryFragment()
            fragment.arguments = CategoryFragmentArgs.Builder(categoryItem).build().toBundle()
            return fragment
        }
    }


}
