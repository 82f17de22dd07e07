package app.factory

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.navigation.Route
import app.notifications.OnboardingDialog
import app.overlay2.CustomOverlayHost
import app.ratenavigation.RateAppNavigator
import app.ui.CategoryNavigator
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.showSnackBarMessage
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.domain.tracking.model.MyViewSelectorTarget
import ch.valneZa.i20Min.domain.tracking.model.MyViewVideoInfo
import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment
import ch.valneZa.i20Min.ui.rating.ContentRatingFragment
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator
import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWallNavigator
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.base.misc.extensions.openInternalBrowser
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitystory.ui.rating.ContentRatingStyleModel
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.community.ButtonStyleType
import album.AlbumNavigator
import app.feed.FeedNavigator
import ch.valneZa.i20Min.leserbuilder.model.ValsaniaAlbumItemModel
import app.subcategory.SubcategoryCallback
import app.ui.BaseApplication
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.base.ui.TabStyle
import ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapter
import ch.valneza.unity.domain.usecases.analytics.model.TeaserTrackingDetails
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import article.ArticleKind
import ch.valneza.unity.ui.misc.extensions.model.isVideo
import feed.FeedViewModel

/**
 * The activity's navigator: opens every screen that fragments, overlays and channels ask for on
 * the navigation graph of the selected tab, and keeps what the tabs share (the selected category,
 * the story on screen). One per MainActivity (scoped in MainActivityComponent).
 */
