package ch.valneza.unitystory.misc.events

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus

/** What a story page asks of its screen: open authors, videos, slideshows, links and images, and track. */
interface UnityArticleEventsHandler {
    fun openAuthorScreen(name: String, jobTitle: String, authorId: String)

    fun playVideoById(inlineCallback: (Boolean) -> Unit, embedCode: String?, autoPlay: Boolean, channelId: String?)

    fun onHtmlLoaded()

    fun openSlideShow()

    fun openWebsiteUrl(isDiffRoot: Boolean, url: String?, isVendorLink: Boolean?, article: UnityArticle?)

    fun trackInfoboxButtonClick(buttonName: String?, article: UnityArticle?, title: String)

    fun isViewHidden(): Boolean

    fun playVideo(url: String?, show: Boolean)

    fun openImage(image: Image?)

    fun setRelatedArticleAdapter(view: RecyclerView)

    fun getArticleCommunityData(article: UnityArticle): LiveData<StoryCommunityStatus>
}
