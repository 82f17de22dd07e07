/*
 * Room entity for table article_rating, one row per ratingId, recording its metaDataId,
 * questionId, whether a vote was cast and a creation Date; Room needs a type converter to store
 * the Date.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity(tableName = "article_rating",
        indices = [
            Index("ratingId", unique=true),
            Index("metaDataId")
        ])
/**
 * metaDataId has a non-unique index, so many ratings can share one metaDataId; Serializable lets a
 * whole row be passed as one object.
 */
data class ArticleRatingDTO(
    @ColumnInfo(name = "metaDataId")
    var metaDataId: String,

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "ratingId")
    var ratingId: String,

    @ColumnInfo(name = "questionId")
    var questionId: String,

    @ColumnInfo(name = "hasVoted")
    var hasVoted: Boolean,

    @ColumnInfo(name = "creationDate")
    var creationDate: Date
) : Serializable
