/*
 * Room access to the communityNOW table that reads the one row for an articleId, or null, and
 * deletes rows updated before a given date. Rows with a null updated value never match that
 * delete.
 */
package ch.valneZa.i20Min.nowPlayer.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneZa.i20Min.nowPlayer.data.local.db.model.NowCommunityDTO
import ch.valneza.unitysdk.data.local.db.dao.BaseDao
import java.util.Date

@Dao
abstract class NowCommunityDao : BaseDao<NowCommunityDTO>() {

    @Query("SELECT * FROM communityNOW WHERE communityNOW.articleId = :articleId")
    abstract suspend fun get(articleId: String): NowCommunityDTO?

    @Query("DELETE FROM communityNOW WHERE communityNOW.updated < :date")
    abstract suspend fun deleteBeforeDate(date: Date)

}
