package com.welredor.android.identify.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** An alias of the user as stored in the aliases table, one per tag; expireAt null for none. */
@Entity(tableName = "aliases")
data class AliasEntity(
    @PrimaryKey val tag: String,
    @ColumnInfo(name = "name") val identity: String,
    val priority: Int?,
    @ColumnInfo(name = "expiry") val expireAt: Date?,
)
