/*
 * Room queries on the article states table, named by the shared constant. They read every row once
 * or as a Flow, observe the row for one id, and delete by id or clear the table.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ArticleStateDao : BaseDao<ArticleState>() {
    @Query("SELECT * FROM $ARTICLE_STATES_TABLE_NAME")
    abstract suspend fun get(): List<ArticleState>

    @Query("SELECT * FROM $ARTICLE_STATES_TABLE_NAME")
    abstract fun getFlow(): Flow<List<ArticleState>>

    /**
     * Filters on the same id column as deleteById, so one id addresses the same state row for
     * reading and for deleting.
     */
    @Query("SELECT * FROM $ARTICLE_STATES_TABLE_NAME where id=:articleId")
    abstract fun getSateById(articleId: String): Flow<ArticleState>

    @Query("DELETE FROM $ARTICLE_STATES_TABLE_NAME WHERE id =:id")
    abstract suspend fun deleteById(id: String)

    @Query("DELETE FROM $ARTICLE_STATES_TABLE_NAME")
    abstract suspend fun deleteAll()
}
