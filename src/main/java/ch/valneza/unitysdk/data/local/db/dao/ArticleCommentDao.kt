/*
 * Room queries on the article_comments table. Two of them observe rows, all rows or those with a
 * given id, as Flows that emit again when the table changes. The other two delete rows, either by
 * id or all at once.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleComment
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ArticleCommentDao : BaseDao<ArticleComment>() {

    @Query("SELECT * FROM article_comments")
    abstract fun getCommentsFlow(): Flow<List<ArticleComment>>

    /**
     * Room re-runs this on any change to article_comments, not only to this article's rows.
     */
    @Query("SELECT * FROM article_comments WHERE id =:articleId")
    abstract fun getCommentsById(articleId : String): Flow<List<ArticleComment>>

    /**
     * Matches the same id column that getCommentsById filters on, so every row returned there is
     * removed here.
     */
    @Query("DELETE FROM article_comments WHERE id =:id")
    abstract suspend fun deleteById(id: String)

    @Query("DELETE FROM article_comments")
    abstract suspend fun deleteAll()
}
