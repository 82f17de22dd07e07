package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The user's like or reaction on one comment of an article, with the id of the like activity.
 */
@Entity(
    tableName = "comment_like",
    primaryKeys = ["articleId", "commentId"],
    indices = [Index(value = ["articleId", "commentId"], unique = true)]
)
data class CommentLike(
    @ColumnInfo(name = "articleId")
    val articleId: String,
    @ColumnInfo(name = "commentId")
    val commentId: String,
    @ColumnInfo(name = "likeActivityId")
    val likeActivityId: String? = null,
    @ColumnInfo(name = "likes")
    val likes: String? = null,
    @ColumnInfo(name = "isLiked")
    val isLiked: Boolean = false,
    @ColumnInfo(name = "reaction")
    val reaction: String? = null,
    @ColumnInfo(name = "reactionId")
    val reactionId: String? = null
)
