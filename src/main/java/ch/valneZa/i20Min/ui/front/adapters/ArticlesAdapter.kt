/*
 * Maps feed items to RecyclerView view types and view holders, then binds each item, with extra
 * handling for ad slots and for a sticky ad shown in a container outside the list. getItemViewType
 * picks a layout resource id for each item from its class, its fields and the current tab style.
 * Ad, native-ad and embed items get computed type ids, which are recorded in three sets so that
 * onCreateViewHolder can recognise them later and clearCachedData can purge them. onBindViewHolder
 * hands each holder its callbacks and shared state through setupParametersForViewHolder before
 * binding it. A brand-day ad in the list and the sticky ad holder are coordinated through
 * hasBrandDay, DfpAdListener events and attach/detach events, which fade the sticky container in
 * or out.
 */
package ch.valneZa.i20Min.ui.front.adapters

import app.ads.AdContentAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.R as BaseR
import ch.valneZa.i20Min.ui.front.viewholders.ArticleValsavelSectionViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.ArticleSectionViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.ArticleViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.CardsWidgetViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.IncentivesContentViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.ItemRadioWidgetViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.ListWidgetViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.NotificationValsavelViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.RadioWidgetBinding
import ch.valneZa.i20Min.ui.front.viewholders.RelatedArticlesLifestyleViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.RelatedArticlesViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.SectionContentViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.ShimmerViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.SliderContentViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.SliderValsavelViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.VideoSectionViewHolder
import ch.valneZa.i20Min.ui.lifestyle.viewholders.widget.LifestyleWidgetViewHolder
import ch.valneZa.i20Min.video.R as VideoR
import ch.valneZa.i20Min.video.domain.model.PositionHolderElement
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NotificationItem
import ch.valneza.unity.sdk.model.domain.QuoteItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionFooter
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.domain.SectionWidgetContent
import ch.valneza.unity.sdk.model.domain.ShimmerItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.isGone
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.feature.articles.viewholders.AdViewHolder
import ch.valneza.unity.ui.misc.extensions.model.getAdsUniqueId
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unity.ui.misc.extensions.model.isAnimatedTeaser
import ch.valneza.unity.ui.misc.extensions.model.isEditorialPickSection
import ch.valneza.unity.ui.misc.extensions.model.isEmbeddedTeaserWebView
import ch.valneza.unity.ui.misc.extensions.model.isLifestyleTabSectionItem
import ch.valneza.unity.ui.misc.extensions.model.isLifestyleTeaser
import ch.valneza.unity.ui.misc.extensions.model.isRadioWidget
import ch.valneza.unity.ui.misc.extensions.model.isVideo
import app.tracking.EecTrackingManager
import app.recycler.pool.SupportedViewTypes
import app.feed3.RecyclerPoolController
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneZa.i20Min.base.ui.FaceliftTabStyle
import ch.valneZa.i20Min.base.ui.LifestyleTabStyle
import ch.valneZa.i20Min.base.ui.TabStyle
import ch.valneZa.i20Min.base.ui.VideoTabStyle
import cache.CacheStore
import r9.NativeAdViewHolder
import ch.valneZa.i20Min.ui.lifestyle.viewholders.LifestyleSectionFooterViewHolder
import ch.valneZa.i20Min.ui.lifestyle.viewholders.LifestyleSectionHeaderViewHolder
import timber.log.Timber
import ch.valneZa.i20Min.ui.lifestyle.viewholders.QuoteViewHolder
import nowstate.NowStateManager
import scroll.FeedsListScrollOptimizationController
import app.ui.viewbinding.ArticleValsavelSectionBinding
import app.ui.viewbinding.ArticleSectionBinding
import app.ui.viewbinding.CardsWidgetBinding
import app.ui.viewbinding.ValsavelSliderItemBinding
import app.ui.viewbinding.ItemContentIncentivesListBinding
import app.ui.viewbinding.ItemContentSectionListBinding
import app.ui.viewbinding.ItemContentSliderListBinding
import app.ui.viewbinding.LifestyleSectionFooterBinding
import app.ui.viewbinding.LifestyleSectionHeaderBinding
import app.ui.viewbinding.LifestyleWidgetBinding
import app.ui.viewbinding.ListWidgetBinding
import app.ui.viewbinding.NotificationItemBinding
import app.ui.viewbinding.QuoteDarkBinding
import app.ui.viewbinding.QuoteLightBinding
import app.ui.viewbinding.VideoSectionBinding
import app.subcategory.SubcategoryCallback
import app.factory2.ArticleHeaderItem
import app.factory2.LifestyleHeaderItem
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

/**
 * Each click callback given to a child holder is wrapped so that articleCallback receives this
 * adapter as its third argument. getTabStyle and isFront are functions that are called again on
 * every use, so a tab style change takes effect on the next getItemViewType, create or bind call
 * rather than being fixed at construction.
 */
