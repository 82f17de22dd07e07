/*
 * A Room row recording, per article, whether it was commented, shared or rated, stored as nullable
 * strings, plus the time the row was last updated.
 */
package ch.valneZa.i20Min.nowPlayer.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.io.Serializable
import java.util.Date

/**
 * articleId is the primary key and also a unique index, so each article has at most one row.
 */
@Entity(
    tableName = "communityNOW",
    primaryKeys = [
        "articleId",
    ],
    indices = [Index(value = ["articleId"], unique = true)]
)
data class NowCommunityDTO(
    @ColumnInfo(name = "articleId") var articleId: String,
    @ColumnInfo(name = "isCommented") var isCommented: String?,
    @ColumnInfo(name = "isShared") var isShared: String?,
    @ColumnInfo(name = "isRated") var isRated: String?,
    @ColumnInfo(name = "updated") var updated: Date?
) : Serializable
