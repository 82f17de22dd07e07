/*
 * Builds the article feed for one category screen and exposes it as a StateFlow of Resource lists.
 * Connectivity changes and loading parameters from the loading controller restart loading. Each
 * loaded batch is reshaped: region subnavigation sections are refilled, slider sections get their
 * items, video durations and image URLs are set, and front-page teasers get visitor counts. Every
 * emission also rebuilds the ad section ranges that scroll events later use up for prebid
 * requests. The tab style follows the category, a remote flag, the tablet flag and the login
 * state. initCategory must run first, because loading parameters are dropped while categoryItem is
 * null.
 */
package ch.valneZa.i20Min.ui.front.viewmodels

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ch.valneZa.design.view.brand.model.BrandImageSettings
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.ui.front.widgetTransformation.WidgetTransformationImpl
import ch.valneZa.i20Min.video.ui.base.BootstrapOptions
import ch.valneza.tmn.data.models.network.StoryVisitorsDetail
import ch.valneza.unity.domain.misc.utils.TimeUtils
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.sdk.model.UnityImageSizes
import ch.valneza.unity.sdk.model.data.firebase.BrandViewConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NotificationItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionContentData
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.domain.ShimmerItem
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController
import ch.valneza.unity.ui.misc.extensions.getColorCompat
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unity.ui.misc.extensions.model.isSubNavigation
import ch.valneza.unity.ui.misc.extensions.model.isVideo
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.util.Resource
import app.articles2.TeasersUseCase
import app.articles2.VideoCategoryUseCase
import app.articles.ArticlesRepository
import app.factory2.CommunityViewModel
import app.factories2.FeedVisitors
import app.startup.CacheClearModule
import app.tracking.MiveTraTracker
import celltype.CellTypeUtils
import session.UserSessionInfoImpl
import lifestyle.LifestyleCategoryTransformer
import ch.valneZa.i20Min.domain.locale.LocaleManager
import feeds.ArticleProcessor
import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneZa.i20Min.base.ui.FaceliftTabStyle
import ch.valneZa.i20Min.base.ui.LifestyleTabStyle
import ch.valneZa.i20Min.base.ui.TabStyle
import feedutils.ArticleItemUtils
import images.ImageUrlUtils
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also serves as the ConnectivityListenerDelegate by forwarding connectivityLiveData to the
 * injected delegate. Most feed reshaping mutates the loaded FeedItem objects in place instead of
 * copying them.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ArticleListViewModel(
    private val getVideoCategory: VideoCategoryUseCase,
    private val getVideoTeasersUseCase: TeasersUseCase,
    private val articleLoadingController: ArticleLoadingController,
    private val remoteConfigValues: FirebaseConfigValuesProvider,
    private val connectivityListenerDelegate: ConnectivityListenerDelegate,
    private val trackingManager: UnityTrackingManager,
    val appDispatchers: AppDispatchers,
    val preferenceUtils: PreferenceUtils,
    private val widgetTransformation: WidgetTransformationImpl,
    private val mostConsumedController: ArticlesRepository,
    private val localeManager: LocaleManager,
    private val durableFeedTransformer: ArticleDurableFeedTransformer,
    private val getTeasersUseCase: TeasersUseCase,
    private val goldlayerPrebidUseCase: GoldlayerPrebidUseCase,
    private val prebidUseCase: PrebidUseCase,
    private val frontRecommenderUseCase: CommunityViewModel,
    private val animatedTeaserCacheInitializer: CacheClearModule,
    private val lifestyleCategoryTransformer: LifestyleCategoryTransformer,
    private val networkChangeReceiver: NetworkChangeReceiver,
    private val feedVisitors: FeedVisitors,
    private val feedsLoadingPostProcessorImpl: ArticleProcessor,
    private val fbConfigObservableValues: FirebaseConfigObservableValues,
    private val application: Application,
    private val userSessionInfo: UnityUserSessionInfo,
    userSessionFlow: UserSessionInfoImpl
) : BootstrapOptions(articleLoadingController), ConnectivityListenerDelegate {

    // Set only by initCategory. It is copied into every ArticleTeaser's contentUrl in
    // transformTeasers and passed as the URL to both prebid use cases.
    var categoryContentUrl: String? = null
        private set

    // Holds the last connectivity value seen by the feeds pipeline and stays null until the first
    // combined emission.
    private var onlineMode: Boolean? = null

    // Keeps the result of the most recent feedVisitors() call made by transformVisitors.
    private var visitorsDetails: List<StoryVisitorsDetail>? = null
    // Maps each section index to its range of item positions in the feed. requestAdPrebid replaces
    // the whole map on each feed emission, and getPage swaps a used entry for an empty range. Both
    // happen from coroutines on other dispatchers, so a concurrent map is used.
    private var sectionsMap = ConcurrentHashMap<Int, IntRange>()
    // Sets how many items past the last visible one the ad preload looks ahead. It is read once at
    // construction and is 0 when the remote config has no value.
    private val adPreloadRange =
        remoteConfigValues.adConfig?.hybridAd?.preloadRange ?: 0
    // first is the time in milliseconds of the last accepted refresh, and second is the counter
    // that refreshIsNoTimeout uses to allow one extra quick refresh.
    private var timeToRefresh: Pair<Long, Int> = Pair(0L, 0)

    // Set to true on the main thread after a feed-type slider has filled its items in the
    // background. Those items arrive after the feed list was already emitted.
    val isSliderLoaded = MutableLiveData<Boolean>()

    // Written by initCategory. It is one of the four triggers of tabStyle and is read directly by
    // resolveTabStyle.
    private val _categoryMainItem = MutableStateFlow<CategoryItem?>(null)
    val categoryMainItem: StateFlow<CategoryItem?> = _categoryMainItem

    // Written by initTabStyle. It blocks the valsavel style and is passed to image URL selection.
    private val _isTablet = MutableStateFlow(false)
    val isTablet: StateFlow<Boolean> = _isTablet

    // The combined values are ignored. Any change in category, remote flag, tablet state or login
    // simply reruns resolveTabStyle, which reads the current values itself. WhileSubscribed(5000)
    // keeps the flow active for five seconds after the last collector leaves.
    val tabStyle: StateFlow<TabStyle> = combine(
        categoryMainItem,
        fbConfigObservableValues.valsavelEnabled,
        isTablet,
        userSessionFlow.loginStateFlow
    ) { _, _, _, _ ->
        resolveTabStyle()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = resolveTabStyle()
    )

    // Passed through unchanged from the observable remote config values.
    val brandViewConfig: StateFlow<BrandViewConfig?> =
        fbConfigObservableValues.brandViewConfig

    // Every new set of loading parameters restarts loading; the connectivity state is remembered on the way.
    val feeds = networkChangeReceiver.connectivityFlow
        .combineTransform(articleLoadingController.loadingParameters.filterNot { categoryItem == null }) { isOnline, loadingParams ->
            onlineMode = isOnline
            // A connectivity change also re-emits the latest parameters, so flatMapLatest cancels
            // the running load and starts a new one.
            emit(loadingParams)
        }.flatMapLatest { loadingParams ->
            articleLoadingController.loadArticles(loadingParams).map { resource ->
                val items = transformVisitors(
                    transformTeasers(
                        srcTeasers = resource.data,
                        status = resource.status
                    ).orEmpty()
                )
                // This runs for every resource, including loading and error states, so the ad
                // section ranges always match the list being published.
                requestAdPrebid(items.orEmpty())
                // Status and message stay as loaded, and only the data is replaced by the reshaped
                // list.
                resource.copy(data = items)
            }
        }.stateIn(
            scope = viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            if (ArticleItemUtils.isLifestyleMenuCategory(this.categoryItem)) {
                // The initial value is evaluated once at construction with categoryItem as it
                // stands then. Lifestyle categories start with no placeholder items.
                Resource.loading(null)
            } else {
                // Other categories start with a placeholder list so shimmer cells show before the
                // first load finishes.
                Resource.loading(buildDefaultShimmerList())
            })

    // Produces 20 placeholders in which indexes 0, 5, 10 and 15 are big, giving 4 big and 16 small
    // cells.
    private fun buildDefaultShimmerList(): List<FeedItem> {
        val list = mutableListOf<FeedItem>()
        for (index in 0 until 20) {
            if (index % 5 == 0) list.add(ShimmerItem(cellType = "big"))
            else list.add(ShimmerItem(cellType = "small"))
        }
        return list
    }

    // Keeps only ArticleTeasers that are neither ads nor embeds and whose id does not belong to a
    // teaser in additionElements that has a teaserT30position. Items of any other type are
    // dropped. For example, source [A(id 1), ad, B(id 2)] with additions holding a positioned
    // teaser of id 2 gives [A].
    private fun filterOutElementsFromSliders(
        srcTeasers: List<FeedItem>,
        additionElements: List<FeedItem>?
    ): List<FeedItem> {
        // An empty source is returned as the same instance, without building the id set.
        if (srcTeasers.isEmpty()) return srcTeasers
        val additionElementsIds =
            (additionElements ?: emptyList())
                .filter { it is ArticleTeaser && it.teaserT30position != null }
                .map { (it as ArticleTeaser).id }
                .toSet()
        return srcTeasers.filter { item ->
            if (item is ArticleTeaser) {
                val isAdvertisment = item.type == "ad" || item.type == "embeds"
                !isAdvertisment && !additionElementsIds.contains(item.id)
            } else {
                false
            }
        }
    }

    // Returns null for a null or empty id. Otherwise it looks up the category with the first
    // emission of byId and returns the first emission of its teaser flow, or null if that flow
    // emits nothing. The cache flag is true only when the outer resource status is SUCCESS.
    private suspend fun getCategoryTeasers(
        categoryId: String?,
        status: Resource.Status?
    ): List<FeedItem>? {
        if (categoryId.isNullOrEmpty()) {
            return null
        }

        val sectionCategoryItem = getVideoCategory.byId(categoryId, false).firstOrNull()
        val fromCache = status == Resource.Status.SUCCESS
        return getVideoTeasersUseCase.fromCategory(categoryItem = sectionCategoryItem,
            fromSection = false,
            fromCache = fromCache).firstOrNull()
    }

    // Android's Uri throws when query parameters are read from an opaque URI such as "mailto:x",
    // so such URLs give null here. showLead is true only for the value "true" in any letter case.
    // The title is kept only in the default language.
    private fun getContentData(contentUrl: String?): SectionContentData? {
        if (contentUrl.isNullOrEmpty()) return null
        val uroUrl = Uri.parse(contentUrl)
        if (uroUrl.isOpaque) return null

        val showLead = uroUrl.getQueryParameter("showLead")?.toBoolean() ?: false
        return SectionContentData(
            showLead,
            uroUrl.getQueryParameter("type"),
            if (localeManager.isDefaultLanguage()) uroUrl.getQueryParameter("title") else null,
            uroUrl.getQueryParameter("linkname")
        )
    }

    // Each installed range is handed out at most once. A missing key, an already used key or a
    // null feed all give an empty list.
    private fun getPage(position: Int, feeds: List<FeedItem>?): Collection<FeedItem> {
        // A key with an empty range counts as already handed out.
        // The range is swapped for an empty one in a single step, so later scroll events do not
        // request ads for the same section again. requestAdPrebid installs fresh ranges on every
        // feed emission.
        val range = sectionsMap.replace(position, IntRange.EMPTY)
        val isContainsInSections = range != null && !range.isEmpty()

        return if (isContainsInSections) {
            val section: Collection<FeedItem> =
                feeds?.let { getSection(it, range) }.orEmpty()
            section
        } else {
            emptyList()
        }
    }

    // Returns null unless the URL is set and the feed status is SUCCESS. While loading, the slider
    // therefore gets an empty item list through filterOutElementsFromSliders.
    private suspend fun getSliderContentTeasers(
        item: SectionContent,
        status: Resource.Status?
    ): List<FeedItem>? {
        if (item.contentUrl.isNullOrEmpty()) return null
        if (status != Resource.Status.SUCCESS) return null
        return mostConsumedController.getArticles(item.contentUrl)
    }

    // True when either the news tab or the video tab allows animated teasers.
    private fun isAnimatedTeaserEnabled() =
        remoteConfigValues.teaserSettingsConfig?.newsTab?.allowAnimatedTeasers == true || remoteConfigValues.teaserSettingsConfig?.videoTab?.allowAnimatedTeasers == true

    // These two types mark where a section begins, which is where collecting a subnavigation
    // section's items stops.
    private fun isCategoryItem(item: FeedItem) =
        (item is SectionContent) || (item is SectionItem)

    // Evaluated live on each call by resolveTabStyle and transformTeasers, so the result follows
    // the current flag, login state and tablet state.
    private fun isValsavelEnabled(): Boolean {
        // The remote flag counts only for logged-in users, while the local preference enables
        // valsavel on its own. Tablets never get valsavel.
        return (fbConfigObservableValues.valsavelEnabled.value &&
                userSessionInfo.isLoggedIn() ||
                preferenceUtils.unityPreferenceUtils.isEnableValsavel) &&
                _isTablet.value != true
    }

    // Only a SectionItem qualifies, and only when its teaser is a subnavigation and its pointer
    // category is the configured region id.
    private fun isPersistentSubNavigation(item: FeedItem) =
        if (item is SectionItem) {
            item.articleTeaser.isSubNavigation() && isRegion(item.pointerCategoryID)
        } else false

    // By default it reads the data of the current feeds value. The work runs in a separate scope
    // on the io dispatcher, so the caller never waits for prebid.
    fun onScroll(
        lastVisibleItem: Int,
        items: List<FeedItem>? = (this@ArticleListViewModel.feeds.value as Resource<List<FeedItem>>).data
    ) {
        CoroutineScope(appDispatchers.io).launch {
            if (sectionsMap.isNotEmpty() && (goldlayerPrebidUseCase.isGoldlayerEnabled() || prebidUseCase.isMufasaEnabled())) {
                // The target position is the last visible item plus the preload distance, for
                // example 12 + 5 = 17.
                val itemsWithAd = lastVisibleItem + adPreloadRange
                // Below the preload distance, section 0 is used. Otherwise the chosen section is
                // the last still-unused one, in map iteration order, whose range contains the
                // target, falling back to 0. With a distance of 0 the condition is always true and
                // the target is the last visible item itself.
                val current =
                    if (lastVisibleItem >= adPreloadRange) sectionsMap.entries.lastOrNull {
                        it.value.isNotEmpty() && it.value.contains(itemsWithAd)
                    }?.key ?: 0 else 0
                // Asks for the chosen section and the next one. Because getPage empties each
                // range, a later scroll over the same area yields nothing.
                val pageItems = getPage(current, items) + getPage(current + 1, items)
                // When both sections are already used or do not exist, no ad request is made.
                if (pageItems.isEmpty()) return@launch
                // This call runs whenever either ad path is enabled, while the goldlayer call
                // below additionally requires goldlayer to be enabled.
                prebidUseCase.invokeForFeed(
                    items = pageItems,
                    url = this@ArticleListViewModel.categoryContentUrl,
                    isFront = ArticleItemUtils.isFront(this@ArticleListViewModel.categoryItem)
                )

                if (goldlayerPrebidUseCase.isGoldlayerEnabled()) {
                    goldlayerPrebidUseCase.invokeForFeed(
                        items = pageItems,
                        url = this@ArticleListViewModel.categoryContentUrl,
                        isFront = ArticleItemUtils.isFront(this@ArticleListViewModel.categoryItem)
                    )
                }
            }
        }
    }

    // Numbers the sections in list order and installs them as fresh ranges, which clears every
    // earlier used mark. For example, ranges [0..4, 5..12] become {0: 0..4, 1: 5..12}. onScroll(0)
    // then selects section 0 and requests sections 0 and 1 at once.
    private fun requestAdPrebid(items: List<FeedItem>) {
        if (goldlayerPrebidUseCase.isGoldlayerEnabled() || prebidUseCase.isMufasaEnabled()) {
            val map = getRanges(items.getSections()).mapIndexed { index: Int, range: IntRange ->
                index to range
            }.toMap()
            sectionsMap = ConcurrentHashMap(map)
            onScroll(0, items)
        }
    }

    // Applies only to video ArticleTeasers that have an id, and only when durations are shown.
    // Without full content the duration comes from the teaser content and is written only in the
    // Facelift style. With full content it is read from the cached article's media element.
    // Missing or non-numeric durations leave an empty string, and values are formatted as
    // milliseconds.
    private suspend fun setVideoDuration(item: FeedItem, showDuration: Boolean) {
        if (item is ArticleTeaser && showDuration && item.isVideo()) {
            item.id?.let { id ->
                if (!item.hasFullContent) {
                    if (this@ArticleListViewModel.tabStyle.value == FaceliftTabStyle) {
                        val duration = item.content?.duration?.toLongOrNull() ?: 0L
                        item.durationString =
                            if (duration > 0) TimeUtils.Format.duration(durationMillis = duration) else ""
                    }
                } else {
                    val totalVideoDuration =
                        getTeasersUseCase.getCachedArticleById(id = id)?.mediaElement?.duration?.toLongOrNull() ?: 0
                    item.durationString =
                        if (totalVideoDuration > 0) TimeUtils.Format.duration(
                            durationMillis = totalVideoDuration.toLong()
                        ) else ""
                }
            }
        }
    }

    // Walks the source list once and builds a new list that holds the same item objects. Region
    // subnavigation sections get their following items replaced by teasers of the selected
    // subcategory. SectionContent entries are filled in place. Finally image URLs and contentUrl
    // are set on the whole result. A null source gives an empty list.
    private suspend fun transformTeasers(
        srcTeasers: List<FeedItem>?,
        status: Resource.Status?,
        adPath: String? = null
    ): List<FeedItem>? {
        val destList = mutableListOf<FeedItem>()
        if (srcTeasers == null) return emptyList()
        val itemSize = srcTeasers.size
        // Outside the valsavel style the duration follows the news tab remote setting, which
        // defaults to shown. With valsavel it is always shown.
        val videoDurationStatus = if (!isValsavelEnabled()) {
            // The news tab setting decides, and a missing config counts as shown.
            remoteConfigValues.teaserSettingsConfig?.newsTab?.videoTeaserShowsVideoDuration ?: true
        } else {
            true
        }
        // Guarantees that at most one NotificationItem is inserted per call.
        var insertedItem = false
        var idx = 0
        while (idx < itemSize) {
            val item = srcTeasers[idx]
            // In the valsavel style exactly one NotificationItem goes in front of the first titled
            // section that is not the first list entry.
            if (tabStyle.value == FaceliftTabStyle && item is SectionItem && item.showTitle && idx > 0 && !insertedItem) {
                destList.add(NotificationItem())
                insertedItem = true
            }
            destList.add(item)
            // The next index to read. Every branch below moves idx to it, and the subnavigation
            // branch first advances it past the section's own items.
            var currentIndex = idx + 1
            if (item is SectionItem && isPersistentSubNavigation(item)) {
                // Counts the section's non-ad items. Ads are still collected but not counted, so
                // for T1, Ad, T2 and then a SectionItem, sectionList holds 3 items and count is 2.
                var count = 0
                val sectionList = mutableListOf<FeedItem>()
                while (currentIndex < itemSize) {
                    val sectionItem = srcTeasers[currentIndex]
                    if (isCategoryItem(sectionItem)) {
                        break
                    }
                    sectionList.add(sectionItem)
                    currentIndex++
                    if (sectionItem is ArticleTeaser && sectionItem.isAdvertisment()) {
                        continue
                    }
                    count++
                }
                // The section's own items are replaced by the teasers of the selected subcategory
                idx = currentIndex
                // Reads the subcategory chosen for this region from preferences. A null or empty
                // choice makes getCategoryTeasers return null, so the section's original items are
                // used.
                val subCategory = preferenceUtils.getSelectedSubcategory(item.pointerCategoryID)
                var sectionTeasers: List<FeedItem> =
                    getCategoryTeasers(subCategory, status)?.filterIsInstance<ArticleTeaser>()
                        ?: sectionList

                // idx has already moved past the original items, so with no teasers only the
                // section header stays in the list.
                if (sectionTeasers.isNullOrEmpty()) continue
                var transformedTeasers = 0
                var cellTypeSet = false
                // Adds teasers until count non-ad items have been added, with the first non-ad
                // item set to big and every other item set to small. Ads are added without
                // counting. For count 2 and [Ad, X, Y, Z], the result is Ad small, X big, Y small,
                // and Z is dropped.
                sectionTeasers.forEach { item ->
                    if (transformedTeasers < count) {
                        val cellType = if (!cellTypeSet &&
                            (item !is ArticleTeaser || !item.isAdvertisment())
                        ) {
                            cellTypeSet = true
                            "big"
                        } else {
                            "small"
                        }
                        if (item is ArticleTeaser) item.cellType = cellType
                        destList.add(item)
                        if (item !is ArticleTeaser || !item.isAdvertisment())
                            transformedTeasers++
                    }
                }
                setVideoDuration(item, videoDurationStatus)
            } else if (item is SectionContent) {
                idx = currentIndex
                updateSectionContent(item, status, srcTeasers, adPath)
                setVideoDuration(item, videoDurationStatus)
            } else {
                idx = currentIndex
                setVideoDuration(item, videoDurationStatus)
            }
        }
        // Image URLs are chosen once for the whole list with the current tab style and tablet
        // flag.
        ImageUrlUtils.setImageUrl(
            destList,
            remoteConfigValues.unityImageSizes,
            tabStyle.value,
            remoteConfigValues.imageSettingsConfig?.useAvifFormat,
            _isTablet.value
        )

        // A null categoryContentUrl is written as an empty string.
        destList.forEach { feed ->
            (feed as? ArticleTeaser)?.contentUrl = this@ArticleListViewModel.categoryContentUrl.orEmpty()
        }
        return destList
    }

    // Only the front category gets counts, and visitors are fetched again on every call. Each
    // teaser takes pageViews from the entry whose non-empty contentId equals its id, and a
    // non-numeric value becomes null. Teasers without a match keep their current count. The same
    // list is returned after being mutated in place.
    private suspend fun transformVisitors(srcTeasers:List<FeedItem>):List<FeedItem>?{
        if(!ArticleItemUtils.isFront(categoryItem)) return srcTeasers
        visitorsDetails = feedVisitors.feedVisitors()
        if(!visitorsDetails.isNullOrEmpty()){
            srcTeasers.filterIsInstance<ArticleTeaser>().forEach { feedItem ->
                val visitors = visitorsDetails?.firstOrNull { !it.contentId.isNullOrEmpty() && it.contentId == feedItem.id }
                if (visitors != null){
                    feedItem.visitorsCount = visitors.pageViews?.toIntOrNull()
                }
            }
        }
        return srcTeasers

    }

    // Three paths exist. A most-consumed section of type feed loads its teasers in the background.
    // Any other most-consumed section takes slider teasers synchronously. All remaining sections
    // take their category teasers and title. Afterwards the kick word colors are set and the items
    // are laid out. In the background path the job calls layoutItems again after filling items,
    // because the call at the end of this method does not wait for it.
    private suspend fun updateSectionContent(
        item: SectionContent,
        status: Resource.Status?,
        srcTeasers: List<FeedItem>?,
        adPath: String?
    ) {
        val useAvifFormat = remoteConfigValues.imageSettingsConfig?.useAvifFormat
        val imageSize = remoteConfigValues.unityImageSizes
        if (isMostConsumed(item)) {
            if (fillSectionContentDataAndCheckFeed(item)) {
                val uri = Uri.parse(item.contentUrl.orEmpty())
                // An opaque URL gives an empty id, which makes getCategoryTeasers return null.
                val categoryId = if (uri.isOpaque) "" else uri.getQueryParameter("categoryId")

                item.categoryId = categoryId

                viewModelScope.launch(appDispatchers.io) {
                    val sectionTeasers = getCategoryTeasers(categoryId, status)

                    // An empty processed result becomes null, so items ends up as an empty list
                    // instead.
                    val asSectionItems = feedsLoadingPostProcessorImpl.process(
                        items = sectionTeasers,
                        uri = adPath
                    )
                        ?.takeIf { it.isNotEmpty() }
                        ?.remapFromSection()

                    // Teasers that already hold a positioned slot in the main feed are removed
                    // from the slider.
                    item.items = asSectionItems?.let { filterOutElementsFromSliders(it, srcTeasers) } ?: emptyList()
                    frontRecommenderUseCase.setTeaserECCPositionSlider(item.items)

                    layoutItems(item, imageSize, this@ArticleListViewModel, useAvifFormat)

                    // LiveData.value may only be set on the main thread.
                    withContext(appDispatchers.main) {
                        isSliderLoaded.value = true
                    }
                }
            } else {
                // This path returns null unless the feed status is SUCCESS, which leaves the
                // slider empty while loading.
                val sectionTeasers = getSliderContentTeasers(item, status)
                item.items = filterOutElementsFromSliders(sectionTeasers.orEmpty(), srcTeasers)
                frontRecommenderUseCase.setTeaserECCPositionSlider(item.items)

                ImageUrlUtils.setImageUrl(
                    item.items,
                    imageSize,
                    this@ArticleListViewModel.tabStyle.value,
                    useAvifFormat,
                    _isTablet.value
                )
            }
        } else {
            val sectionTeasers = getCategoryTeasers(item.categoryId, status)

            // Returning here leaves the colors and the layout unset for a section without teasers.
            if (sectionTeasers.isNullOrEmpty()) return
            val sectionTeaser = sectionTeasers.remapFromSection()

            (sectionTeaser.find { it is SectionItem } as? SectionItem)?.let {
                item.title =
                    if (it.showTitle) it.title else null
            }
            item.contentData = getContentData(item.contentUrl)

            item.items = filterOutElementsFromSliders(sectionTeaser, srcTeasers)
        }

        // Any occurrence of "video" in the content URL selects the video colors.
        val isVideoContent = item.contentUrl?.contains("video") == true

        val kickWordBgColorRes = if (isVideoContent) {
            application.getColorCompat(
                R.color.valsavel_slider_video_kickword_bg
            )
        } else {
            application.getColorCompat(
                R.color.valsavel_slider_kickword_bg
            )
        }
        item.kickWordBgColor = kickWordBgColorRes

        val kickWordTextColorRes = if (isVideoContent) {
            application.getColorCompat(
                R.color.valsavel_slider_video_kickword_text
            )
        } else {
            application.getColorCompat(
                R.color.valsavel_slider_kickword_text
            )
        }
        item.kickWordTextColor = kickWordTextColorRes

        layoutItems(item, imageSizes = imageSize, model = this, useAvifFormat = useAvifFormat)
    }

    // True only when the contentType query parameter is exactly "feed".
    private fun fillSectionContentDataAndCheckFeed(item: SectionContent): Boolean {
        fillSectionContentData(item)
        return item.contentData?.type == "feed"
    }

    // When appref contains "jumpToCategory", the section's categoryId is overwritten with appref's
    // id parameter, which becomes null if that parameter is missing. The data itself is returned
    // unchanged.
    private fun fixContentCategory(
        data: SectionContentData?,
        content: SectionContent
    ): SectionContentData? {
        data?.let {
            val appref = data.appref
            if (appref != null && appref.contains("jumpToCategory")) {
                content.categoryId =
                    Uri.parse(appref).getQueryParameter("id")
            }
        }
        return data
    }

    // Null for a missing URL, an opaque URI, or a limit value that is absent or not a number.
    private fun getLimit(item: SectionContent): Int? {
        var limit: Int? = null
        if (!item.contentUrl.isNullOrEmpty()) {
            val uri = Uri.parse(item.contentUrl)
            if (uri.isOpaque) return null
            limit = uri.getQueryParameter("limit")?.toIntOrNull()
        }
        return limit
    }

    // The title is kept when showTitle is missing or "true" in any case. Any other value, such as
    // "no", drops it. Empty or opaque URLs leave contentData untouched.
    private fun fillSectionContentData(item: SectionContent) {
        if (!item.contentUrl.isNullOrEmpty()) {
            val uri = Uri.parse(item.contentUrl)
            if (uri.isOpaque) return
            item.contentData = SectionContentData(
                type = uri.getQueryParameter("contentType"),
                title = if (uri.getQueryParameter("showTitle")?.toBoolean() != false) item.title else null,
                appref = uri.getQueryParameter("appref")
            ).let { fixContentCategory(it, item) }
        }
    }

    // Truncates items to the URL's limit, for example 5 items with limit 3 keep the first 3. It
    // then updates the cell types and sets the image URLs for what is left.
    private fun layoutItems(
        item: SectionContent,
        imageSizes: UnityImageSizes?,
        model: ArticleListViewModel,
        useAvifFormat: Boolean?
    ) {
        val limit = getLimit(item = item)
        if (limit != null) {
            item.items = item.items.take(limit)
        }
        CellTypeUtils.updateCellTypes(item)
        ImageUrlUtils.setImageUrl(
            item.items,
            imageSizes,
            model.tabStyle.value,
            useAvifFormat,
            model._isTablet.value
        )
    }

    // Built fresh on each access from the current config. Non-numeric heights become null, and
    // non-numeric paddings become 0.
    val brandViewImage: BrandImageSettings
        get() {
            val brandViewConfig = fbConfigObservableValues.brandViewConfig.value
            val imageLeft = brandViewConfig?.imageLeft
            val imageLeftDark = brandViewConfig?.imageLeftDark
            val imageRight = brandViewConfig?.imageRight
            val imageRightDark = brandViewConfig?.imageRightDark
            val height = brandViewConfig?.height?.toIntOrNull()
            val heightTablet = brandViewConfig?.heightTablet?.toIntOrNull()
            val paddingBottom = brandViewConfig?.paddingBottom?.toIntOrNull() ?: 0
            val paddingSide = brandViewConfig?.paddingSide?.toIntOrNull() ?: 0

            return BrandImageSettings(
                imageLeft = imageLeft,
                imageLeftDark = imageLeftDark,
                imageRight = imageRight,
                imageRightDark = imageRightDark,
                maxHeight = height,
                maxHeightTablet = heightTablet,
                paddingBottom = paddingBottom,
                paddingSide = paddingSide
            )
        }

    // The link from the current config, or null when there is no config.
    val brandViewUrl: String?
        get() {
            val brandViewConfig = fbConfigObservableValues.brandViewConfig.value
            val link = brandViewConfig?.link
            return link
        }

    // The JVM name avoids a clash with the generated getter of categoryContentUrl. The front uses
    // an empty fragment, and other categories use "/" plus the full path, for example "/sport".
    @JvmName("computeCategoryContentUrl")
    fun getCategoryContentUrl(): String? {
        val categoryShareUrlFragment = if (!ArticleItemUtils.isFront(categoryItem))
            "/" + (categoryItem?.fullUrlPath.orEmpty())
        else ""
        return remoteConfigValues.getCategoryShareUrl(categoryShareUrlFragment)
    }

    // Order matters here. categoryItem must be set before getCategoryContentUrl reads it. Setting
    // _categoryMainItem also triggers a new tabStyle.
    fun initCategory(categoryItem: CategoryItem?) {
        _categoryMainItem.value = categoryItem
        this.categoryItem = categoryItem
        categoryContentUrl = getCategoryContentUrl()
    }

    // Returns the resolved style right away, without waiting for tabStyle to emit. A null value
    // counts as not a tablet.
    fun initTabStyle(isTablet: Boolean?): TabStyle {
        _isTablet.value = isTablet == true
        return resolveTabStyle()
    }

    // Requires the front category, the default or Facelift style, and the enabled flag.
    fun isBrandViewEnabled(): Boolean {
        val tabStyle = tabStyle.value
        val brandViewConfig = fbConfigObservableValues.brandViewConfig.value
        val numberOfShows = brandViewConfig?.numberOfShows?.toIntOrNull()
        val campaignId = fbConfigObservableValues.brandViewConfig.value?.campaignId
        // A campaign with a show limit is hidden once it was displayed more often than allowed
        val canShowCampaign = !(numberOfShows != null && !campaignId.isNullOrEmpty() && numberOfShows != 0 &&
                preferenceUtils.getCampaignCount(campaignId) > numberOfShows)
        return (ArticleItemUtils.isFront(categoryItem)
                && (tabStyle == DefaultArticleType || tabStyle == FaceliftTabStyle)
                && (fbConfigObservableValues.brandViewConfig.value?.enabled == true)
                && canShowCampaign)
    }

    // Pagination is offered only in the default language.
    override val isPaginationEnabled: Boolean
        get() = localeManager.isDefaultLanguage()

    // True only for a non-null id equal to the region id from the API endpoint mapping.
    fun isRegion(categoryId: String?): Boolean {
        return (remoteConfigValues.getApiEndpointsModel()
            ?.idMapping?.regionsId == categoryId) && (categoryId != null)
    }

    // Counting happens only while the view is enabled, so once the limit is passed the stored
    // count stops growing.
    fun onBrandDisplayed() {
        if (isBrandViewEnabled()) {
            val campaignId = fbConfigObservableValues.brandViewConfig.value?.campaignId
            val currentCount = preferenceUtils.getCampaignCount(campaignId) + 1
            preferenceUtils.setCampaignCount(campaignId, currentCount)
        }
    }

    // Clears the animated teaser cache on the front page, or on any page when either tab allows
    // animated teasers.
    fun onSwipeToRefresh() {
        if (ArticleItemUtils.isFront(categoryItem) || isAnimatedTeaserEnabled()) {
            animatedTeaserCacheInitializer.clear()
        }
    }

    // Throttles refresh. Starting from (0, 0), the first call passes and stores (now, 1). A call
    // within 30 s is refused without changing state. After 30 s a call passes and the counter
    // wraps from 2 to 0, so one more call within the next 30 s still passes.
    fun refreshIsNoTimeout(): Boolean {
        var callRefresh = false
        val currentTimestamp = Date().time
        if ((((currentTimestamp - timeToRefresh.first) < 30000L) &&
                    timeToRefresh.second < 1) ||
            ((currentTimestamp - timeToRefresh.first) >= 30000L)
        ) {
            val currentTimesPassed: Int = timeToRefresh.second + 1
            timeToRefresh = Pair(currentTimestamp, if (currentTimesPassed <= 1) currentTimesPassed else 0)
            callRefresh = true
            refresh()
        }
        return callRefresh
    }

    fun sliderItemClicked(
        feedItem: FeedItem,
        parentSection: SectionContent?,
        selectedPosition: Int
    ) {
        // Reports only video teasers inside a "slider" section, and only when the tenant tracker
        // is a MiveTraTracker. Content sliders report category "0", and other sliders report their
        // own category id.
        if (parentSection?.type == "slider" &&
            (feedItem is ArticleTeaser) &&
            feedItem.isVideo()
        ) {
            (trackingManager.getTenantTrackingManager() as? MiveTraTracker)
                ?.setSliderItemPosition(
                    selectedPosition,
                    if (parentSection.contentUrl?.contains("contentSlider") == true)
                        "0" else parentSection.categoryId
                )
        }
    }

    // Reads the current values directly, which is why both the tabStyle flow and initTabStyle can
    // call it.
    private fun resolveTabStyle(): TabStyle {
        return when {
            // Lifestyle takes precedence over valsavel.
            ArticleItemUtils.isLifestyleMenuCategory(categoryMainItem.value) -> LifestyleTabStyle
            isValsavelEnabled() -> FaceliftTabStyle
            else -> DefaultArticleType
        }
    }

    // Forwards to the injected delegate on every access.
    override val connectivityLiveData: LiveData<Boolean>
        get() = connectivityListenerDelegate.connectivityLiveData
}