class ArticlesAdapter(
    val getAdStateManager: () -> AdStateManager,
    private val context: Context,
    val articleCallback: ((FeedItem, CommunityButton, BaseFeedListAdapter, Int?) -> Unit)?,
    val menuCallback: ((FeedItem, View?) -> Unit)?,
    val unityAdListener: UnityAdListener? = null,
    private val subcategoryCallback: SubcategoryCallback? = null,
    private val sliderArticleCallback: ((FeedItem, CommunityButton, BaseFeedListAdapter, SectionContent?) -> Unit)? = null,
    private val hideDfpAdHeader: Boolean = false,
    private val trackingCallback: ((FeedItem?, String) -> Unit)? = null,
    private val teaserMediaCache: CacheStore? = null,
    private val widgetCallback: ((ArticleTeaser, String) -> Unit)? = null,
    private val stickyAdParent: ViewGroup? = null,
    val isFront: () -> Boolean,
    private val userPreferredLanguage: Pair<String, String>? = null,
    val isShowContentSourceMarkers: Boolean,
    val isShowTeaserNumbers: Boolean,
    private val getAdConfig: (() -> AdConfig)? = null,
    internal val eecTrackingManager: EecTrackingManager? = null,
    isShowAdLog: Boolean = false,
    val getImageFallbackColor: (String?, Boolean) -> String,
    private val appRecyclerViewPoolController: RecyclerPoolController? = null,
    val getTabStyle: (() -> TabStyle?)? = null,
    private val baseUrl: String = "",
) : BaseFeedListAdapter() {

    /**
     * Set only on phones, by onAttachedToRecyclerView, and used only to remove the scroll listener
     * again on detach.
     */
    private var parentRecyclerView: RecyclerView? = null
    /**
     * The single holder that renders into stickyAdParent. ensureStickyAdHolder creates it lazily,
     * and it is never replaced once set. setupParametersForViewHolder skips it, so it keeps the
     * listener and layout chooser it was given at creation.
     */
    private var stickyAdHolder: AdViewHolder? = null
    /**
     * Both are read when parameters are handed to a holder. That happens on every bind, and for
     * new native ad holders also at creation, so assigning a new value affects holders from their
     * next bind onward.
     */
    var nowStateManager: NowStateManager? = null
    var feedsListScrollOptimizationController: FeedsListScrollOptimizationController? = null

    /**
     * Holds teaser ids whose kick word has already been animated. Entries are only ever added, so
     * each id animates at most once per adapter instance, even after its row is recycled and shown
     * again. Lookup is a linear scan of the list.
     */
    private val animatedKickWordsMap: MutableList<String> = ArrayList()
    /**
     * One map shared by reference with every section, slider, incentives and widget holder created
     * here, so a value one holder writes is visible to the others.
     */
    private val positionSectionList: HashMap<Int, PositionHolderElement> = HashMap()
    /**
     * These three sets hold view type ids recorded by getItemViewType: dfp ads, other ads, and
     * embedded-web teasers. onCreateViewHolder checks them in its fallback branch, so a type must
     * be added before RecyclerView asks for a holder of it, which getItemViewType ensures. Entries
     * are never removed in this class.
     */
    val adsLayoutTypesSet: MutableSet<Int> = LinkedHashSet()
    val nativeAdTypesSet: MutableSet<Int> = LinkedHashSet()
    val embedUrlTypesSet: MutableSet<Int> = LinkedHashSet()
    /**
     * Starts true. DfpAdListener sets it from brand-day load and display results, and
     * onViewAttachedToWindow hides the sticky ad only while it is true.
     */
    private var hasBrandDay: Boolean = true
    /**
     * Built once, so context.isTablet() is evaluated here at construction rather than on each
     * bind.
     */
    private val unityHybridAdConfigProvider = AdContentAdapter(getAdStateManager, hideDfpAdHeader, isShowAdLog, unityAdListener, context.isTablet())

    /**
     * Article and slider holders read this through lambdas, so they see a change on their next
     * read without being rebound.
     */
    var isLandscapeMode = false

    /**
     * Runs on every scroll event and offers each currently attached child to
     * checkForKickWordAnimation. It is registered only on phones.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            for (index in 0 until recyclerView.childCount) {
                checkForKickWordAnimation(recyclerView.getChildViewHolder(recyclerView.getChildAt(index)))
            }
        }
    }

    /**
     * On tablets the listener is never added, so kick words animate there only if
     * checkForKickWordAnimation is called from elsewhere.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (!context.isTablet()) {
            recyclerView.addOnScrollListener(scrollListener)
            parentRecyclerView = recyclerView
        }
    }

    /**
     * A per-holder ad listener. It forwards close, load, open, display and hide events to the
     * outer unityAdListener when one is given, and it also toggles the sticky ad according to the
     * result for the holder it is linked to. A holder must be linked with setAdViewHolder after
     * creation; until then the brand-day checks do nothing.
     */
    inner class DfpAdListener(): UnityAdListener() {
        private var adViewHolder: AdViewHolder? = null

        override fun onAdClose(unitId: String?) {
            unityAdListener?.onAdClose(unitId)
        }

        /**
         * When a brand-day ad fails to load, hasBrandDay is cleared and the sticky container fades
         * in.
         */
        override fun onAdFailedToLoad(type: String, unitId: String?, error: String?) {
            adViewHolder?.let {
                if (isBrandDayAd(it)) {
                    updateBrandDayStatus(false)
                }
            }
        }

        override fun onAdLoaded(unitId: String?) {
            unityAdListener?.onAdLoaded(unitId)
        }

        override fun onAdOpened() {
            unityAdListener?.onAdOpened()
        }

        /**
         * When a brand-day ad is displayed, hasBrandDay becomes true and the sticky container
         * fades out. When a sticky ad is displayed, hasBrandDay becomes false and the container is
         * shown. The brand-day branch is listed first, so it wins when an id would match both.
         */
        override fun onDisplayAd() {
            unityAdListener?.onDisplayAd()
            adViewHolder?.let {
                when {
                    isBrandDayAd(it) -> updateBrandDayStatus(true)
                    isStickyAd(it.item as? ArticleTeaser) -> updateBrandDayStatus(false)
                }
            }
        }

        override fun onHideAd() {
            unityAdListener?.onHideAd()
        }

        fun getAdViewHolder(): AdViewHolder? = adViewHolder

        fun setAdViewHolder(holder: AdViewHolder?) {
            adViewHolder = holder
        }
    }

    /**
     * Layout resource ids double as view types. Fixed ids are matched first; any other id is
     * resolved through the three type sets, and failing that it is inflated as a plain article
     * layout. isTabVideo is read once here and captured by the new holders, so those holders keep
     * the tab style that was current when they were made.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val isTabVideo = getTabStyle?.invoke() == VideoTabStyle
        var holder: RecyclerView.ViewHolder? = null

        when (viewType) {
            // All shimmer layouts share one placeholder holder class, which inflates the given
            // layout id.
            R.layout.article_shimmer_item,
            R.layout.article_shimmer_big_item,
            R.layout.article_valsavel_shimmer_item,
            R.layout.article_valsavel_shimmer_big_item,
            R.layout.article_shimmer_ad_item ->
                holder = ShimmerViewHolder(parent.context, viewType, parent)

            R.layout.item_content_slider_list -> holder = SliderContentViewHolder(
                ItemContentSliderListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.item_content_incentives_list -> holder = IncentivesContentViewHolder(
                ItemContentIncentivesListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                positionSectionList,
                getImageFallbackColor,
                { teaser, communityButton -> articleCallback?.invoke(teaser, communityButton, this@ArticlesAdapter, null) }
            )

            // Incentives and section lists both receive positionSectionList. Section lists also
            // receive this adapter and the tracking manager, and a null community button is
            // replaced with CommunityButton.NONE before articleCallback is called.
            R.layout.item_content_section_list -> holder = SectionContentViewHolder(
                isTabVideo,
                ItemContentSectionListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                positionSectionList,
                this,
                eecTrackingManager,
                { teaser, communityButton, _, _ ->
                    articleCallback?.invoke(teaser, communityButton ?: CommunityButton.NONE, this@ArticlesAdapter, null)
                }
            )

            R.layout.article_section_item ->
                holder = ArticleSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .run { ArticleSectionViewHolder(this) }

            R.layout.article_valsavel_section_item ->
                holder = ArticleValsavelSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .run { ArticleValsavelSectionViewHolder(this) }

            // A most-popular click first reports an ArticleTeaser to widgetCallback with the tag
            // "widget_mostpopular". It then always calls articleCallback with this layout id as
            // the Int argument, whereas the other holders here pass null. The trailing lambda
            // reports a widget position and an inner position to tracking.
            R.layout.widget_most_popular_section_item -> holder = ListWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    ListWidgetViewHolder(
                        this,
                        positionSectionList,
                        isTabVideo,
                        { teaser, communityButton ->
                            (teaser as? ArticleTeaser)?.let {
                                widgetCallback?.invoke(it, "widget_mostpopular")
                            }
                            articleCallback?.invoke(teaser, communityButton, this@ArticlesAdapter, R.layout.widget_most_popular_section_item)
                        }
                    ) { widgetPosition, itemPosition ->
                        handleTrackingCallback(widgetPosition, itemPosition, "widget_mostpopular")
                    }
                }

            R.layout.widget_cards_section_item -> holder = CardsWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    CardsWidgetViewHolder(
                        this,
                        positionSectionList,
                        isTabVideo,
                        { teaser, communityButton -> articleCallback?.invoke(teaser, communityButton, this@ArticlesAdapter, null) }
                    )
                }

            R.layout.video_section_item -> holder = VideoSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    VideoSectionViewHolder(
                        this,
                        { teaser, communityButton -> articleCallback?.invoke(teaser, communityButton, this@ArticlesAdapter, null) },
                        subcategoryCallback,
                        isTabVideo
                    )
                }

            R.layout.item_valsavel_slider -> holder = ValsavelSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    SliderValsavelViewHolder(this)
                }

            R.layout.item_valsavel_notification -> holder = NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    NotificationValsavelViewHolder(this)
                }

            // Related-article header holders come from their own create factories, and
            // setupParametersForViewHolder gives them nothing.
            R.layout.item_article_header_text -> holder = RelatedArticlesViewHolder.create(parent)
            R.layout.item_article_header_text_lifestyle -> holder = RelatedArticlesLifestyleViewHolder.create(parent)

            R.layout.item_lifestyle_section_header -> holder = LifestyleSectionHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
                .run {
                    LifestyleSectionHeaderViewHolder(
                        this,
                        { teaser, communityButton -> articleCallback?.invoke(teaser, communityButton, this@ArticlesAdapter, null) }
                    )
                }

            R.layout.item_lifestyle_section_footer -> holder = LifestyleSectionFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                LifestyleSectionFooterViewHolder(
                    this,
                    { teaser, communityButton -> articleCallback?.invoke(teaser, communityButton, this@ArticlesAdapter, null) }
                )
            }

            R.layout.item_lifestyle_widget -> holder = LifestyleWidgetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                LifestyleWidgetViewHolder(this, { teaser, communityButton ->
                    articleCallback?.invoke(
                        teaser,
                        communityButton,
                        this@ArticlesAdapter,
                        null
                    )
                })
            }

            // One holder class serves both quote themes; only the binding differs, and the view
            // type chooses it.
            R.layout.item_lifestyle_widget_quote, R.layout.item_lifestyle_widget_quote_dark -> holder = (if (viewType == R.layout.item_lifestyle_widget_quote_dark) {
                QuoteDarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            } else {
                QuoteLightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }).run {
                QuoteViewHolder(
                    this,
                    menuCallback,
                    { teaser, communityButton -> articleCallback?.invoke(teaser, communityButton, this@ArticlesAdapter, null) }
                )
            }

            // Both radio layouts use one binding, whose inflate takes the view type to pick the
            // layout.
            R.layout.item_radio, R.layout.item_radio_big -> holder =
                RadioWidgetBinding.inflate(
                    LayoutInflater.from(parent.context), viewType, parent
                ).run { ItemRadioWidgetViewHolder(this) }

            else -> {
                // The sets are checked in order, so an id present in more than one set is created
                // as an embed first, then as a native ad, then as a dfp ad.
                if (embedUrlTypesSet.contains(viewType)) {
                    // In the video tab, embeds use the big placeable video layout. Otherwise a
                    // pooled holder for the webview teaser type is reused when the pool controller
                    // has one. If not, a new article holder is made for that layout, which
                    // createArticleViewHolder turns into article_big_item.
                    holder = if (isTabVideo)
                        createArticleViewHolder(parent, VideoR.layout.video_placeable_big_item)
                    else {
                        appRecyclerViewPoolController?.getVhForType(R.layout.article_big_item_teaser_webview)
                            ?: createArticleViewHolder(parent, R.layout.article_big_item_teaser_webview, false)
                    }

                } else if (nativeAdTypesSet.contains(viewType)) {
                    holder = createNativeAdViewHolder(parent)

                } else if (adsLayoutTypesSet.contains(viewType)) {
                    // Every dfp ad type uses the rectangle ad layout, whatever its computed id.
                    holder = AdViewHolder(parent.context, R.layout.rectangle_ad_item, parent)

                } else {
                    // default type
                    holder = createArticleViewHolder(parent, viewType)
                }
            }
        }

        // Every branch above assigns holder, so requireNotNull here only narrows the type.
        return requireNotNull(holder)
    }

    /**
     * Creates an article holder and caps the width of medium items at 84% of the parent. Example:
     * with the parent measured at 1000 px and slider_item_width at 900 px, 900 > 840, so the item
     * gets a width of 840 px and MATCH_PARENT height. With a 600 px dimension, the params from the
     * inflated layout are kept.
     */
    private fun createArticleViewHolder(
        parent: ViewGroup,
        viewType: Int,
        isWebViewShouldBeInflated: Boolean = false
    ): RecyclerView.ViewHolder {
        var viewType = viewType
        // The webview teaser id is never inflated directly. It becomes article_big_item, and only
        // isWebViewShouldBeInflated decides whether a web view is added.
        if (viewType == R.layout.article_big_item_teaser_webview) {
            viewType = R.layout.article_big_item
        }

        val holder = ArticleViewHolder(parent.context, viewType, parent, isWebViewShouldBeInflated)
        if (viewType == R.layout.article_medium_item || viewType == VideoR.layout.video_medium_item) {
            val lp = parent.context
            if (lp.resources.getDimensionPixelSize(BaseR.dimen.slider_item_width) > parent.measuredWidth * 0.84) {
                holder.itemView.layoutParams = ViewGroup.LayoutParams(
                    (parent.measuredWidth * 0.84).toInt(),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        return holder
    }

    /**
     * A holder taken from the shared SupportedViewTypes pool is returned unchanged. Only a newly
     * made holder gets ad parameters here, and both kinds get them again, with the tab style, on
     * each bind in setupParametersForViewHolder.
     */
    private fun createNativeAdViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val poolVhHolder = SupportedViewTypes.getViewHolderForType(R.layout.native_ad_big_item, true)
        if (poolVhHolder != null) {
            return poolVhHolder
        }
        return NativeAdViewHolder(R.layout.native_ad_big_item, parent).also {
            unityHybridAdConfigProvider.setParameters(
                it, feedsListScrollOptimizationController
            )
        }
    }

    /**
     * Layout direction, online mode, tab style and landscape are passed as closures, so the holder
     * reads their current values each time. nowStateManager, teaserMediaCache and the scroll
     * controller are passed as they are at this bind.
     */
    private fun setParametersForArticleViewHolder(holder: ArticleViewHolder) {
        // The holder is styled as VideoTabStyle in the video tab and also for medium article or
        // medium video layouts, whatever the actual tab. Otherwise it gets the current style, or
        // DefaultArticleType when none is set. Example: a medium article in a Facelift tab is
        // styled as video.
        holder.setParameters(
            { isLeftHandedLayout() },
            { isOnlineMode() },
            { teaser, communityButton -> articleCallback?.invoke(teaser, communityButton, this@ArticlesAdapter, null) },
            menuCallback,
            isFront = isFront,
            userPreferredLanguage = userPreferredLanguage,
            isShowContentSourceMarkers = isShowContentSourceMarkers,
            getAdConfig = getAdConfig,
            stateManager = nowStateManager,
            cache = teaserMediaCache,
            isShowTeaserNumbers = isShowTeaserNumbers,
            getImageFallbackColor = getImageFallbackColor,
            getTabStyle = {
                val tabStyle = getTabStyle?.invoke()
                if (tabStyle == VideoTabStyle ||
                    holder.itemViewType == R.layout.article_medium_item ||
                    holder.itemViewType == VideoR.layout.video_medium_item
                )
                    VideoTabStyle
                else
                    tabStyle ?: DefaultArticleType
            },
            feedsListScrollOptimizationController = feedsListScrollOptimizationController,
            isLandscape = { isLandscapeMode },
            baseUrl = baseUrl
        )
    }


    /**
     * Called from onBindViewHolder before every bind, so each holder type receives its callbacks
     * and shared state again whenever it is rebound. Holder types not listed here receive nothing.
     */
    private fun setupParametersForViewHolder(holder: RecyclerView.ViewHolder) {
        when {
            holder is ArticleViewHolder -> setParametersForArticleViewHolder(holder)

            // Both slider holder types report visible items to tracking under the tag
            // "videoslider". They are also told whether the recycler pool controller is active,
            // which is false when there is no controller.
            holder is SliderContentViewHolder -> holder.setParameters(
                positionSectionList,
                this,
                sliderArticleCallback,
                { widgetPosition, articlePosition ->
                    handleTrackingCallback(
                        widgetPosition,
                        articlePosition,
                        "videoslider"
                    )
                },
                eecTrackingManager,
                appRecyclerViewPoolController?.isActive ?: false,
                { isLandscapeMode }
            )

            holder is SliderValsavelViewHolder -> holder.setParameters(
                positionSectionList,
                this,
                sliderArticleCallback,
                { widgetPosition, articlePosition ->
                    handleTrackingCallback(
                        widgetPosition,
                        articlePosition,
                        "videoslider"
                    )
                },
                eecTrackingManager,
                appRecyclerViewPoolController?.isActive ?: false,
                { isLandscapeMode }
            )

            holder is ArticleSectionViewHolder ->
                holder.setParameters(
                    { teaser, communityButton -> articleCallback?.invoke(teaser, communityButton, this@ArticlesAdapter, null) },
                    subcategoryCallback,
                    getTabStyle?.invoke() == VideoTabStyle
                )

            holder is ArticleValsavelSectionViewHolder ->
                holder.setParameters(
                    { teaser, communityButton -> articleCallback?.invoke(teaser, communityButton, this@ArticlesAdapter, null) }
                )

            // Each bind of an in-list ad holder creates a fresh DfpAdListener linked to that
            // holder, so brand-day events refer to the latest holder. The sticky holder is skipped
            // so it keeps its own listener.
            holder is AdViewHolder -> {
                if (holder != stickyAdHolder) {
                    val dfpAdListener = DfpAdListener()
                    holder.setParameters(
                        dfpAdListener,
                        getAdStateManager(),
                        hideDfpAdHeader,
                        { cellSize -> getLifestyleAdLayoutId(cellSize) },
                        feedsListScrollOptimizationController?.scrollState
                    )
                    // The link is made after setParameters, and the listener's brand-day checks
                    // read the linked holder's item.
                    dfpAdListener.setAdViewHolder(holder)
                }
            }

            holder is NativeAdViewHolder -> {
                holder.let {
                    unityHybridAdConfigProvider.setParameters(
                        it, feedsListScrollOptimizationController, getTabStyle
                    )
                }
            }

            // Radio holders receive nowStateManager as it is at this bind.
            holder is ItemRadioWidgetViewHolder -> holder.setParameters(nowStateManager)
        }
    }

    /**
     * True hides the sticky container with a fade, false shows it. The flag is stored first, so
     * later attach events see the new value.
     */
    private fun updateBrandDayStatus(receiveBrandDayAd: Boolean) {
        hasBrandDay = receiveBrandDayAd
        if (receiveBrandDayAd) {
            hideStickyAd()
        } else {
            showStickyAd()
        }
    }

    /**
     * Applies when a brand-day ad is bound in the list and a sticky container exists. The sticky
     * holder is created without a result listener if it does not exist yet, then bound with a copy
     * of the teaser whose id comes from UnityAdViewModel.getTeaserLevelStickyAdId.
     */
    private fun onBindBrandDayAdIfNeed(holder: BaseArticleTeaserHolder) {
        if (stickyAdParent != null && isBrandDayAd(holder)) {
            (holder.item as? ArticleTeaser)?.let { teaser ->
                ensureStickyAdHolder(stickyAdParent, false)
                // The sticky holder's lastAdsCallTime is kept when the new teaser has the same
                // correlator as the one it shows and that time is set. Otherwise the teaser's
                // transformTime is used. Example: rebinding the same correlator with a stored call
                // time keeps the stored time.
                val transformTime = if (teaser.correlator == (stickyAdHolder?.item as? ArticleTeaser)?.correlator && stickyAdHolder?.lastAdsCallTime != null) {
                    stickyAdHolder?.lastAdsCallTime ?: teaser.transformTime
                } else {
                    teaser.transformTime
                }
                stickyAdHolder?.onBind(
                    ArticleTeaser(
                        id = UnityAdViewModel.getTeaserLevelStickyAdId(teaser.id),
                        category = teaser.category,
                        type = teaser.type,
                        transformTime = transformTime,
                        correlator = teaser.correlator,
                        contentUrl = teaser.contentUrl,
                    )
                )
            }
        }
    }

    /**
     * In the lifestyle tab, sticky ads are rendered into the container instead of the list row.
     * The copy forces type "dfp" and subType "FEED". A null item does nothing.
     */
    private fun onBindStickyAdIfNeed(stickyAdParent: ViewGroup, item: ArticleTeaser?) {
        if (item != null) {
            // Passing true attaches a DfpAdListener only when this call is the one that creates
            // the holder. An existing holder keeps whatever it was created with.
            ensureStickyAdHolder(stickyAdParent, true)
            val transformTime = if (item.correlator == (stickyAdHolder?.item as? ArticleTeaser)?.correlator && stickyAdHolder?.lastAdsCallTime != null) {
                stickyAdHolder?.lastAdsCallTime ?: item.transformTime
            } else {
                item.transformTime
            }
            stickyAdHolder?.onBind(
                ArticleTeaser(
                    id = item.id,
                    category = item.category,
                    type = "dfp",
                    transformTime = transformTime,
                    correlator = item.correlator,
                    subType = "FEED",
                    contentUrl = item.contentUrl,
                )
            )
        }
    }

    /**
     * Only BaseArticleTeaserHolder holders are set up and bound here; other holders are left as
     * they were created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            feedsListScrollOptimizationController?.onBindViewPosition(position)
            if (holder is BaseArticleTeaserHolder) {
                val item = getItem(position)
                val teaser = item as? ArticleTeaser

                setupParametersForViewHolder(holder)
                // In the lifestyle tab with a sticky container, the row holder of a sticky-ad item
                // is set up but not bound, because its content goes to the sticky holder.
                if (stickyAdParent != null && getTabStyle?.invoke() == LifestyleTabStyle && isStickyAd(teaser)) {
                    onBindStickyAdIfNeed(stickyAdParent, teaser)
                } else {
                    holder.onBind(getItem(position))
                }
                onBindBrandDayAdIfNeed(holder)
            }
        } catch (t: Throwable) {
            // Any exception or error thrown while binding is logged at info level and swallowed,
            // so one failing item does not crash the list.
            Timber.i(t, "ArticlesAdapter.onBindViewHolder error")
        }
    }

    /**
     * Creates the sticky holder only once. It clears stickyAdParent, adds the holder's view,
     * passes true for hiding the ad header regardless of the constructor flag, and chooses the
     * lifestyle or default ad layout by tab style.
     */
    private fun ensureStickyAdHolder(stickyAdParent: ViewGroup, listenResult: Boolean) {
        if (stickyAdHolder == null) {
            val dfpListener = if(listenResult) DfpAdListener() else null
            val holder = AdViewHolder(
                stickyAdParent.context,
                R.layout.rectangle_ad_item,
                stickyAdParent
            )

            stickyAdParent.removeAllViews()
            stickyAdParent.addView(holder.itemView)
            holder.setParameters(
                dfpListener,
                getAdStateManager(),
                true,
                { templateType -> getStickyAdLayoutId(templateType) },
                feedsListScrollOptimizationController?.scrollState
            )
            dfpListener?.setAdViewHolder(holder)
            stickyAdHolder = holder
        }
    }

    /**
     * templateType is not used here; only the tab style decides the layout.
     */
    private fun getStickyAdLayoutId(templateType: String?): Int {
        return if (getTabStyle?.invoke() == LifestyleTabStyle) {
            R.layout.item_lifestyle_ad_view
        } else {
            R.layout.item_ad_view
        }
    }


    //region TEASERS LAYOUT ID
    private fun getAdTypeId(id: String?): Int = getAdsUniqueId(id, 1000)

    /**
     * The layout helpers below read the tab style at call time and fall back to the default
     * article layouts when no style matches.
     */
    private fun getAnimatedTeaserLayoutId() = when (getTabStyle?.invoke()) {
        FaceliftTabStyle -> R.layout.article_valsavel_animated_big_item
        VideoTabStyle -> R.layout.video_placeable_animated_big_item
        else -> R.layout.article_animated_big_item
    }

    private fun getValsavelLayoutId(articleTeaser: ArticleTeaser): Int = when (articleTeaser.cellType) {
        "big" -> R.layout.article_valsavel_big_item
        "medium" -> R.layout.article_valsavel_medium_item
        else -> R.layout.article_valsavel_item
    }

    /**
     * In the lifestyle tab, a "small" cell uses the grid ad layout and any other size, null
     * included, uses the full-width one. Every other tab uses item_ad_view.
     */
    private fun getLifestyleAdLayoutId(cellSize: String?): Int = if (getTabStyle?.invoke() == LifestyleTabStyle) {
        if (cellSize == "small")
            R.layout.item_lifestyle_ad_view_grid
        else R.layout.item_lifestyle_ad_view
    } else R.layout.item_ad_view

    /**
     * Only the exact value "light" selects the light layout; null or any other value gives the
     * dark one.
     */
    private fun getLifeStyleLayoutId(articleTeaser: ArticleTeaser): Int =
        if (articleTeaser.layout == "light") R.layout.item_lifestyle_big else R.layout.item_lifestyle_big_dark

    /**
     * Outside the Facelift and video tabs, a live stream gets the webview teaser id, which
     * onCreateViewHolder creates as article_big_item.
     */
    private fun getLivestreamTeaserLayoutId() = when (getTabStyle?.invoke()) {
        FaceliftTabStyle -> R.layout.article_valsavel_big_item
        VideoTabStyle -> VideoR.layout.video_placeable_big_item
        else -> R.layout.article_big_item_teaser_webview
    }

    /**
     * Facelift is checked before tablet, so a tablet in the Facelift tab gets the small Facelift
     * shimmer.
     */
    private fun getShimmerItemLayoutId() = if (getTabStyle?.invoke() == FaceliftTabStyle) {
        R.layout.article_valsavel_shimmer_item
    } else if (context.isTablet()) {
        R.layout.article_shimmer_big_item
    } else {
        R.layout.article_shimmer_item
    }

    /**
     * Used while shimmer mode is on. Ad teasers (type "ad") get the ad placeholder whatever their
     * cell size. Big cells get the big placeholder for the tab. Everything else, including
     * non-teaser items, gets the small placeholder from getShimmerItemLayoutId.
     */
    private fun getShimmerLayoutId(position: Int): Int {
        val teaser = getItem(position)
        return when (teaser) {
            is ArticleTeaser -> {
                when {
                    teaser.type == "ad" -> R.layout.article_shimmer_ad_item
                    teaser.cellType != "big" -> getShimmerItemLayoutId()
                    getTabStyle?.invoke() == FaceliftTabStyle -> R.layout.article_valsavel_shimmer_big_item
                    else -> R.layout.article_shimmer_big_item
                }
            }

            is ShimmerItem -> {
                when {
                    teaser.cellType != "big" -> getShimmerItemLayoutId()
                    getTabStyle?.invoke() == FaceliftTabStyle -> R.layout.article_valsavel_shimmer_big_item
                    else -> R.layout.article_shimmer_big_item
                }
            }

            else -> {
                getShimmerItemLayoutId()
            }
        }
    }

    //endregion

    override fun getItemViewType(position: Int): Int {
        // Shimmer loading
        if (isShimmerEnabled()) return getShimmerLayoutId(position)

        // Reached only when shimmer mode is off. The checks run in order and the first match
        // returns; for example, an embedded teaser never reaches the ad or video checks unless
        // hideDfpAdHeader is true.
        val tabStyle = getTabStyle?.invoke()
        val isTabVideo = tabStyle == VideoTabStyle
        val item = getItem(position)

        return when (item) {
            is ShimmerItem -> {
                when {
                    // Unlike in getShimmerLayoutId, the tablet check comes first here. Example: a
                    // small ShimmerItem on a Facelift tablet gets
                    // article_valsavel_shimmer_big_item here, but article_valsavel_shimmer_item in
                    // shimmer mode.
                    item.cellType != "big" && !context.isTablet() -> if (tabStyle == FaceliftTabStyle) R.layout.article_valsavel_shimmer_item else R.layout.article_shimmer_item
                    tabStyle == FaceliftTabStyle -> R.layout.article_valsavel_shimmer_big_item
                    else -> R.layout.article_shimmer_big_item
                }
            }

            is ArticleTeaser -> {
                //Stream items (article items with embed url)
                if (item.isEmbeddedTeaserWebView() && tabStyle == LifestyleTabStyle) {
                    return getLifeStyleLayoutId(item)
                }
                // When hideDfpAdHeader is true, embedded teasers skip this block and are typed by
                // the rules below.
                if (item.isEmbeddedTeaserWebView() && !hideDfpAdHeader) {
                    //Animated items
                    if (item.isAnimatedTeaser()) {
                        return getAnimatedTeaserLayoutId()
                    } else if (!item.id.isNullOrEmpty() && !item.isLiveStream()) {
                        // An embed that has an id and is not a live stream gets its own computed
                        // type, built with the second argument 5000 where ads use 1000. It is
                        // recorded so onCreateViewHolder builds it as an embed. Live streams and
                        // embeds without an id share getLivestreamTeaserLayoutId.
                        return getAdsUniqueId(item.id, 5000).also {
                            embedUrlTypesSet.add(it)
                        }
                    }
                    return getLivestreamTeaserLayoutId()
                }

                //Ads items
                if (item.isAdvertisment()) {
                    // The ad type is computed from the id. A "dfp" subType goes to the rectangle
                    // ad set; any other subtype, null included, goes to the native set.
                    return getAdTypeId(item.id).also { layoutId ->
                        if (item.subType == "dfp") {
                            adsLayoutTypesSet.add(layoutId)
                        } else {
                            nativeAdTypesSet.add(layoutId)
                        }
                    }
                }

                // In the lifestyle tab, every remaining teaser uses one of the lifestyle big
                // layouts.
                if (tabStyle == LifestyleTabStyle)
                    return getLifeStyleLayoutId(item)

                // Video items
                if (item.isVideo() || isTabVideo) {
                    // Covers video items and any teaser in the video tab. Facelift uses its own
                    // sizes, and a medium cell uses the video medium layout. In the video tab, big
                    // cells or tablets get the placeable big layout (the animated variant for
                    // animated teasers) and others get the small one. Outside the video tab, video
                    // teasers use the article video layouts. Example: a small video in the default
                    // tab on a phone gives article_video_item.
                    if (tabStyle == FaceliftTabStyle) {
                        return getValsavelLayoutId(item)
                    } else if (item.cellType == "medium") {
                        return VideoR.layout.video_medium_item
                    } else if (isTabVideo) {
                        if (item.cellType == "big" || context.isTablet()) {
                            if (item.isAnimatedTeaser()) {
                                return R.layout.video_placeable_animated_big_item
                            }
                            return VideoR.layout.video_placeable_big_item
                        }
                        return VideoR.layout.video_small_item
                    }
                    return if (item.cellType == "big" || context.isTablet())
                        R.layout.article_video_big_item
                    else R.layout.article_video_item
                }

                // The big radio layout is used only for a big cell on a tablet; a big cell on a
                // phone gets item_radio.
                if (item.isRadioWidget()) {
                    return if (item.cellType == "big" && context.isTablet()) R.layout.item_radio_big else R.layout.item_radio
                }


                // This Facelift check comes after the video and radio checks, so those items keep
                // their own layouts in that tab.
                if (tabStyle == FaceliftTabStyle)
                    return getValsavelLayoutId(item)

                if (item.isLifestyleTeaser()) {
                    return if (item.cellType == "big" || context.isTablet())
                        R.layout.article_lifestyle_big_item
                    else R.layout.article_lifestyle_item
                }

                when {
                    // Medium is checked first, so medium cells stay medium on tablets; on a tablet
                    // every other cell becomes big.
                    item.cellType == "medium" -> R.layout.article_medium_item
                    item.cellType == "big" || context.isTablet() -> R.layout.article_big_item
                    else -> R.layout.article_item
                }
            }

            is SectionWidgetContent -> {
                // A positive layoutIdentifier from the item is used directly as the view type, and
                // null, zero or negative falls back to the cards widget. An identifier that
                // matches no fixed case and no set in onCreateViewHolder is inflated as an article
                // layout.
                item.layoutIdentifier?.takeIf { it > 0 } ?: R.layout.widget_cards_section_item
            }

            is SectionItem -> {
                // The editorial-pick and lifestyle-tab checks come before the tab style checks, so
                // they apply in any tab.
                when {
                    item.isEditorialPickSection() -> R.layout.item_lifestyle_widget
                    item.isLifestyleTabSectionItem() -> R.layout.item_lifestyle_section_header
                    isTabVideo -> R.layout.video_section_item
                    tabStyle == FaceliftTabStyle -> R.layout.article_valsavel_section_item
                    else -> R.layout.article_section_item
                }
            }

            is ArticleHeaderItem -> {
                R.layout.item_article_header_text
            }

            is LifestyleHeaderItem -> {
                R.layout.item_article_header_text_lifestyle
            }

            is SectionFooter -> R.layout.item_lifestyle_section_footer
            is QuoteItem -> if (item.isDarkTheme) R.layout.item_lifestyle_widget_quote_dark else R.layout.item_lifestyle_widget_quote
            is SectionContent -> {
                // A "slider" item depends on whether the tab is Facelift, "incentives" has its own
                // list, and every other type, null included, becomes a section list.
                when (item.type) {
                    "slider" -> if (tabStyle == FaceliftTabStyle) R.layout.item_valsavel_slider else R.layout.item_content_slider_list
                    "incentives" -> R.layout.item_content_incentives_list
                    else -> R.layout.item_content_section_list
                }
            }

            is NotificationItem -> R.layout.item_valsavel_notification
            else -> R.layout.article_item
        }
    }

    /**
     * Callers pass the outer adapter position and the position inside that item; outer positions
     * out of range are ignored. For a SectionContent, the inner item at that index is reported,
     * falling back to the section itself when the index is out of range. Any other item is
     * reported as it is. Example: position 3 holding a section of 5 items with inner index 7
     * reports the section.
     */
    private fun handleTrackingCallback(itemPosition: Int, innerVisibleItemPosition: Int, type: String) {
        if (trackingCallback == null || itemPosition < 0 || itemPosition >= itemCount) return

        getItem(itemPosition)?.also { trackingItem ->
            val fiiItem = trackingItem as? SectionContent
            val sectionItem = fiiItem?.items?.getOrNull(innerVisibleItemPosition) ?: trackingItem
            trackingCallback(sectionItem, type)
        }
    }

    /**
     * Removes the listener from the stored view; on tablets nothing was stored, so nothing is
     * removed.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        parentRecyclerView?.removeOnScrollListener(scrollListener)
        parentRecyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }


    /**
     * Ads use their computed type id as the stable id, so an ad's id equals its view type. Other
     * teasers with an id convert it with toLong, which requires a numeric string. Teasers without
     * an id and non-teaser items use getStableId.
     */
    override fun getItemId(position: Int): Long {

        val item = getItem(position)
        (item as? ArticleTeaser)?.let {
            val id = it.id
            if (!id.isNullOrEmpty()) {
                return if (it.isAdvertisment()) getAdTypeId(id).toLong() else id.toLong()
            }
        }

        return item.getStableId()
    }


    /**
     * Asks the pool controller to drop cached holders for every computed ad and embed type. The
     * sets themselves are kept, and with no controller nothing happens.
     */
    fun clearCachedData() {
        val allAdLayouts = adsLayoutTypesSet + nativeAdTypesSet + embedUrlTypesSet
        allAdLayouts.forEach {
            appRecyclerViewPoolController?.clearCacheForId(it)
        }
    }

    private fun isTablet(): Boolean = context.isTablet()
    /**
     * Brand-day and sticky ads are recognised only by substrings of the teaser id; a brand-day ad
     * must also be held by an AdViewHolder.
     */
    private fun isBrandDayAd(holder: RecyclerView.ViewHolder): Boolean {
        return holder is AdViewHolder && (holder.item as? ArticleTeaser)?.id?.contains("inside-brandday") == true
    }

    private fun isStickyAd(item: ArticleTeaser?): Boolean = item?.id?.contains("inside-sticky") == true

    /**
     * Starts from full opacity and fades to 0 over 250 ms, then sets GONE in the end callback.
     * Nothing happens when the container is already gone.
     */
    private fun hideStickyAd() {
        Timber.d("[ads] hideStickyAd")
        if (stickyAdParent != null && !stickyAdParent.isGone) {
            stickyAdParent.alpha = 1f
            stickyAdParent.animate()
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        stickyAdParent.visibility = View.GONE
                    }
                })
                .setDuration(250)
        }
    }

    private fun showStickyAd() {
        if (stickyAdParent != null && !stickyAdParent.isVisible) {
            stickyAdParent.alpha = 0f
            stickyAdParent.beVisible()
            // Clearing the listener keeps the hide listener, which sets GONE when its animation
            // ends, off this fade-in.
            stickyAdParent.animate()
                .alpha(1f)
                .setListener(null)
                .setDuration(250)
        }
    }

    /**
     * When a brand-day ad comes into view while hasBrandDay is true, the sticky ad fades out.
     * Detaching any brand-day ad fades it back in, regardless of the flag.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ArticleViewHolder)?.onAttach()
        (holder as? NativeAdViewHolder)?.onAttach()

        if (isBrandDayAd(holder) && hasBrandDay) {
            hideStickyAd()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ArticleViewHolder)?.onDetach()
        (holder as? NativeAdViewHolder)?.onDetach()
        if (isBrandDayAd(holder)) {
            showStickyAd()
        }
    }

    /**
     * Animates a teaser's kick word only the first time its id is seen. Holders of other types and
     * teasers with a null id are ignored.
     */
    fun checkForKickWordAnimation(holder: RecyclerView.ViewHolder?) {
        if (holder is ArticleViewHolder) {
            (holder.item as? ArticleTeaser)?.also { teaser ->
                val id = teaser.id
                if (id != null && !animatedKickWordsMap.contains(id)) {
                    holder.animateKickWord()
                    animatedKickWordsMap.add(id)
                }
            }
        }
    }

    /**
     * Returning true tells RecyclerView to recycle the holder even when its view still has
     * transient state, such as a running animation.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return true
    }

    /**
     * Forwards recycling only to article and radio holders; other holder types get no extra call.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ArticleViewHolder)?.onViewRecycled()
        (holder as? ItemRadioWidgetViewHolder)?.onViewRecycled()
    }

    companion object {
        /** A tap on a most-popular widget's teaser opens it as any teaser of this adapter does. */
        @JvmStatic
        fun onMostPopularWidgetClick(adapter: ArticlesAdapter, item: FeedItem, button: CommunityButton): Any =
            adapter.articleCallback?.invoke(item, button, adapter, null) ?: Unit
    }
}
