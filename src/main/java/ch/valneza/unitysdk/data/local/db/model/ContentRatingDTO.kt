package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * The user's vote on one rating question of a content item ([metaDataId]); [hasVoted] true is a
 * thumbs up, false a thumbs down.
 */
@Entity(
    tableName = "content_rating",
    indices = [Index("ratingId", unique = true), Index("metaDataId")]
)
data class ContentRatingDTO(
    @ColumnInfo(name = "metaDataId")
    var metaDataId: String,
    @PrimaryKey
    @ColumnInfo(name = "ratingId")
    var ratingId: String,
    @ColumnInfo(name = "questionId")
    var questionId: String,
    @ColumnInfo(name = "hasVoted")
    var hasVoted: Boolean,
    @ColumnInfo(name = "creationDate")
    var creationDate: Date = Date()
) : Serializable
