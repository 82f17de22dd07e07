package converters

import java.util.Date

/** Room type converter: dates are stored as epoch milliseconds. */
object DateConverter {
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
