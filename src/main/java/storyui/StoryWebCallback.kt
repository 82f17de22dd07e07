package storyui

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.utils.FirebasePerformanceHelper
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import timber.log.Timber

/**
 * What the story page asks of the story screen: videos (by embed code through the story's video
 * view model, by URL in the browser), links, the related articles list, tracking, and the
 * community status of the story, the slideshow of the story's images. The tree has no author
 * route for the story screen; that request is tracked and logged.
 */
class StoryWebCallback(private val fragment: StoryDetailsFragment) : UnityArticleEventsHandler {

    private val article: UnityArticle?
        get() = fragment.viewModel.articleData.value?.data?.unityArticle

    override fun openAuthorScreen(name: String, jobTitle: String, authorId: String) {
        fragment.trackingManager.trackArticleInteraction(
            "author", article, target = authorId, channelUnity = fragment.storyTrackModel()?.channelUnity
        )
        Timber.d("author %s asked for, no author screen", authorId)
    }

    override fun playVideoById(inlineCallback: (Boolean) -> Unit, embedCode: String?, autoPlay: Boolean, channelId: String?) {
        fragment.storyVideoViewModel.onVideoClick(inlineCallback, embedCode, autoPlay, channelId)
    }

    /** Ends the open-article trace and hides the progress bar once the page has loaded. */
    override fun onHtmlLoaded() {
        FirebasePerformanceHelper.stopOpenArticleTrace()
        if (fragment.view != null) fragment.binding.insProgressBar.root.visibility = android.view.View.GONE
    }

    override fun openSlideShow() {
        fragment.trackingManager.trackArticleInteraction("slideshow", article)
        // As the screen's error fallback does: without the story's address no slideshow opens.
        fragment.arguments?.getString(StoryDetailsFragment.STORY_URL)?.let { fragment.navigator.openSlideshow(it, fragment.isLifestyle()) }
    }

    override fun openWebsiteUrl(isDiffRoot: Boolean, url: String?, isVendorLink: Boolean?, article: UnityArticle?) {
        if (fragment.isAdded) fragment.openUrl(url, isDiffRoot, isVendorLink == true)
    }

    override fun trackInfoboxButtonClick(buttonName: String?, article: UnityArticle?, title: String) {
        fragment.trackingManager.trackArticleInteraction("infobox_click", article ?: this.article, target = buttonName)
    }

    override fun isViewHidden(): Boolean = fragment.isHidden

    override fun playVideo(url: String?, show: Boolean) {
        if (show && fragment.isAdded) fragment.openUrl(url)
    }

    override fun openImage(image: Image?) {
    }

    /** The page's related articles list, whose feed adapter the screen tracks clicks through. */
    override fun setRelatedArticleAdapter(view: RecyclerView) {
        fragment.recyclerView = view
    }

    /** Throws NullPointerException when the article has no id. */
    override fun getArticleCommunityData(article: UnityArticle): LiveData<StoryCommunityStatus> =
        fragment.dbLiveDataUtils.getCommunityWithContentRating(article.id!!)
}
