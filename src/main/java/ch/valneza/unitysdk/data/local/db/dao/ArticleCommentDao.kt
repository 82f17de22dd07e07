package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleComment
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ArticleCommentDao : BaseDao<ArticleComment>() {

    @Query("SELECT * FROM user_comments")
    abstract fun getCommentsFlow(): Flow<List<ArticleComment>>

    /**
     * Room re-runs this on any change to user_comments, not only to this article's rows.
     */
    @Query("SELECT * FROM user_comments WHERE articleId =:articleId")
    abstract fun getCommentsById(articleId : String): Flow<List<ArticleComment>>

    /**
     * Removes every comment of that article, not a single comment.
     */
    @Query("DELETE FROM user_comments WHERE articleId =:id")
    abstract suspend fun deleteById(id: String)

    @Query("DELETE FROM user_comments")
    abstract suspend fun deleteAll()
}
