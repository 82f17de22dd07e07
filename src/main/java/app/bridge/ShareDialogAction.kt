/*
 * Opens the share dialog for the article or teaser held as share data in the main activity, then
 * records a share interaction. The toolbar flag decides whether onboarding is shown and which
 * source is tracked.
 */
package app.bridge

import article.ArticleKind
import ch.valneZa.i20Min.MainActivity
import ch.valneza.unity.sdk.model.extensions.is20minLifestyle
import ch.valneza.unity.ui.misc.extensions.model.isLifestyleBottomTabTeaser
import ch.valneza.unity.ui.misc.extensions.model.isVideo

class ShareDialogAction(
    private val activity: MainActivity,
    private val toolbarButtonPressed: Boolean
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // The article id is used when present, otherwise the teaser id. Onboarding is shown
            // only when the action did not come from the toolbar.
            mainNavViewModel.showShareDialog(
                articleId = arcViewModel.shareData?.article?.id ?: arcViewModel.shareData?.teaser?.id,
                articleKind = when {
                    // Checks run in order, so a teaser that is a video is classed VIDEO even if it
                    // is also lifestyle. Anything matching no check, including missing share data,
                    // is STORY.
                    arcViewModel.shareData?.teaser?.isVideo() == true -> ArticleKind.VIDEO
                    arcViewModel.shareData?.article?.is20minLifestyle() == true -> ArticleKind.LIFESTYLE
                    arcViewModel.shareData?.teaser?.isLifestyleBottomTabTeaser() == true -> ArticleKind.LIFESTYLE
                    else -> ArticleKind.STORY
                },
                article = arcViewModel.shareData?.article,
                teaser = arcViewModel.shareData?.teaser,
                channel = arcViewModel.shareData?.channelUnity,
                position = arcViewModel.shareData?.positionPage,
                mainCategoryFullUrlPath = arcViewModel.shareData?.mainCategoryFullUrlPath,
                category = arcViewModel.shareData?.teaser?.category,
                sharingRootViewId = navigator.get().shareExtensionsRootViewId,
                showOnBoarding = toolbarButtonPressed.not()
            )
            // Tracks the share-interaction for Unity
            unityTrackingManager.get().trackArticleInteraction(
                action = "share",
                article = arcViewModel.shareData?.article,
                teaser = arcViewModel.shareData?.teaser,
                source = if (toolbarButtonPressed) "actionbar" else arcViewModel.interactionSource,
                channel = arcViewModel.shareData?.channelUnity
            )
        }
    }
}