class Navigator(
    @JvmField val activity: MainActivity?,
    @JvmField val preferenceUtils: PreferenceUtils?,
    private val storyRoute: Route,
    private val categoryRoute: Route,
    private val cockpitRoute: Route,
    private val userRoute: Route,
    private val settingsRoute: Route,
    private val searchRoute: Route,
    private val webRoute: Route,
    private val shareRoute: Route,
    private val leserReporterRoute: Route,
    private val deepLinkRoute: Route,
    private val commentsRoute: Route,
    private val ratingRoute: Route,
    private val loginRoute: Route,
) : CustomOverlayHost, FeedNavigator, AlbumNavigator, AppNavigator, LeserReporterNavigator, CategoryNavigator, UnitySettingsNavigator,
    UnityLoginWallNavigator, RateAppNavigator {

    /** Name of the category selected in the front or video tab; null before the first one. */
    @JvmField
    var label: String? = null

    override var selectedCategoryId: String? = null
        private set

    /** The story shown in the selected tab, or null when no story is on screen. */
    var currentStoryId: String? = null
        private set

    /** Posts true when the feed's content should start (again), e.g. after a swipe to refresh. */
    val contentStartEvent = MutableLiveData<Boolean>()

    val categoryName: String?
        get() = label

    val preferences: PreferenceUtils
        get() = preferenceUtils!!

    override val isSearchVisible: Boolean
        get() = activity?.firebaseConfigValuesProvider?.get()?.isSearchVisibleOnFront == true

    override val isWeatherVisible: Boolean
        get() = activity?.firebaseConfigValuesProvider?.get()?.weatherConfig?.showCategory == true

    override val overlayNavController: NavController?
        get() = activity?.navController?.value

    private fun open(route: Route, args: Bundle? = null) = route.open(overlayNavController, args)

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    fun pop() {
        overlayNavController?.popBackStack()
    }

    override fun setSelectedCategory(categoryId: String?, name: String?) {
        selectedCategoryId = categoryId
        label = name
    }

    fun onStoryDetailsChanged(storyId: String?, isShown: Boolean) {
        currentStoryId = if (isShown) storyId else null
    }

    fun onSwipeToRefresh() {
        contentStartEvent.value = true
    }

    fun openCockpit() = open(cockpitRoute)

    fun openProfile() = open(userRoute)

    override fun showLoginFragment() = open(loginRoute)

    fun login(params: Map<String, String?> = emptyMap()) = open(loginRoute, bundleOf(*params.toList().toTypedArray()))

    /** The voice chooser of text-to-speech sits in the app settings. */
    fun showTTSVoiceSelector() = open(settingsRoute)

    override fun openSearch() = open(searchRoute)

    fun navigateToSearch() = openSearch()

    override fun openLeserReporterFlow() = open(leserReporterRoute)

    override fun reporterNavigateUp() {
        overlayNavController?.navigateUp()
    }

    override fun reporterOpenAlbumPickerScreen() {
        overlayNavController?.navigate(R.id.leser_reporter_album_picker_dest)
    }

    override fun reporterOpenPersonalInfoScreen() {
        overlayNavController?.navigate(R.id.leser_reporter_personal_info_dest)
    }

    override fun reporterOpenDescriptionScreen(displayElvoNor: Boolean) {
        overlayNavController?.navigate(R.id.leser_reporter_description_dest, bundleOf("displayElvoNor" to displayElvoNor))
    }

    override fun reporterOpenUploadScreen(displayElvoNor: Boolean) {
        overlayNavController?.navigate(R.id.leser_reporter_upload_dest, bundleOf("displayElvoNor" to displayElvoNor))
    }

    /** Back to where the flow was opened from. */
    override fun reporterCloseFlow() {
        overlayNavController?.popBackStack(R.id.leser_reporter_dest, true)
    }

    override fun openTenantScreen() {
        overlayNavController?.navigate(R.id.tenant_id_dest)
    }

    override fun openMelsadexPlacementIdScreen() {
        overlayNavController?.navigate(R.id.melsadex_placement_id_dest)
    }

    /** The user's own comments (from the Flutter profile). */
    fun openCommentsHistoryScreen() {
        overlayNavController?.navigate(R.id.comments_history_dest)
    }

    /** The articles the user read (from the Flutter profile). */
    fun openIxteTroScreen() {
        overlayNavController?.navigate(R.id.ixte_tro_dest)
    }

    /** The support form sent through Mailgun (settings' contact row). */
    fun openMailgunSupport() {
        overlayNavController?.navigate(R.id.mailgun_dest)
    }

    /** The login pages are web pages: the debug entry opens the login screen. */
    override fun openLoginDebugWebpage() = showLoginFragment()

    override fun tenantNavigateUp() {
        overlayNavController?.navigateUp()
    }

    override fun melsadexPlacementIdNavigateUp() {
        overlayNavController?.navigateUp()
    }

    /** Opens the Now player on the category that a "nowPlayer" link names ([host] is the link's command). */
    fun openNowPlayer(categoryId: String, host: String?) {
        // The category's feed comes from the config's Now mapping; an unmapped category opens nothing.
        val url = activity?.firebaseConfigValuesProvider?.get()?.getApiEndpointsModel()?.nowVideoMapping
            ?.firstOrNull { it?.id == categoryId && !it.url.isNullOrEmpty() }?.url ?: return
        // Only the video tab's graph holds the Now tab.
        if (overlayNavController?.graph?.getAction(R.id.now_tab_dest) == null) {
            activity?.binding?.bottomNavigationView?.selectedItemId = R.id.video
        }
        overlayNavController?.navigate(R.id.now_tab_dest, bundleOf(ARG_URL to url, ARG_CATEGORY_ITEM to CategoryItem(categoryId = categoryId)))
    }

    fun openMyViewSelector(target: MyViewSelectorTarget) {
        overlayNavController?.navigate(R.id.fl_my_view_selector_dest, bundleOf(ARG_TARGET to target.name))
    }

    fun navigateToInterfaceSelector() = openMyViewSelector(MyViewSelectorTarget.MY_VIEW)

    fun openLoaderDialog() {
        overlayNavController?.navigate(R.id.loader_dest)
    }

    fun openUrl(url: String) = open(webRoute, bundleOf(ARG_URL to url))

    /** A video of a story that only has its address: shown ([show]) in the in-app browser. */
    fun playVideo(url: String?, show: Boolean, embedCode: String?, categoryId: String?) {
        if (show) openInternalBrowser(url)
    }

    /** A short message from an overlay, as a snack bar over the activity. */
    fun showBanner(message: String) {
        activity?.showSnackBarMessage(message)
    }

    fun openCommentingRules(url: String) = openUrl(url)

    /** Opens [url] in the in-app browser; an absent or empty link opens nothing. */
    override fun openInternalBrowser(url: String?): Boolean {
        if (!url.isNullOrEmpty()) openUrl(url)
        return true
    }

    /**
     * Opens [url] like the activity's openInternalBrowser: a link meant for the external browser
     * (and not for custom tabs) leaves the app; any other opens in the in-app browser, which fades
     * in and out when [animate] is set. An absent or empty link opens nothing.
     */
    fun openInternalBrowserWithAnimation(url: String?, openInChromeCustomTabs: Boolean, openInExternalBrowser: Boolean, animate: Boolean) {
        if (url.isNullOrEmpty()) return
        if (openInExternalBrowser && !openInChromeCustomTabs) {
            activity?.openInternalBrowser(url, openInChromeCustomTabs, openInExternalBrowser)
            return
        }
        val options = if (animate) NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in).setExitAnim(android.R.anim.fade_out)
            .setPopEnterAnim(android.R.anim.fade_in).setPopExitAnim(android.R.anim.fade_out)
            .build() else null
        overlayNavController?.navigate(webRoute.destinationId, bundleOf(ARG_URL to url), options)
    }

    fun openStoryById(storyId: String, currentSectionId: String? = null, prevSectionId: String? = null) =
        open(storyRoute, bundleOf(ARG_STORY_ID to storyId, ARG_SUB_CATEGORY to (currentSectionId ?: prevSectionId)))

    /**
     * A story opened from a Flutter screen (the MyView feed, the profile): where it scrolls to, the
     * click source and the MyView entry its tracking reports, whether a push opened it.
     */
    fun openStoryById(storyId: String?, scrollPosition: Int, clickSource: String?, trackingMyView: MyViewVideoInfo?, pushTriggered: Boolean) {
        if (storyId.isNullOrEmpty()) return
        open(storyRoute, bundleOf(ARG_STORY_ID to storyId, ARG_SCROLL_POSITION to scrollPosition, "clickSource" to clickSource,
            "trackingMyView" to trackingMyView, "pushTriggered" to pushTriggered))
    }

    /** A story that a link names: the story screen loads it from the link's address. */
    fun openStoryByUrl(storyId: String, url: String) =
        open(storyRoute, bundleOf(ARG_STORY_ID to storyId, "storyUrl" to url, "shouldFetch" to true))

    override fun openStoryByIdAndScrollPos(storyId: String, scrollPosition: Int) =
        open(storyRoute, bundleOf(ARG_STORY_ID to storyId, ARG_SCROLL_POSITION to scrollPosition))

    fun navigateToFullscreen(storyId: String) = open(storyRoute, bundleOf(ARG_STORY_ID to storyId, ARG_FULLSCREEN to true))

    fun navigateToArticleComments(articleId: String) = open(commentsRoute, bundleOf(ARG_STORY_ID to articleId))

    /**
     * All comments of a story, on [navController] (the tab's own when the caller has one) or else on
     * the selected tab's. The comments screen reads the story id and whether it is a video or a
     * lifestyle story; the rest goes along for its header and tracking.
     */
    fun openAllComments(
        navController: NavController?, storyId: String?, title: String?, isStory: Boolean, commentsCount: Int,
        url: String?, isVideoItem: Boolean, fullUrlPath: String?, highCommentRisk: Boolean, datePublished: String?,
        type: String?, authorName: String?, publicOnly: Boolean = false, fromPush: Boolean = false,
        mainCategory: String? = null, mainCategoryName: String? = null, isLifestyle: Boolean = false
    ) = commentsRoute.open(navController ?: overlayNavController, bundleOf(
        ARG_STORY_ID to storyId, "title" to title, "isStory" to isStory, "commentsCount" to commentsCount, ARG_URL to url,
        "isVideoItem" to isVideoItem, "fullUrlPath" to fullUrlPath, "highCommentRisk" to highCommentRisk,
        "datePublished" to datePublished, "type" to type, "authorName" to authorName, "publicOnly" to publicOnly,
        "fromPush" to fromPush, "mainCategory" to mainCategory, "categoryName" to mainCategoryName, "isLifestyle" to isLifestyle
    ))

    override fun openComments(fragment: Fragment, teaser: ArticleTeaser) =
        open(commentsRoute, bundleOf(ARG_STORY_ID to teaser.id, "isVideoItem" to teaser.isVideo(), "isLifestyle" to teaser.isLifeStyle))

    /** A story's comments from its screen (StoryCommentsHandler): the comments screen on the fragment's tab. */
    fun openComments(fragment: Fragment, id: String, title: String?, customCommentingEnabled: Boolean, comments: Int, url: String?,
        previewMode: Boolean, trackingUrlPath: String?, isHighCommentRisk: Boolean, publishDate: String?, articleType: String?,
        author: String?, is20minLifestyle: Boolean, fromStory: Boolean, mainCategory: String?, mainCategoryName: String?) =
        openAllComments(NavHostFragment.findNavController(fragment), id, title, fromStory, comments, url, false, trackingUrlPath,
            isHighCommentRisk, publishDate, articleType, author, mainCategory = mainCategory, mainCategoryName = mainCategoryName,
            isLifestyle = is20minLifestyle)

    /** The view that the share sheet's extensions are laid into: the activity's top container. */
    val shareExtensionsRootViewId: Int?
        get() = activity?.binding?.amTopContainer?.id

    override fun showShareDialog(shareUrl: String?, isArticle: Boolean, article: UnityArticle?, teaser: ArticleTeaser?,
        title: String?, contentId: String?, contentType: String?) =
        open(shareRoute, bundleOf(ARG_URL to shareUrl, "isArticle" to isArticle, ARG_STORY_ID to (contentId ?: article?.id ?: teaser?.id),
            "title" to title, "contentType" to contentType))

    override fun openAuthorDetailsPage(authorId: String?, styleType: ButtonStyleType?, isFollowing: Boolean?, authorName: String?,
        article: UnityArticle?) {
        overlayNavController?.navigate(R.id.author_details_dest, bundleOf("authorId" to authorId, "colorSchema" to styleType?.name,
            "isFollowing" to isFollowing, "authorName" to authorName, ARG_STORY_ID to article?.id))
    }

    override fun showOptionsMenu(anchor: View, feedItem: FeedItem?) {
        activity?.mainNavViewModel?.showOptionsMenu(anchor, feedItem as? ArticleTeaser)
    }

    /** The story menu follows the teaser on screen; a hidden one keeps the last story. */
    override fun updateOptionsMenu(teaser: ArticleTeaser?, visible: Boolean) {
        activity?.updateArcMenu(teaser?.takeIf { visible }, isVideoDestination())
    }

    override fun goPrevCategory() = pop()

    override fun updateBackButtonVisibility(visible: Boolean) {
        activity?.binding?.fabBackContainer?.isVisible = visible
    }

    /**
     * A tap on a teaser outside a feed list (the list under the video player): its comments, its
     * share sheet, or the story itself (a video's on its video page); a teaser that is only a link
     * opens in the in-app browser.
     */
    override fun open(feedItem: FeedItem, button: CommunityButton) {
        val teaser = feedItem as? ArticleTeaser ?: (feedItem as? SectionItem)?.articleTeaser ?: return
        val storyId = teaser.id
        when {
            button == CommunityButton.COMMENT || button == CommunityButton.COMMENTS -> open(commentsRoute,
                bundleOf(ARG_STORY_ID to storyId, "isVideoItem" to teaser.isVideo(), "isLifestyle" to teaser.isLifeStyle))
            button == CommunityButton.SHARE -> shareTeaser(teaser)
            storyId.isNullOrEmpty() -> openInternalBrowser(teaser.link ?: teaser.url)
            teaser.isVideo() -> openVideo(teaser, storyId)
            else -> openStory(teaser, storyId)
        }
    }

    /** Opens a video category in the selected tab; false when its graph has no video channel. */
    override fun openVideoCategoryTab(categoryId: String?): Boolean {
        val controller = overlayNavController ?: return false
        if (controller.graph.getAction(R.id.video_channel_dest) == null) return false
        controller.navigate(R.id.video_channel_dest, bundleOf(ARG_CATEGORY_ITEM to CategoryItem(categoryId = categoryId)))
        return true
    }

    override fun isVideoDestination(): Boolean = overlayNavController?.currentDestination?.id == R.id.video_channel_dest

    /**
     * The list adapter of a feed screen. A tap on a teaser is handed to [articleClickTracker] and then
     * opens the story (or its comments, its share sheet); a tap in a slider goes to [onSliderItemClick]
     * with its place in the slider as well.
     */
    override fun getFeedListAdapter(
        adStateManager: AdStateManager, fragment: Fragment, categoriesModel: FeedViewModel?, adListener: UnityAdListener?,
        subcategoryCallback: SubcategoryCallback?, position: String?,
        onSliderItemClick: ((FeedItem, SectionContent?, Int) -> Unit)?,
        onFeedItemAction: ((FeedItem?, String) -> Unit)?, stickyAdPanel: ViewGroup?,
        articleClickTracker: ((FeedItem, CommunityButton, SectionContent?, Int?) -> Unit)?,
        isFrontCategory: (() -> Boolean)?, onStateChanged: ((Boolean) -> Unit)?, tabStyleProvider: (() -> TabStyle)?
    ): BaseFeedListAdapter {
        val context = fragment.requireContext()
        fun onTeaser(item: FeedItem, button: CommunityButton, adapter: BaseFeedListAdapter, section: SectionContent?, layout: Int?) {
            articleClickTracker?.invoke(item, button, section, layout)
            val teaser = item as? ArticleTeaser
            when {
                teaser != null && (button == CommunityButton.COMMENT || button == CommunityButton.COMMENTS) -> openComments(fragment, teaser)
                teaser != null && button == CommunityButton.SHARE -> shareTeaser(teaser)
                else -> handleArticleClickEvent(fragment, item, categoriesModel, adapter.currentList, position)
            }
        }
        return ArticlesAdapter(
            getAdStateManager = { adStateManager },
            context = context,
            articleCallback = { item, button, adapter, layout -> onTeaser(item, button, adapter, null, layout) },
            menuCallback = { item, anchor -> anchor?.let { showOptionsMenu(it, item) } },
            unityAdListener = adListener,
            subcategoryCallback = subcategoryCallback,
            sliderArticleCallback = { item, button, adapter, section ->
                onSliderItemClick?.invoke(item, section, section?.items?.indexOf(item) ?: adapter.currentList.indexOf(item))
                onTeaser(item, button, adapter, section, null)
            },
            trackingCallback = onFeedItemAction,
            stickyAdParent = stickyAdPanel,
            isFront = isFrontCategory ?: { false },
            isShowContentSourceMarkers = false,
            isShowTeaserNumbers = false,
            eecTrackingManager = activity?.eecTrackingManager?.get(),
            getImageFallbackColor = { color, transparent ->
                (context.applicationContext as? BaseApplication)?.getImageFallbackColor(color, transparent) ?: ""
            },
            appRecyclerViewPoolController = activity?.appRecyclerViewPoolController,
            getTabStyle = tabStyleProvider
        )
    }

    /**
     * A tap on a feed teaser: one that points to a category switches [categoriesModel] to it, else a
     * story opens in the selected tab (under the category it was listed in), a video on its video
     * page, a teaser that is only a link in the in-app browser.
     */
    fun handleArticleClickEvent(fragment: Fragment, item: FeedItem, categoriesModel: FeedViewModel?, items: List<FeedItem>?, source: String?) {
        val teaser = item as? ArticleTeaser ?: (item as? SectionItem)?.articleTeaser ?: return
        if (categoriesModel?.goToAnotherCategory(teaser) == true) return
        val storyId = teaser.id
        if (storyId.isNullOrEmpty()) {
            openInternalBrowser(teaser.link ?: teaser.url)
            return
        }
        if (teaser.isVideo()) openVideo(teaser, storyId) else openStory(teaser, storyId)
    }

    /** A video teaser's page, on its video (its feed or data address, else its story's address as openStory's, else its id). */
    private fun openVideo(teaser: ArticleTeaser, storyId: String) = overlayNavController?.navigate(R.id.video_view_dest,
        bundleOf("videoFeedUrl" to (teaser.feed ?: teaser.metadataUrl ?: teaser.shareUrl() ?: storyId),
            "categoryName" to teaser.content?.mainCategoryFullUrlPath, "categoryId" to (teaser.categoryId ?: selectedCategoryId)))

    /** A teaser's address on the site, as its share URL is built. */
    private fun ArticleTeaser.shareUrl() = activity?.storyUrlUtils?.getShareUrl(content?.url)

    /** A teaser's story, under the category it was listed in; the story screen loads it from its address, as a link's story. */
    private fun openStory(teaser: ArticleTeaser, storyId: String) = openStory(storyId, teaser.shareUrl(),
        ARG_SUB_CATEGORY to (teaser.categoryId ?: selectedCategoryId), "shouldFetch" to true)

    /** The story screen on [storyId] at [storyUrl], [args] added to its arguments: the route of both openStory paths. */
    private fun openStory(storyId: String, storyUrl: String?, vararg args: Pair<String, Any?>) =
        open(storyRoute, bundleOf(ARG_STORY_ID to storyId, "storyUrl" to storyUrl, *args))

    /** A teaser's share sheet, with its share address (the share screen reads it from MainNavViewModel). */
    private fun shareTeaser(teaser: ArticleTeaser) = activity?.mainNavViewModel?.showShareDialog(teaser.id,
        if (teaser.isVideo()) ArticleKind.VIDEO else ArticleKind.STORY, null, teaser, shareUrl = teaser.shareUrl())

    /** Reports a tap on a teaser: which one, where in its list, in which section and category. */
    override fun clickTracking(feedItem: FeedItem, button: CommunityButton, items: List<FeedItem>?, section: SectionContent?, position: Int?) {
        val teaser = feedItem as? ArticleTeaser ?: (feedItem as? SectionItem)?.articleTeaser ?: return
        activity?.unityTrackingManager?.get()?.trackTeaserClick(TeaserTrackingDetails(
            id = teaser.id, title = teaser.title, type = if (button == CommunityButton.NONE) teaser.type else button.name.lowercase(),
            position = (section?.items ?: items)?.indexOf(feedItem) ?: -1, listName = section?.title,
            category = label, isRelatedArticle = teaser.recommenderItem
        ))
    }

    /** The rating questions, as the feed's rating teaser asks for them. */
    override fun openContentRating(fragment: Fragment, contentId: String?, title: String?, subtitle: String?, positiveText: String?,
        negativeText: String?, thankYouText: String?, contentType: String, styleModel: ContentRatingStyleModel?, showDivider: Boolean) =
        openContentRating(fragment, contentId, title, subtitle, null, contentType, null, styleModel)

    /** The rating questions of an article or video, over the tab that [fragment] belongs to. */
    fun openContentRating(
        fragment: Fragment, contentId: String?, title: String?, titleHeader: String?, image: String?, contentType: String,
        channel: String?, styleModel: ContentRatingStyleModel? = null, isDataPrivacyActivityEnabled: Boolean = true
    ) = open(ratingRoute, ContentRatingFragment.arguments(contentId, title, titleHeader, image, contentType, channel,
        styleModel, isDataPrivacyActivityEnabled))

    /** Shares the story on screen; a share without a story opens nothing. */
    fun openShareDialog(fullscreen: Boolean) {
        val storyId = currentStoryId ?: return
        open(shareRoute, bundleOf(ARG_STORY_ID to storyId, ARG_FULLSCREEN to fullscreen))
    }

    /**
     * A command link goes to the app's command handlers, any other opens the screen that the selected
     * tab's graph declares for it; false when neither knows it. The callback runs once the link has been opened.
     */
    fun dispatchDeepLink(url: String, callback: (() -> Unit)? = null): Boolean {
        val activity = activity ?: return false
        if ((activity.application as MainApplication).deepLinkDispatcher.dispatch(this, activity, url) { callback?.invoke() }) return true
        val opened = deepLinkRoute.open(overlayNavController, Uri.parse(url))
        if (opened) callback?.invoke()
        return opened
    }

    /**
     * A tapped push notification or widget row (the widget's carries its widget id) names its story in
     * the intent's extras; a link handed to the activity (app link) is taken from the url first, else the intent.
     */
    fun handleDeepLinks(intent: Intent?, url: String?, isInitialLaunch: Boolean): Boolean {
        intent?.getStringExtra(PUSH_CONTENT)?.let {
            PushNotificationAction(this, it, intent.getStringExtra("${PUSH_CONTENT}_url"), intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)).invoke()
            return true
        }
        val link = url ?: intent?.dataString ?: return false
        return dispatchAndroidAppLink(link)
    }

    /**
     * The app's own links: a command link goes to the app's command handlers, an article link opens
     * its story, any other opens the screen that the selected tab's graph declares for it.
     */
    override fun dispatchAndroidAppLink(url: String?): Boolean {
        val activity = activity ?: return false
        if (url == null) return false
        return AndroidAppLinksHandler(activity.storyUrlUtils).handle(this, url) || dispatchDeepLink(url)
    }

    override fun openPushSettingsDialog() {
        val activity = activity ?: return
        OnboardingDialog().show(activity.supportFragmentManager, OnboardingDialog.TAG)
    }

    /** The rate-the-app prompt, as a bottom sheet over the activity. */
    override fun openRateDialog() {
        val activity = activity ?: return
        RateAppDialogFragment().show(activity.supportFragmentManager, RATE_DIALOG_TAG)
    }

    fun displayToastMessage(message: String) {
        Toast.makeText(activity ?: return, message, Toast.LENGTH_LONG).show()
    }

    fun displayOfflineModePrompt() {
        val context = activity ?: return
        Toast.makeText(context, R.string.offline_mode_prompt, Toast.LENGTH_LONG).show()
    }

    override fun openEmbedCategory(categoryItem: CategoryItem, isEmbedded: Boolean) =
        open(categoryRoute, bundleOf(ARG_CATEGORY_ITEM to categoryItem, ARG_EMBEDDED to isEmbedded))

    /** The share overlay for a story that a Flutter screen shares. */
    fun openMyViewShare(shareData: model.ShareData) =
        open(shareRoute, bundleOf(ARG_URL to shareData.shareUrl, ARG_STORY_ID to shareData.articleId, "title" to shareData.title))

    /** A readers' album: its photos under its title, in the selected tab. */
    override fun openAlbumPhotos(fragment: Fragment, albumItemModel: ValsaniaAlbumItemModel, categoryItem: CategoryItem?) {
        overlayNavController?.navigate(R.id.leserbuilder_channel_dest_parent, bundleOf("title" to albumItemModel.title,
            "albumId" to albumItemModel.id, "albumUrl" to albumItemModel.albumUrl, ARG_CATEGORY_ITEM to categoryItem))
    }

    /** The slideshow of [url], full screen; without one, that of the story on screen (none opens when it has no address). */
    override fun openSlideshow(url: String?, isLifestyle: Boolean) {
        val address = url ?: overlayNavController?.currentBackStackEntry?.arguments?.getString(StoryDetailsFragment.STORY_URL) ?: return
        open(app.navigation.SlideshowRouteFactory.newInstance(), bundleOf("url" to address, "isLifestyle" to isLifestyle))
    }

    override fun openLeserSlideshow(photoPosition: Int) {
        overlayNavController?.navigate(R.id.leserbuilder_slideshow_dest, bundleOf("photoPosition" to photoPosition))
    }

    /** Companion that the feed view holders read to make sure this class is loaded. */
    companion object MainScreenCompanion {
        @JvmField
        val Companion: MainScreenCompanion = this

        const val ARG_STORY_ID = "storyId"
        const val ARG_SUB_CATEGORY = "subCategory"
        const val ARG_SCROLL_POSITION = "scrollPosition"
        const val ARG_FULLSCREEN = "fullscreen"
        const val ARG_ARTICLE_ID = "articleId"
        const val ARG_URL = "url"
        const val ARG_TARGET = "target"
        const val ARG_CATEGORY_ITEM = "categoryItem"
        const val ARG_EMBEDDED = "isEmbedded"
        const val RATE_DIALOG_TAG = "RateAppDialogFragment"
        const val PUSH_CONTENT = "push_notification_content"

        /**
         * PushNotificationAction's call, compiled with default arguments ([defaults] marks those left
         * out): opens [storyId] with its source type as the click source and whether a push opened it.
         */
        @JvmStatic
        fun openStory(navigator: Navigator, storyId: String?, storyUrl: String?, source: String?, subCategory: String?, categoryId: String?,
            pushTriggered: Boolean, trackingModel: Any?, notValidTypes: String?, fallbackUrl: String?, isDialog: Boolean, scrollPos: Int,
            trackingMyView: Any?, p12: Any?, p13: Any?, sourceType: String?, embeds: Boolean, defaults: Int) {
            if (storyId.isNullOrEmpty()) return
            navigator.openStory(storyId, storyUrl, "pushTriggered" to pushTriggered, "clickSource" to sourceType)
        }
    }
}
