package cache

import java.util.concurrent.TimeUnit

/**
 * Holds a value that is only returned until the given timeout has passed since it was set
 */
class ExpiringValue<T>(private val timeout: Long, private val unit: TimeUnit, private val getCurrentTimeMillis: () -> Long) : ValueStore<T> {

    // Storage of the data, including the time it was stored
    private var stored: Pair<T?, Long> = null to 0L

    override fun get(): T? {
        val (value, time) = stored

        // Strictly less than: a 5 second timeout set at 1000 ms returns the value up to 5999 ms
        // and null from 6000.
        return if (getCurrentTimeMillis() - time < unit.toMillis(timeout)) {
            value
        } else {
            null
        }
    }

    override fun set(value: T) {
        stored = value to getCurrentTimeMillis()
    }
}
