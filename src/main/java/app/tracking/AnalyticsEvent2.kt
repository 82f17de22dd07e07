/*
 * Wraps an Android Bundle that carries one analytics event: the constructor stores the event name
 * under "event", and the put methods add parameters, cutting strings to MAX_TITLE_SIZE characters.
 */
package app.tracking

import android.os.Bundle
import app.navigation.BundleUtils

class AnalyticsEvent2(
    val eventName: String,
    private val bundle: Bundle = Bundle()
) {
    init {
        bundle.putString("event", eventName)
    }

    fun putString(key: String, value: String) =
        bundle.putString(key, limitStringSize(value))

    fun putInt(key: String, value: Int) =
        bundle.putInt(key, value)

    fun putBoolean(key: String, value: Boolean) =
        bundle.putBoolean(key, value)

    fun getBundle() = bundle

    override fun toString(): String =
        "EventName: $eventName  Parameters: + ${BundleUtils.contentToString(bundle)}"

    companion object {
        const val MAX_TITLE_SIZE = 100
    }

    /**
     * Null passes through as null, and a 150-character string comes back as its first 100
     * characters.
     */
    fun limitStringSize(string: String?): String? =
        string?.run { if (length > MAX_TITLE_SIZE) substring(0, MAX_TITLE_SIZE) else string }
}
