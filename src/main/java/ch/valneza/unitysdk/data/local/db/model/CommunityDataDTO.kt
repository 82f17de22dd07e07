package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ch.valneza.unitysdk.data.local.db.dao.TABLE_NAME_COMMUNITY_DATA

/**
 * An article's community counts as the feed delivered them (number strings), kept per article and
 * tagged with the feed category they came with, so that a category's rows can be replaced at once.
 */
@Entity(
    tableName = TABLE_NAME_COMMUNITY_DATA,
    indices = [Index("categoryId"), Index("articleId", unique = true)]
)
data class CommunityDataDTO(
    @PrimaryKey
    @ColumnInfo(name = "articleId")
    val articleId: String,
    @ColumnInfo(name = "categoryId")
    val categoryId: String? = null,
    @ColumnInfo(name = "shares")
    val shares: String? = null,
    @ColumnInfo(name = "comments")
    val comments: String? = null,
    @ColumnInfo(name = "contentRatings")
    val contentRatings: String? = null
)
