package ch.valneZa.i20Min.rate.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One user action that the rate-app prompt counts (RateTrackingAction's value), with its time. */
@Entity(tableName = "rate_tracking")
data class RateTrackingDTO(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var action: String = "",
    var timestamp: Long = System.currentTimeMillis()
)
