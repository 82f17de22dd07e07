/*
 * Room queries on the article_share table: all shares as a Flow or as a one-shot list, shares with
 * a given id as a Flow, and deletion by id or of every row.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ArticleSharesDao : BaseDao<ArticleShare>() {
    @Query("SELECT * FROM article_share")
    abstract fun getSharesFlow(): Flow<List<ArticleShare>>

    /**
     * Returns a single snapshot, whereas getSharesFlow keeps emitting after each change.
     */
    @Query("SELECT * FROM article_share")
    abstract suspend fun getShares(): List<ArticleShare>

    @Query("SELECT * FROM article_share WHERE id =:articleId")
    abstract fun geSharesById(articleId: String): Flow<List<ArticleShare>>

    @Query("DELETE FROM article_share WHERE id =:id")
    abstract suspend fun deleteById(id: String)

    @Query("DELETE FROM article_share")
    abstract suspend fun deleteAll()
}
