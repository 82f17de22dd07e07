package app.unity.factories

import ch.valneza.unity.sdk.model.data.ArticleContent
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The repository behind the app's internal analytics (handed to InternalAnalyticsTracker by
 * AnalyticsTrackerFactory): it also serves the lists built from what readers consumed (the reading
 * history and most-consumed articles) that ArticleTeaserRepository turns into teasers.
 */
class AnalyticsRepository {
    private val client by lazy { OkHttpClient() }

    /** One page of consumed articles at [url] (null without a URL); request errors reach the collector. */
    fun getIxteTro(url: String?, headers: Map<String, String>?): Flow<IxteTroContent?> = flow {
        if (url.isNullOrEmpty()) return@flow emit(null)
        val request = Request.Builder().url(url).apply { headers.orEmpty().forEach { (k, v) -> header(k, v) } }.build()
        val body = client.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            response.body?.string()
        }
        emit(body?.let { Gson().fromJson(it, IxteTroContent::class.java) })
    }

    /** A page of consumed articles and the link of the next page. */
    class IxteTroContent(val items: List<Item>? = null, val nextLink: String? = null)

    /** One consumed article with its community counts (as delivered, in text). */
    class Item(
        val contentId: String? = null,
        val tenantId: String? = null,
        val type: String? = null,
        val title: String? = null,
        val titleHeader: String? = null,
        val url: String? = null,
        val image: ArticleContent.Image? = null,
        val lead: String? = null,
        val duration: String? = null,
        val likesEnabled: Boolean? = null,
        val commentingEnabled: Boolean? = null,
        val openInNewWindow: Boolean? = null,
        val contentRatingsCount: String? = null,
        val commentsCount: String? = null,
        val sharesCount: String? = null,
    )
}
