package com.welredor.android.metrics.db.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/** One recorded SDK metric, kept in the metrics table under its context until published. */
@Entity(
    tableName = "metrics",
    foreignKeys = [ForeignKey(entity = MetricContextEntity::class, parentColumns = ["id"], childColumns = ["contextId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("contextId")]
)
data class MetricEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val value: Double,
    val time: Date,
    val contextId: Long,
    val dimensions: Map<String, String>,
)
