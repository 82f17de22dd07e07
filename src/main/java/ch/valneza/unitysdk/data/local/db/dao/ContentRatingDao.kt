/*
 * Room queries on the content_rating table, mostly keyed by metaDataId. The Flows list ratings
 * from oldest to newest. getRatingsForContent takes the newest 25 inside a 31-day window. Other
 * calls count all rows, find the oldest row, fetch one rating by ratingId, and delete by
 * metaDataId or by entity.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ContentRatingDao : BaseDao<ContentRatingDTO>() {
    /**
     * Sorts by ascending creationDate, so the oldest comes first, the reverse of
     * getRatingsForContent.
     */
    @Query(
        "SELECT * FROM content_rating WHERE metaDataId = :metaDataId ORDER BY creationDate ASC"
    )
    abstract fun getListFlow(metaDataId: String): Flow<List<ContentRatingDTO>>

    /**
     * Ratings for several ids come back merged in one list sorted by creationDate, not grouped by
     * id.
     */
    @Query(
        "SELECT * FROM content_rating WHERE metaDataId IN (:metaDataIds) ORDER BY creationDate ASC"
    )
    abstract fun getListFlow(metaDataIds: List<String>): Flow<List<ContentRatingDTO>>

    @Query("SELECT * FROM content_rating WHERE ratingId =:ratingId")
    abstract suspend fun get(ratingId: String): ContentRatingDTO?

    @Query("DELETE FROM content_rating WHERE metaDataId =:metaDataId")
    abstract suspend fun deleteByMetaDataId(metaDataId: String)

    /**
     * Room's Delete matches the row by the entity's primary key, not by comparing every field.
     */
    @Delete
    abstract suspend fun delete(item: ContentRatingDTO)

    // Select all ratings for a specific article that are not older than 31 days
    @Query(
        "SELECT * FROM content_rating " +
                "WHERE metaDataId = :metaDataId " +
                "AND creationDate > strftime('%s', 'now') - 3600 * 24 * 31" +
                " ORDER BY creationDate DESC LIMIT 25"
    )
    /**
     * strftime('%s') gives epoch seconds, so the window only holds if creationDate is stored in
     * seconds; 31 days is 2,678,400 s. Newest 25 first.
     */
    abstract suspend fun getRatingsForContent(metaDataId: String): List<ContentRatingDTO>

    /**
     * Counts rows across all metaDataIds, not for a single article.
     */
    @Query("SELECT COUNT(*) FROM content_rating")
    abstract suspend fun getRowCount(): Int

    /**
     * Returns the row with the smallest creationDate in the whole table, or null when the table is
     * empty.
     */
    @Query("SELECT * FROM content_rating ORDER BY creationDate ASC LIMIT 1")
    abstract suspend fun getOldestEntry(): ContentRatingDTO?
}
