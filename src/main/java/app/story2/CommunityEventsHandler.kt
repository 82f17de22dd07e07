/*
 * Forwards the story screen's two article quick actions, share and comments, to the fragment's
 * navigation and tracking. Both handlers read the article and teaser from the fragment's
 * arcViewModel share data at the moment of the tap, so that data decides what is shared and what
 * is tracked. Sharing opens the dialog through MainNavViewModel and then logs a "share"
 * interaction. Comments open through the fragment's commentsNavigator and then log a "comment"
 * interaction. Both interactions are logged under "quickaction_article".
 */
package app.story2

import androidx.lifecycle.ViewModelProvider
import article.ArticleKind
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.extensions.is20minLifestyle
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import selvivik.MainNavViewModel

final class CommunityEventsHandler(val fragment: StoryDetailsFragment) : UnityArticleCommunityEventsHandler {

    override fun openShareDialog() {
        val shareArticle: UnityArticle? = this.fragment.arcViewModel.shareData?.article
        val articleKind: ArticleKind
        // A missing article, or one that fails is20minLifestyle(), falls back to STORY, so the
        // dialog gets a kind even when shareData is null.
        if (shareArticle != null && shareArticle.is20minLifestyle()) {
            articleKind = ArticleKind.LIFESTYLE
        } else {
            articleKind = ArticleKind.STORY
        }
        // Falls back to the teaser id when the article or its id is missing
        val id: String? = this.fragment.arcViewModel.shareData?.article?.id
            ?: this.fragment.arcViewModel.shareData?.teaser?.id
        // Built with the activity as owner, so the dialog request reaches the MainNavViewModel
        // instance held at activity scope, not a fragment-scoped copy.
        val mainNavViewModel: MainNavViewModel = ViewModelProvider(this.fragment.requireActivity(), this.fragment.viewModelFactory).get(MainNavViewModel::class.java)
        val article: UnityArticle? = this.fragment.arcViewModel.shareData?.article
        val teaser: ArticleTeaser? = this.fragment.arcViewModel.shareData?.teaser
        // trackModel() is called once for each value; when it returns null, all three tracking
        // values and the tracked channel become null.
        val channelUnity: String? = this.fragment.trackModel()?.channelUnity
        val storyPositionPage: String? = this.fragment.trackModel()?.storyPositionPage
        val mainCategoryFullUrlPath: String? = this.fragment.trackModel()?.mainCategoryFullUrlPath
        // Null when the fragment has no arguments or no "categoryId" entry.
        val categoryId: String? = this.fragment.arguments?.getString("categoryId")
        mainNavViewModel.showShareDialog(id, articleKind, article, teaser, channelUnity, storyPositionPage, mainCategoryFullUrlPath, categoryId)
        val trackingManager: UnityTrackingManager = this.fragment.trackingManager
        val trackedArticle: UnityArticle? = this.fragment.arcViewModel.shareData?.article
        val trackedTeaser: ArticleTeaser? = this.fragment.arcViewModel.shareData?.teaser
        trackingManager.trackArticleInteraction("share", trackedArticle, trackedTeaser, "quickaction_article", channelUnity = this.fragment.trackModel()?.channelUnity)
    }

    override fun openStoryComments() {
        this.fragment.commentsNavigator.openStoryComments()
        val trackingManager: UnityTrackingManager = this.fragment.trackingManager
        val article: UnityArticle? = this.fragment.arcViewModel.shareData?.article
        val teaser: ArticleTeaser? = this.fragment.arcViewModel.shareData?.teaser
        trackingManager.trackArticleInteraction("comment", article, teaser, "quickaction_article", channelUnity = this.fragment.trackModel()?.channelUnity)
    }
}
