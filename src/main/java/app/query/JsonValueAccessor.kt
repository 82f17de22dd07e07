/*
 * Reads values parsed from JSON (lists, maps, numbers, booleans, strings) through the JsonAccessor
 * interface, answering null for a value of the wrong shape instead of throwing.
 */
package app.query

import app.json.Event2
import app.json.JsonAccessor
import com.welredor.android.common.moshi.DateAdapter

class JsonValueAccessor : JsonAccessor {
  override fun arrayIndex(array: Any, index: Int): Any? {
    return (array as? List<*>)?.getOrNull(index)
  }

  override fun arrayLength(array: Any): Int? {
    return (array as? List<*>)?.size
  }

  /**
   * Any nonzero number counts as true, so 0.5 gives true and 0 false.
   */
  override fun asBoolean(value: Any): Boolean? {
    return when (value) {
        is Boolean -> return value
        is Number -> return value.toDouble() != 0.0
        else -> null
    }
  }

  override fun asNumber(value: Any): Double? {
    return when (value) {
        is Number -> return value.toDouble()
        is Boolean -> return if (value) 1.0 else 0.0
        else -> null
    }
  }

  override fun asPropertyObject(value: Any): Event2? {
    return if (value is Map<*, *>) MapPropertyAccessor(value as Map<String, Any?>) else null
  }

  override fun asString(value: Any): String? {
    return if (value is String) value else null
  }

  /**
   * Numbers are epoch milliseconds truncated to Long, so 1.9 becomes 1; strings go through
   * DateAdapter, yielding null when it returns no date.
   */
  override fun asTime(value: Any): Long? {
    when (value) {
      is Number -> return value.toLong()
        is String -> return DateAdapter.fromDateString(value as String)?.time
        else -> return null
    }
  }

  override fun getProperty(input: Any, path: List<String>): Any? {
    return if (input is Map<*, *>) {
      // Walks one map level per path segment; a missing key or non-map value along the way gives
      // null, and an empty path returns the input itself.
      path.fold<String, Any?>(input) { value, property ->
        (value as? Map<String, Any?>)?.get(property)
      }
    } else null
  }
}
