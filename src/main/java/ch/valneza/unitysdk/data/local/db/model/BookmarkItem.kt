/*
 * Defines the Room row for one bookmark. Because articleId is both the primary key and a unique
 * index, each article is stored at most once, and createdAt is indexed for the date-ordered
 * queries.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.io.Serializable
import java.util.Date

@Entity(
  tableName = "bookmarks",
  indices = [Index(value = ["articleId"], unique = true), Index(
    value = ["createdAt"],
    unique = false
  )],
  primaryKeys = ["articleId"]
)
/**
 * Every field has a default value, which gives a no-argument constructor, and Serializable lets
 * instances go through Java serialization.
 */
data class BookmarkItem(
  @NonNull
  @ColumnInfo(name = "articleId")
  var articleId: String = "",
  @NonNull
  @ColumnInfo(name = "createdAt")
  var createdAt: Date = Date(),
  @Nullable
  @ColumnInfo(name = "imageUrl")
  var imageUrl: String? = null,
  @NonNull
  @ColumnInfo(name = "keyword")
  var keyword: String = "",
  @Nullable
  @ColumnInfo(name = "title")
  var title: String = "",
  @Nullable
  @ColumnInfo(name = "isPremium")
  var isPremium: Boolean? = false,
  @Nullable
  @ColumnInfo(name = "type")
  var type: String? = null,
  @Nullable
  @ColumnInfo(name = "url")
  var url: String? = null,
  @Nullable
  @ColumnInfo(name = "openInNewWindow")
  var openInNewWindow: Boolean? = null
) : Serializable
