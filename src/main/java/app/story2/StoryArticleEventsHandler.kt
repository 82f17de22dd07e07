/*
 * Implements the article library's event callbacks for StoryDetailsFragment, forwarding each event
 * to the fragment's navigator, view models, tracking helpers and resources. Share data from
 * arcViewModel supplies the article and channel for tracking and navigation. That data may be
 * null, in which case tracking either skips the event or receives nulls. Related articles are
 * attached only to a fragment that is added and is not showing embeds.
 */
package app.story2

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.story.decoration.LifestyleSpacingDecoration
import app.story.decoration.RelatedArticleSpacingDecoration
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneZa.i20Min.utils.FirebasePerformanceHelper
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler

class StoryArticleEventsHandler(
    private val fragment: StoryDetailsFragment,
) : UnityArticleEventsHandler {
    override fun openAuthorScreen(name: String, jobTitle: String, authorId: String) {
        // Read once, so tracking and navigation use the same snapshot. Without an article the
        // author click goes untracked, but the page still opens.
        val shareData = fragment.arcViewModel.shareData
        shareData?.article?.let { article ->
            fragment.trackingManager.trackAuthorClick(article, name, jobTitle)
        }

        fragment.navigator.openAuthorDetailsPage(
            authorId,
            fragment.colorScheme,
            false,
            shareData?.channelUnity,
            shareData?.article
        )
    }

    override fun playVideoById(
        inlineCallback: (Boolean) -> Unit,
        embedCode: String?,
        autoPlay: Boolean,
        channelId: String?
    ) {
        // Both the video view model and CIM tracking receive the embed code. The article id and
        // category path are null when share data is missing.
        fragment.storyVideoViewModel.onVideoClick(inlineCallback, embedCode, autoPlay, channelId)
        fragment.trackCIM.get().trackVideoPlay(
            fragment.arcViewModel.shareData?.article?.id,
            fragment.arcViewModel.shareData?.article?.content?.meta?.mainCategoryFullUrlPath,
            embedCode
        )
    }

    override fun onHtmlLoaded() {
        FirebasePerformanceHelper.stopOpenArticleTrace()
    }

    override fun openSlideShow() {
        fragment.navigator.openSlideshow(isLifestyle = fragment.isLifestyle())
    }

    override fun openWebsiteUrl(
        isDiffRoot: Boolean,
        url: String?,
        isVendorLink: Boolean?,
        article: UnityArticle?
    ) {
        // A null isVendorLink counts as false, and the article argument is not used.
        fragment.openUrl(url, isDiffRoot, isVendorLink == true)
    }

    override fun trackInfoboxButtonClick(
        buttonName: String?,
        article: UnityArticle?,
        title: String
    ) {
        fragment.trackingManager.trackInfoboxClick(buttonName, article, title)
    }

    override fun isViewHidden() =
        fragment.isHidden

    override fun playVideo(url: String?, show: Boolean) {
        // The category id comes from the fragment arguments and may be null. Tracking passes no
        // embed code for URL-based playback.
        fragment.navigator.playVideo(url, show, null, fragment.arguments?.getString("categoryId"))
        fragment.trackCIM.get().trackVideoPlay(
            fragment.arcViewModel.shareData?.article?.id,
            fragment.arcViewModel.shareData?.article?.content?.meta?.mainCategoryFullUrlPath,
            null
        )
    }

    override fun openImage(image: Image?) {
    }

    override fun setRelatedArticleAdapter(view: RecyclerView) {
        if (!fragment.isAdded) return
        // An embeds argument equal to true leaves the RecyclerView untouched.
        if (fragment.arguments?.get("embeds") == true) return

        fragment.relatedArticlesRecyclerView = view
        view.adapter = fragment.relatedArticlesAdapter

        // Lifestyle articles use the recommender spacing, while others use padding_8 for both
        // regular and last items.
        if (fragment.isLifestyle())
            view.addItemDecoration(
                LifestyleSpacingDecoration(
                    fragment.resources.getDimensionPixelSize(
                        R.dimen.lifestyle_spacing_recommender
                    )
                )
            )
        else view.addItemDecoration(
            RelatedArticleSpacingDecoration(
                default = fragment.resources.getDimensionPixelSize(R.dimen.padding_8),
                lastItem = fragment.resources.getDimensionPixelSize(R.dimen.padding_8)
            )
        )
    }

    override fun getArticleCommunityData(article: UnityArticle): LiveData<StoryCommunityStatus> =
        fragment.dbLiveDataUtils.getCommunityWithContentRating(article.id!!)
}
