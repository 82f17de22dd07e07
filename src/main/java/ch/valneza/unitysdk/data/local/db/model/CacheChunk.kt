package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One piece of a cached value that is split up; the pieces joined by [position] give the value.
 */
@Entity(tableName = "cache_chunk", primaryKeys = ["key", "chunk_number"])
data class CacheChunk(
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo(name = "chunk_number")
    val position: Int,
    @ColumnInfo(name = "chunk_data")
    val cacheValue: String
)
