/*
 * Room entity for table article_like, where each row is keyed by id and holds an optional
 * likeActivityId.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * This entity saves the id of the article´s like-activity.
 */
@Entity(tableName = "article_like",
        indices = [
            Index("id", unique=true)
        ])
/**
 * The primary key and the unique index both allow at most one row per id; likeActivityId defaults
 * to null.
 */
data class ArticleLike(
        @NonNull
        @PrimaryKey
        @ColumnInfo(name = "id")
        var id: String = "",

        @ColumnInfo(name = "likeActivityId")
        var likeActivityId: String? = null
)
