package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import java.util.concurrent.ConcurrentHashMap

/**
 * The serialized stories of this session, by story id, so that reopening a story needs no
 * database read.
 */
class InMemoryArticleDetailsStorage {
    private val articles = ConcurrentHashMap<String, String>()

    fun getArticle(storyId: String): String? = articles[storyId]

    /**
     * A detail without a serialized story is not kept.
     */
    fun putArticle(storyId: String, detail: ArticleDetail) {
        detail.article?.let { articles[storyId] = it }
    }

    fun clear() = articles.clear()

    fun deleteArticles() = clear()
}
