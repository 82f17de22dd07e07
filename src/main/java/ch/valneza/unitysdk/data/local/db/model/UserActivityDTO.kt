/*
 * Maps the user-activity table, which holds likes, read articles and bookmarks each as a single
 * text column.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
        tableName = "user-activity"
)
data class UserActivityDTO(

        @ColumnInfo(name = "likes")
        val likes: String,

        @ColumnInfo(name = "readArticles")
        val readArticles: String,

        @ColumnInfo(name = "bookmarks")
        var bookmarks: String
)
