package com.welredor.android.thirdparty.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A user's third-party segments at a time, stored in tpd_usage until published. */
@Entity(tableName = "tpd_usage")
data class ThirdPartyDataUsageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val time: Date?,
    val userId: String?,
    val tpdSegments: Map<String, Any>?,
)
