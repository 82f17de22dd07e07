/*
 * Opens the article, comment, rating and share screens for the my-view feature. Each open method
 * builds a fragment and fills its arguments through a generated Args builder. It then checks the
 * dialog data: only when both a fragment manager and a container id are present is the fragment
 * swapped into that container; otherwise showBottomSheet wraps it in a sheet on the main activity.
 * The closure that showBottomSheet returns becomes the article screen's dialog callback, while
 * sharing is handed to the activity's navigation view model.
 */
package ch.valneZa.i20Min.navigation.myview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.navigation.model.ArticleDialogData
import ch.valneZa.i20Min.navigation.model.CommentingDialogData
import ch.valneZa.i20Min.navigation.model.RateDialogData
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneZa.i20Min.nowPlayer.ui.fragments.NowBottomSheetContainerFragment
import ch.valneZa.i20Min.nowPlayer.ui.fragments.interraction.ANowContentRatingFragment
import ch.valneZa.i20Min.nowPlayer.ui.fragments.interraction.ANowContentRatingFragmentArgs
import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment
import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragmentArgs
import ch.valneZa.i20Min.ui.share.models.ShareItem
import ch.valneZa.i20Min.ui.share.models.ShareModel
import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragment
import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragmentArgs
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneZa.i20Min.ui.story.StoryDetailsFragmentArgs
import ch.valneZa.i20Min.utils.StoryUrlUtils
import ch.valneZa.i20Min.utils.TDATrackingUtils
import ch.valneza.unity.sdk.model.extensions.getArticleAuthor

/**
 * The activity supplies the fragment manager for sheets, the visible menu item and the navigation
 * view model; the URL helper is used only for comment share links and the tracking helper only for
 * article opens.
 */
