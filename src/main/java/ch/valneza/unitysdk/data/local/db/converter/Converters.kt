/*
 * Room type converters that store Date and Instant as epoch-millisecond Long columns and read them
 * back. A null value passes through as null in both directions.
 */
package ch.valneza.unitysdk.data.local.db.converter

import androidx.room.TypeConverter
import org.threeten.bp.Instant
import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromInstant(date: Instant?): Long? {
        return date?.toEpochMilli()
    }

    @TypeConverter
    fun toInstant(value: Long?): Instant? {
        return value?.let { Instant.ofEpochMilli(it) }
    }
}
