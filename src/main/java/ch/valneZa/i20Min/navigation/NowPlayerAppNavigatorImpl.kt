package ch.valneZa.i20Min.navigation

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.factory.Navigator
import article.ArticleKind
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneZa.i20Min.nowPlayer.domain.model.navigation.NowRateData
import ch.valneZa.i20Min.nowPlayer.ui.fragments.ANowFullPlayerFragmentArgs
import ch.valneZa.i20Min.nowPlayer.ui.fragments.interraction.ANowContentRatingFragment
import ch.valneZa.i20Min.nowPlayer.ui.fragments.interraction.ANowContentRatingFragmentArgs
import ch.valneZa.i20Min.nowPlayer.ui.navigation.NowPlayerAppNavigator
import ch.valneZa.i20Min.ui.share.ShareNowPlayerDialogFragment
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NewPlayerFeedItem
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.model.ContentRatingType
import ch.valneza.unitystory.misc.extensions.hideSystemUI
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The Now player's way out to the rest of the app, one per MainActivity: the full-screen player on
 * the selected tab's graph, and its story, comments, rating and link screens through the
 * activity's [navigator]; sharing through the activity's share sheet.
 */
class NowPlayerAppNavigatorImpl(
    private val activity: MainActivity,
    private val navigator: Navigator,
    private val trackingManager: UnityTrackingManager
) : NowPlayerAppNavigator {

    /** A sheet over the full-screen player closed: the player takes the whole screen again. */
    override fun dialogCollapsedCallback(isNowA: Boolean) {
        if (isNowA) activity.hideSystemUI()
    }

    override fun goPrevCategory() = navigator.goPrevCategory()

    override fun openComments(
        fragment: Fragment, teaser: NewPlayerFeedItem, fullscreen: Boolean, isNowA: Boolean, onDismiss: (() -> Unit)?,
        bottomFragmentManager: FragmentManager?, containerViewId: Int?, closeCallback: (() -> Unit)?,
        commentCallback: ((String) -> Unit)?
    ) {
        val article = (teaser as? NewPageFeedItem)?.videoArticle ?: return
        navigator.openAllComments(null, article.id, article.content?.meta?.teaser?.default?.title, false,
            article.content?.meta?.clientdata?.community?.comments?.toIntOrNull() ?: 0, article.content?.meta?.url, true,
            article.content?.meta?.mainCategoryFullUrlPath ?: teaser.mainCategoryFullUrlPath, article.content?.meta?.settings?.highCommentRisk.toBoolean(),
            article.content?.meta?.published, article.type, null)
    }

    override fun openNowStoryDetailsDialog(
        storyId: String, url: String, channelUnity: String?, mainCategoryFullUrlPath: String?, fullscreen: Boolean,
        onDismiss: (() -> Unit)?, bottomFragmentManager: FragmentManager?, containerViewId: Int?, closeCallback: (() -> Unit)?
    ) {
        if (storyId.isNotEmpty()) navigator.openStoryById(storyId, channelUnity) else navigator.openInternalBrowser(url)
    }

    override fun openContentRating(
        fragment: Fragment, teaser: NewPlayerFeedItem, positionPage: String?, channelUnity: String?, fullscreen: Boolean,
        onDismiss: (() -> Unit)?
    ) = openRating(fragment, teaser, channelUnity)

    override fun openContentRatingA(
        fragment: Fragment, teaser: NewPlayerFeedItem, positionPage: String?, channelUnity: String?, onDismiss: (() -> Unit)?,
        bottomFragmentManager: FragmentManager?, containerViewId: Int?, closeCallback: (() -> Unit)?,
        rateCallback: ((metaDataID: String) -> Unit?)?
    ) {
        val item = teaser as? NewPageFeedItem
        if (item == null || bottomFragmentManager == null || containerViewId == null) return openRating(fragment, teaser, channelUnity)
        // As the My View rating: the sheet in the player's own container, reporting a rating back.
        val id = item.id ?: item.videoArticle?.id.orEmpty()
        val rating = ANowContentRatingFragment()
        rating.rateCallback = { rateCallback?.invoke(it.orEmpty()) }
        rating.arguments = ANowContentRatingFragmentArgs.Builder(NowRateData(id, id, ContentRatingType.VIDEO.type,
            item.videoArticle?.content?.meta?.teaser?.default?.title, positionPage = positionPage, channelUnity = channelUnity,
            videoId = id, imageUrl = item.thumbImage)).build().toBundle()
        bottomFragmentManager.beginTransaction().replace(containerViewId, rating).commitNow()
        // The player's sheet that holds the container opens over the player once it is laid out with the rating's questions.
        generateSequence(fragment.view?.findViewById<View>(containerViewId)) { it.parent as? View }
            .firstOrNull { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is BottomSheetBehavior }
            ?.let { sheet -> rating.viewModel.ratingData.observe(rating.viewLifecycleOwner) {
                sheet.doOnLayout { BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED } } }
    }

    private fun openRating(fragment: Fragment, teaser: NewPlayerFeedItem, channelUnity: String?) {
        val item = teaser as? NewPageFeedItem ?: return
        val article = item.videoArticle
        navigator.openContentRating(fragment, article?.id ?: item.id, article?.content?.meta?.teaser?.default?.title, null,
            item.thumbImage, ContentRatingType.VIDEO.type, channelUnity)
    }

    /** The share sheet of the Now player over the player, filled with the page's video and its address on the site through the activity's share model. */
    override fun openShare(fragment: Fragment, teaser: NewPlayerFeedItem, channelUnity: String?, positionPage: String?, isNowA: Boolean) {
        val item = teaser as? NewPageFeedItem ?: return
        activity.mainNavViewModel.showShareDialog(item.id, ArticleKind.VIDEO, item.videoArticle, null, channel = channelUnity,
            position = positionPage, mainCategoryFullUrlPath = item.mainCategoryFullUrlPath, showOnBoarding = false, isNow = true,
            shareUrl = activity.storyUrlUtils.getShareUrl(item.videoArticle?.content?.meta?.url))
        ShareNowPlayerDialogFragment().show(fragment.childFragmentManager, "ShareNowPlayerDialogFragment")
    }

    override fun openNowLinkDialog(url: String, onDismiss: (() -> Unit)?) {
        navigator.openInternalBrowser(url)
        onDismiss?.invoke()
    }

    override fun trackOpenNowVideo(
        eventName: String, feedsList: List<FeedItem>?, teaser: NewPageFeedItem, positionPage: String, isShortVideo: Boolean,
        isNow2: Boolean
    ) {
        teaser.videoArticle?.let { trackingManager.trackVideo(it) }
    }

    /**
     * Opens the full-screen player over the selected tab, on the feed at [feedUrl]. The Now tab asks
     * from its onResume, while its own transaction is still being committed, so the navigation is
     * posted to run after it.
     */
    override fun openNowFullPlayerA(feedUrl: String, categoryItem: CategoryItem, clickSource: String?) {
        trackVisitNow(categoryItem.categoryId, clickSource)
        val args = ANowFullPlayerFragmentArgs.Builder(feedUrl, categoryItem).setClickSource(clickSource).build()
        val controller = navigator.overlayNavController ?: return
        activity.window.decorView.post { controller.navigate(R.id.now_full_player_dest_a, args.toBundle()) }
    }

    override fun trackVisitNow(categoryId: String?, clickSource: String?) =
        trackingManager.trackNavigation(clickSource, "now", categoryId)
}
