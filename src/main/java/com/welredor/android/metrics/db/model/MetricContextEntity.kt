package com.welredor.android.metrics.db.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** The state the SDK was in when metrics were recorded: its event and segment counts, and the page. */
@Entity(tableName = "metric_contexts", indices = [Index(value = ["eventCount", "segmentCount", "referrer"], unique = true)])
data class MetricContextEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val eventCount: Int,
    val segmentCount: Int,
    val referrer: String,
)
