package app.factory

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.navigation.Route
import app.notifications.OnboardingDialog
import app.overlay2.CustomOverlayHost
import app.ratenavigation.RateAppNavigator
import app.ui.CategoryNavigator
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.domain.tracking.model.MyViewSelectorTarget
import ch.valneZa.i20Min.domain.tracking.model.MyViewVideoInfo
import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment
import ch.valneZa.i20Min.ui.rating.ContentRatingFragment
import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator
import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWallNavigator
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitystory.ui.rating.ContentRatingStyleModel
import androidx.fragment.app.Fragment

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
) : CustomOverlayHost, AppNavigator, LeserReporterNavigator, CategoryNavigator, UnitySettingsNavigator,
    UnityLoginWallNavigator, RateAppNavigator {

    /** Name of the category selected in the front or video tab; null before the first one. */
    @JvmField
    var label: String? = null

    var selectedCategoryId: String? = null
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

    fun login(params: Map<String, String?>) = open(loginRoute, bundleOf(*params.toList().toTypedArray()))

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
        overlayNavController?.navigate(R.id.now_tab_dest, bundleOf(ARG_CATEGORY_ITEM to CategoryItem(categoryId = categoryId)))
    }

    fun openMyViewSelector(target: MyViewSelectorTarget) {
        overlayNavController?.navigate(R.id.fl_my_view_selector_dest, bundleOf(ARG_TARGET to target.name))
    }

    fun navigateToInterfaceSelector() = openMyViewSelector(MyViewSelectorTarget.MY_VIEW)

    fun openLoaderDialog() {
        overlayNavController?.navigate(R.id.loader_dest)
    }

    fun openUrl(url: String) = open(webRoute, bundleOf(ARG_URL to url))

    fun openCommentingRules(url: String) = openUrl(url)

    /** Opens [url] in the in-app browser; an absent or empty link opens nothing. */
    fun openInternalBrowser(url: String?) {
        if (!url.isNullOrEmpty()) openUrl(url)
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

    override fun openStoryByIdAndScrollPos(storyId: String, scrollPosition: Int) =
        open(storyRoute, bundleOf(ARG_STORY_ID to storyId, ARG_SCROLL_POSITION to scrollPosition))

    fun navigateToFullscreen(storyId: String) = open(storyRoute, bundleOf(ARG_STORY_ID to storyId, ARG_FULLSCREEN to true))

    fun navigateToArticleComments(articleId: String) = open(commentsRoute, bundleOf(ARG_ARTICLE_ID to articleId))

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
     * Opens the screen that the selected tab's graph declares for the link; false when no graph
     * knows it. The callback runs once the link has been opened.
     */
    fun dispatchDeepLink(url: String, callback: (() -> Unit)? = null): Boolean {
        val opened = deepLinkRoute.open(overlayNavController, Uri.parse(url))
        if (opened) callback?.invoke()
        return opened
    }

    /** A link handed to the activity (push, app link) is taken from the url first, else the intent. */
    fun handleDeepLinks(intent: Intent?, url: String?, isInitialLaunch: Boolean): Boolean {
        val link = url ?: intent?.dataString ?: return false
        return dispatchDeepLink(link)
    }

    override fun dispatchAndroidAppLink(url: String?): Boolean = url != null && dispatchDeepLink(url)

    override fun openPushSettingsDialog() {
        val activity = activity ?: return
        OnboardingDialog().show(activity.supportFragmentManager, OnboardingDialog.TAG)
    }

    /** The rate-the-app prompt, as a bottom sheet over the activity. */
    override fun openRateDialog() {
        val activity = activity ?: return
        RateAppDialogFragment().show(activity.supportFragmentManager, RATE_DIALOG_TAG)
    }

    fun displayOfflineModePrompt() {
        val context = activity ?: return
        Toast.makeText(context, R.string.offline_mode_prompt, Toast.LENGTH_LONG).show()
    }

    override fun openEmbedCategory(categoryItem: CategoryItem, isEmbedded: Boolean) =
        open(categoryRoute, bundleOf(ARG_CATEGORY_ITEM to categoryItem, ARG_EMBEDDED to isEmbedded))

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
    }
}
