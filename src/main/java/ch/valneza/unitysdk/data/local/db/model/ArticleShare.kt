package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * An article the user shared, with the time in milliseconds.
 */
@Entity(tableName = "article_share", indices = [Index("id", unique = true)])
data class ArticleShare(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "shareAt")
    val shareAt: Long? = null
)
