/*
 * Opens the all-comments screen for the article currently held by the activity's view model, then
 * records a comment interaction for tracking. Every argument is read from the view model's share
 * data at call time, so missing share data yields nulls and false flags instead of an error. The
 * fromActionBar flag decides both the inverted boolean passed to the navigator and the tracked
 * source.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity
import ch.valneza.unity.sdk.model.extensions.getArticleAuthor
import ch.valneza.unity.sdk.model.extensions.is20minLifestyle
import ch.valneza.unity.ui.misc.extensions.model.isHighCommentRisk
import ch.valneza.unity.ui.misc.extensions.model.isLifestyle

class OpenCommentsAction(
    private val activity: MainActivity,
    private val fromActionBar: Boolean
) : () -> Unit {
    override fun invoke() {
        val argNavigator = activity.navigator.get()
        val argNavController = activity.navController.value
        val argStoryId = activity.arcViewModel.storyId
        val argArticleTitle = activity.arcViewModel.storyTitle
        val argArticleCommentCount = activity.arcViewModel.commentsCount
        val argUrl = activity.arcViewModel.shareData?.getArticleContent()?.url
        val videoStory = activity.arcViewModel.videoStory
        val storyFullUrlPath =
            activity.arcViewModel.shareData?.getArticleContent()?.mainCategoryFullUrlPath
        // Comparing with true turns a missing article into false instead of null.
        val highCommentRisk = activity.arcViewModel.shareData?.getArticleContent()?.isHighCommentRisk() == true
        val storyDatePublished = activity.arcViewModel.shareData?.getArticleContent()?.published
        val type = activity.arcViewModel.shareData?.getType()
        val authorName =
            activity.arcViewModel.shareData?.getArticleContent()?.authors?.getArticleAuthor()
        // Counts as lifestyle if either the article or the teaser qualifies; with no share data,
        // both sides are false.
        val is20minLifestyle = activity.arcViewModel.shareData?.article?.is20minLifestyle() == true ||
            activity.arcViewModel.shareData?.teaser?.isLifestyle() == true

        // The fourth argument is fixed to true, and the fourteenth is the negation of
        // fromActionBar.
        argNavigator.openAllComments(
            argNavController,
            argStoryId,
            argArticleTitle,
            true,
            argArticleCommentCount,
            argUrl,
            videoStory,
            storyFullUrlPath,
            highCommentRisk,
            storyDatePublished,
            type,
            authorName,
            is20minLifestyle,
            !fromActionBar,
            mainCategory = activity.arcViewModel.shareData?.article?.content?.meta?.mainCategory,
            mainCategoryName = activity.arcViewModel.shareData?.article?.content?.meta?.mainCategoryName,
        )
        // Tracking runs after navigation; the source is the literal "actionbar" when opened from
        // the action bar, otherwise the view model's interaction source.
        activity.unityTrackingManager.get().trackArticleInteraction(
            action = "comment",
            article = activity.arcViewModel.shareData?.article,
            teaser = activity.arcViewModel.shareData?.teaser,
            source = if (fromActionBar) "actionbar" else activity.arcViewModel.interactionSource,
            channel = activity.arcViewModel.shareData?.channelUnity
        )
    }
}
