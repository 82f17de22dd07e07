package ch.valneza.unitysdk.data.local.db.wrapper

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.CacheDao
import ch.valneza.unitysdk.data.local.db.model.CacheChunk
import ch.valneza.unitysdk.data.local.db.model.CacheItem

/**
 * Reads and writes cached strings by key. A value longer than [CHUNK_SIZE] is stored as chunks.
 */
class CacheDaoWrapper(
    private val cacheDao: CacheDao,
    val objectToStringConverter: ObjectToStringConverter
) {
    /**
     * The cached row, else its chunks joined in order; null when nothing is cached.
     */
    suspend fun get(key: String): String? =
        cacheDao.get(key)?.value ?: cacheDao.getChunks(key)
            .takeIf { it.isNotEmpty() }
            ?.sortedBy { it.position }
            ?.joinToString("") { it.cacheValue }

    suspend fun save(key: String, value: String) {
        delete(key)
        if (value.length <= CHUNK_SIZE) {
            cacheDao.save(CacheItem(key, value))
        } else {
            cacheDao.saveChunks(value.chunked(CHUNK_SIZE).mapIndexed { index, chunk -> CacheChunk(key, index, chunk) })
        }
    }

    suspend fun delete(key: String) {
        cacheDao.deleteByKey(key)
        cacheDao.deleteChunksByKey(key)
    }

    companion object {
        const val CHUNK_SIZE = 500_000
    }
}
