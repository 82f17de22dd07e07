package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * An article the user read, with the time in milliseconds.
 */
@Entity(tableName = "article_state", indices = [Index("id", unique = true)])
data class ArticleState(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "readAt")
    val readAt: Long? = null
)
