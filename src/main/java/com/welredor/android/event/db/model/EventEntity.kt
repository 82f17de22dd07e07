package com.welredor.android.event.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A tracked event as stored in the events table. welredorId is the server's id once published, or
 * "UNPUBLISHED" / "INVALID".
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
) {
    val eventId: String get() = welredorId
}