class MyViewNavigationImpl(
    private val mainActivity: MainActivity,
    private val storyUrlUtils: StoryUrlUtils,
    private val tdaTrackingUtils: TDATrackingUtils
) : MyViewNavigation {

    /**
     * Shows the fragment inside a new sheet container and returns a function that later closes
     * that same sheet instance.
     */
    fun showBottomSheet(
        fragment: Fragment,
        onDismiss: () -> Unit,
        fullscreen: Boolean
    ): (Boolean, Boolean, String?) -> Unit {
        val tagFragment = NowBottomSheetContainerFragment(fragment, onDismiss, fullscreen)
        tagFragment.show(
            mainActivity.supportFragmentManager,
            "NowBottomSheetContainerFragment.TAG"
        )
        // Only the first argument is read. When it is true, the dismiss callback is suppressed
        // before dismissing, so closing the sheet to reopen something else does not run onDismiss.
        return { shouldReopen, _, _ ->
            if (shouldReopen) {
                tagFragment.setSuppressOnDismissCallback(true)
            }
            tagFragment.dismiss()
        }
    }

    override fun openMyViewArticle(articleDialogData: ArticleDialogData) {
        val storyDetailsFragment = StoryDetailsFragment()

        // The tracking model is built for the article id with an empty list and fixed placeholder
        // values; the opened-from-news flag is true only while the front menu item is visible.
        storyDetailsFragment.arguments = StoryDetailsFragmentArgs.Builder(
            articleDialogData.data.id,
            articleDialogData.data.url,
            null,
            tdaTrackingUtils.getOpenStoryTDATrackModel(
                articleDialogData.data.id,
                emptyList(),
                "0",
                null,
                true,
                null,
                ""
            ),
            null,
            "slideshow",
            null
        )
            .setIsDialog(true)
            .setShouldFetch(true)
            .setIsOpenedFromNews(mainActivity.currentVisibleMenuItemId() == R.id.front)
            .build().toBundle()

        // Both values must be non-null for the embedded route; if either is missing, the article
        // goes into a bottom sheet instead.
        if (articleDialogData.bottomFragmentManager != null && articleDialogData.containerViewId != null) {
            storyDetailsFragment.setNow2(true)
            // reload is ignored. With no tag URL and no reopen request, closeCallback runs. With a
            // tag URL, the article is replaced by a web view and closeCallback is not run. A
            // reopen request with no tag URL does nothing.
            storyDetailsFragment.dialogCallback = { reload: Boolean, shouldReopenCommentPage: Boolean, tagUrl: String? ->
                if (shouldReopenCommentPage.not() && tagUrl.isNullOrEmpty()
                ) {
                    articleDialogData.closeCallback?.invoke()
                }
                if (!tagUrl.isNullOrEmpty()) {
                    // The web view is fullscreen, single-view and external-browser mode, and it
                    // takes the article's place in the same container.
                    val tagFragment = WebViewFragment()
                    tagFragment.arguments = WebViewFragmentArgs.Builder()
                        .setUrl(tagUrl)
                        .setInternalBrowser(false)
                        .setFullscreen(true)
                        .setSingleWebView(true)
                        .build()
                        .toBundle()

                    // Replace the child fragment
                    val childFragmentTransaction: FragmentTransaction =
                        articleDialogData.bottomFragmentManager!!.beginTransaction()
                    // The non-null assertions rely on the check above, but the fields are read
                    // again when the callback fires, so they must still be set then.
                    childFragmentTransaction.replace(articleDialogData.containerViewId!!, tagFragment)
                    childFragmentTransaction.commit()
                }
            }

            // Replace the child fragment
            val childFragmentTransaction: FragmentTransaction =
                articleDialogData.bottomFragmentManager!!.beginTransaction()
            // The transaction is committed without addToBackStack, so any fragment previously in
            // the container is not kept on the back stack.
            childFragmentTransaction.replace(articleDialogData.containerViewId!!, storyDetailsFragment)
            childFragmentTransaction.commit()
        } else {
            // The sheet's closing function becomes the article's callback, so a tag URL or reopen
            // request only dismisses the sheet here.
            storyDetailsFragment.dialogCallback =
                showBottomSheet(
                    storyDetailsFragment,
                    articleDialogData.onDismiss,
                    articleDialogData.fullscreen
                )
        }
    }


    /**
     * Returns without showing anything if the teaser is not a NewPageFeedItem or the video article
     * id is null or empty.
     */
    override fun openMyViewComment(commentDialogData: CommentingDialogData) {
        val commentPage = commentDialogData.data.teaser as? NewPageFeedItem ?: return
        val id = commentPage.videoArticle?.id
        if (id.isNullOrEmpty()) return
        // Uses the video article's category path and falls back to the page's own path when that
        // is null.
        val mainCategoryFullUrlPath = commentPage.videoArticle?.content?.meta?.mainCategoryFullUrlPath
            ?: commentPage.mainCategoryFullUrlPath
        val commentsFragment = ExtendedStoryCommentsFragment(true)
        commentsFragment.registerCommentCallback(commentDialogData.commentCallback)
        // The comment count is parsed from text and defaults to 0 when missing or not numeric
        // ("12" gives 12, "abc" gives 0); a null premium or high-risk flag counts as false.
        commentsFragment.arguments = ExtendedStoryCommentsFragmentArgs.Builder(
            id!!,
            null,
            storyUrlUtils.getShareUrl(commentPage.videoArticle?.content?.meta?.url),
            commentPage.videoArticle?.content?.meta?.settings?.commentingEnabled.toBoolean(),
            commentPage.videoArticle?.content?.meta?.clientdata?.community?.comments?.toIntOrNull()
                ?: 0,
            true,
            true,
            mainCategoryFullUrlPath,
            commentPage.videoArticle?.isPremium == true,
            commentPage.videoArticle?.isHighCommentRisk == true,
            null,
            null,
            commentPage.videoArticle?.content?.meta?.published,
            commentPage.videoArticle?.type,
            commentPage.videoArticle?.getArticleAuthor(),
            false
        )
            .build()
            .toBundle()
        if (commentDialogData.bottomFragmentManager != null && commentDialogData.containerViewId != null) {
            // Replace the child fragment
            val childFragmentTransaction: FragmentTransaction =
                commentDialogData.bottomFragmentManager!!.beginTransaction()
            childFragmentTransaction.replace(commentDialogData.containerViewId!!, commentsFragment)
            childFragmentTransaction.commit()
        } else if (commentDialogData.fullscreen) {
            // Both sheet branches pass true for fullscreen, so the sheet is fullscreen whatever
            // the flag. A null onDismiss becomes a no-op, and the returned closing function is
            // discarded.
            showBottomSheet(commentsFragment, commentDialogData.onDismiss ?: {}, commentDialogData.fullscreen)
        } else {
            showBottomSheet(commentsFragment, commentDialogData.onDismiss ?: {}, true)
        }
    }


    override fun openMyViewRate(rateDialogData: RateDialogData) {
        val containerInfoFragment = ANowContentRatingFragment()
        containerInfoFragment.setRateCallback(rateDialogData.rateCallback)
        containerInfoFragment.arguments = ANowContentRatingFragmentArgs.Builder(rateDialogData.data)
            .build()
            .toBundle()
        if (rateDialogData.bottomFragmentManager != null && rateDialogData.containerViewId != null) {
            // Replace the child fragment
            val childFragmentTransaction: FragmentTransaction =
                rateDialogData.bottomFragmentManager!!.beginTransaction()
            childFragmentTransaction.replace(rateDialogData.containerViewId!!, containerInfoFragment)
            childFragmentTransaction.commit()
        } else {
            // As with comments, the sheet is always fullscreen and its closing function is not
            // kept, so only the sheet itself can dismiss it.
            showBottomSheet(containerInfoFragment, rateDialogData.onDismiss, true)
        }
    }

    /**
     * Builds no fragment here; the share model's fields are passed to the view model's share
     * dialog with the item type fixed to VIDEO.
     */
    override fun openMyViewShare(shareModel: ShareModel) {
        mainActivity.mainNavViewModel.showShareDialog(
            shareModel.id,
            ShareItem.VIDEO,
            shareModel.article,
            shareModel.articleTeaser,
            isNow = shareModel.isNow,
            channelUnity = shareModel.channelUnity,
            positionPage = shareModel.positionPage,
            mainCategoryFullUrlPath = shareModel.mainCategoryFullUrlPath,
            categoryEntityId = shareModel.categoryId,
            false,
            categoryName = shareModel.categoryName
        )

    }

}
