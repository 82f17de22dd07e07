/*
 * Room access to the cache table and its cache_chunk rows, both keyed by key. A cache item is read
 * by key, either once or as a Flow. It is saved through save, which stamps the time first. Chunks
 * are written, read in chunk_number order and deleted separately from their item.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.CacheChunk
import ch.valneza.unitysdk.data.local.db.model.CacheItem
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
abstract class CacheDao : BaseDao<CacheItem>() {
    @Query("SELECT * FROM cache WHERE `key` =:key")
    abstract fun getFlow(key: String): Flow<CacheItem?>

    /**
     * Returns at most one row, or null when the key has no entry.
     */
    @Query("SELECT * FROM cache WHERE `key` =:key LIMIT 1")
    abstract suspend fun get(key: String): CacheItem?

    @Query("DELETE FROM cache WHERE `key` =:key")
    abstract suspend fun deleteByKey(key: String)

    /**
     * Sets the timestamp on the passed object to the current wall-clock milliseconds, overwriting
     * any value the caller set, and only then inserts it.
     */
    suspend fun save(user: CacheItem) {
        user.timestamp = Date().time
        insert(user)
    }

    /**
     * On a conflict, the existing chunk row is replaced instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveChunks(cacheChunks: List<CacheChunk>)

    /**
     * Deletes only the chunks; the cache row for the key stays.
     */
    @Query("DELETE FROM cache_chunk WHERE `key` =:key")
    abstract suspend fun deleteChunksByKey(key: String)

    /**
     * Ascending chunk_number keeps chunk order stable; an unknown key yields an empty list.
     */
    @Query("SELECT * FROM cache_chunk WHERE `key` =:key ORDER BY chunk_number ASC")
    abstract suspend fun getChunks(key: String): List<CacheChunk>
}
