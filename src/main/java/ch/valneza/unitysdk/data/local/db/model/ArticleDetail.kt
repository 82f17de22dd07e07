package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A story as last loaded, serialized in [article], keyed by the story id.
 */
@Entity(tableName = "article_detail", indices = [Index("timestamp")])
data class ArticleDetail(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val storyId: String,
    @ColumnInfo(name = "contentUpdated")
    val updated: String? = null,
    @ColumnInfo(name = "categoryId")
    val id: String? = null,
    @ColumnInfo(name = "detail")
    val article: String? = null,
    @ColumnInfo(name = "timestamp")
    var timestamp: Long = System.currentTimeMillis()
)
