package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * An article the user commented on, with the time in milliseconds.
 */
@Entity(tableName = "article_comments", indices = [Index("id", unique = true)])
data class ArticleComment(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "commentAt")
    val commentAt: Long? = null
)
