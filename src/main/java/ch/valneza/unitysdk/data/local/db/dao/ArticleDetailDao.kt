package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail

@Dao
abstract class ArticleDetailDao : BaseDao<ArticleDetail>() {

    @Query("SELECT * FROM article_detail WHERE id = :storyId LIMIT 1")
    abstract suspend fun getById(storyId: String): ArticleDetail?

    /**
     * Stamps the current time, so that the oldest stories can be found by timestamp.
     */
    suspend fun save(detail: ArticleDetail) {
        detail.timestamp = System.currentTimeMillis()
        insert(detail)
    }

    @Query("DELETE FROM article_detail")
    abstract suspend fun deleteAll()
}
