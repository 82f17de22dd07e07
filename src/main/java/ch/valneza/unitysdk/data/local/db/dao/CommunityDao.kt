/*
 * Room queries on the community data table, filtered by categoryId or articleId. They list a
 * category's rows, return its five newest by rowid, and fetch one article's row once or as a Flow.
 * Category deletion removes all rows sharing a categoryId.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CommunityDao : BaseDao<CommunityDataDTO>() {
    /**
     * Removes every row of the category. Rows of other categories with the same articleId stay.
     */
    @Query("DELETE FROM $TABLE_NAME_COMMUNITY_DATA WHERE categoryId =:category")
    abstract suspend fun deleteByCategory(category: String)

    @Query("SELECT * FROM $TABLE_NAME_COMMUNITY_DATA WHERE categoryId =:categoryId")
    abstract suspend fun getList(categoryId: String): List<CommunityDataDTO>

    /**
     * Returns the five most recently inserted rows of the category.
     */
    @Query("SELECT * FROM $TABLE_NAME_COMMUNITY_DATA WHERE categoryId =:categoryId ORDER BY rowid DESC LIMIT 5")
    abstract suspend fun getCommunitiesForCategory(categoryId: String): List<CommunityDataDTO>

    /**
     * Without ORDER BY, it is unspecified which row LIMIT 1 picks when several rows share an
     * articleId.
     */
    @Query("SELECT * FROM $TABLE_NAME_COMMUNITY_DATA WHERE articleId =:articleId LIMIT 1")
    abstract suspend fun get(articleId: String): CommunityDataDTO?

    @Query("SELECT * FROM $TABLE_NAME_COMMUNITY_DATA WHERE categoryId = :categoryId AND articleId IN (:articleIds)")
    abstract suspend fun get(categoryId: String, articleIds: List<String>): List<CommunityDataDTO>

    /**
     * Emits null while no row matches, then emits again whenever the table changes.
     */
    @Query("SELECT * FROM $TABLE_NAME_COMMUNITY_DATA WHERE articleId = :articleId LIMIT 1")
    abstract fun getFlow(articleId: String): Flow<CommunityDataDTO?>
}
