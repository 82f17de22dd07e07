package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.CommentLike

/** The user's likes and reactions on comments, one row per article and comment. */
@Dao
abstract class CommentLikesDao : BaseDao<CommentLike>() {
    @Query("SELECT * FROM comment_like WHERE articleId = :articleId AND commentId = :commentId LIMIT 1")
    abstract suspend fun get(articleId: String, commentId: String): CommentLike?
}
