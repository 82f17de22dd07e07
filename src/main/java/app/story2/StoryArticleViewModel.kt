/*
 * Holds the current article id for the story screen and records reads and shares through the
 * activity and community repositories. setArticle, setArticleId and shareStory all overwrite
 * articleId, so later calls use whichever article was set last. A share is reported three ways: to
 * the community repository, to the activity repository, and as an anonymous story activity sent
 * through StoryRepository with a nano id.
 */
package app.story2

import androidx.lifecycle.ViewModel
import app.consent.OneTrustManager
import app.story.factory.StoryRepository
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.tmn.data.models.network.StoryActivityData
import ch.valneza.tmn.data.models.network.StoryActivityModel
import ch.valneza.tmn.data.models.network.StoryAttributes
import ch.valneza.tmn.data.models.network.StoryAttributesContent
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unity.sdk.model.data.StoryActivityType
import ch.valneza.unity.sdk.model.data.StoryActivityUpdate
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitystory.misc.util.NanoIDUtils
import tda.TdaTrackingManager

final class StoryArticleViewModel(
    val repository: StoryRepository,
    val nanoIDUtils: NanoIDUtils,
    val articleActivityRepository: ArticleActivityRepository,
    val communityRepository: CommunityRepository,
    val preferenceUtils: PreferenceUtils,
    tdaTrackingManager: TdaTrackingManager,
    val oneTrustManager: OneTrustManager
) : ViewModel() {
    @JvmField
    var articleId: String = ""

    /**
     * Records a read; anything but true from getConsent counts as no consent.
     */
    fun readArticle(article: UnityArticle): Unit {
        // Reading is only recorded with functional consent
        if (this.oneTrustManager.getConsent(OneTrustManager.ConsentCategory.FUNCTIONAL) == true) {
            val id: String? = article.id
            if (id != null) {
                this.articleActivityRepository.onArticleRead(id)
            }
        }
    }

    fun setArticle(article: UnityArticle): Unit {
        // An article without an id throws NullPointerException here, before any community data is
        // saved.
        this.articleId = article.id!!
        val community: CommunityData? = article.content?.meta?.clientdata?.community
        // Community data is stored only when content, meta, clientdata and community are all
        // present.
        if (community != null) {
            this.communityRepository.saveCommunityForArticle(this.articleId, community)
        }
    }

    fun setArticleId(id: String): Unit {
        this.articleId = id
    }

    fun shareStory(articleId: String): Unit {
        this.setArticleId(articleId)
        val storyUpdate: StoryActivityUpdate = StoryActivityUpdate(StoryActivityType.SHARE, this.articleId, null, this.preferenceUtils.tenantId.toString(), "content")
        this.communityRepository.onShareAction(this.articleId)
        this.articleActivityRepository.onShare(this.articleId)
        // Maps the update into the network model by copying its type value, story id, tenant id
        // and content type.
        val model: StoryActivityModel = StoryActivityModel(StoryActivityData(type = storyUpdate.activityType.value, attributes = StoryAttributes(content = StoryAttributesContent(storyUpdate.storyId, storyUpdate.tenantID, storyUpdate.contentType))))
        val type: StoryActivityType = storyUpdate.activityType
        // The type was set to SHARE just above, so the anonymous request is always sent;
        // StoryActivityResponseCallback discards the response.
        if (type == StoryActivityType.SHARE) {
            this.repository.storySharedAnonymous(this.nanoIDUtils.nanoID, model, StoryActivityResponseCallback())
        }
    }
}
