package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached response, by key; values too large for one row are kept as [CacheChunk]s instead.
 */
@Entity(tableName = "cache")
data class CacheItem(
    @PrimaryKey
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo(name = "value")
    val value: String,
    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0
)
