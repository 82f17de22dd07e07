package com.welredor.android.event.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A tracked event as stored in the events table. welredorId is the server's id once published, or
 * "UNPUBLISHED" / "INVALID". mode tells whether the query engine has been handed the event:
 * "UNPROCESSED" until it is, then "RECEIVED".
 */
@Entity(tableName = "events")
data class EventEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val userId: String?,
    val name: String,
    val time: Date,
    val sessionId: String?,
    @ColumnInfo(name = "visitId") val viewId: String?,
    val segments: List<String>,
    val properties: Map<String, Any?>,
    val welredorId: String = "UNPUBLISHED",
    val mode: String = "UNPROCESSED",
) {
    val eventId: String get() = welredorId
}
