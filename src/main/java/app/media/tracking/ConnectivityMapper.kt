/*
 * A Kotlin function with two modes fixed by the constructor: built from a string, it reads that
 * key from a map of string lists; built from a monitor, it passes a throwable to the monitor's
 * error reporter.
 */
package app.media.tracking

import app.sdk.network.ConnectivityMonitor
import kotlin.jvm.functions.Function1

internal class ConnectivityMapper<T> private constructor(
    private val name: T,
    private val type: Int
) : Function1<T, Any> {
    /**
     * The argument given to invoke must suit the mode, a Map in mode 0 or a Throwable in mode 1,
     * or the unchecked cast fails.
     */
    constructor(name: String) : this(name as T, type = 0)
    constructor(monitor: ConnectivityMonitor) : this(monitor as T, type = 1)

    // Type 0 looks up the list stored under the name; otherwise the error is reported.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(map: T): Any = when (type) {
        // A missing key yields an empty list rather than null.
        0 -> (map as Map<String, List<String>>)[name as String] ?: emptyList()
        else -> {
            (name as ConnectivityMonitor).errorReporter.report("Error emitting connectivity status", map as Throwable)
            Unit
        }
    }
}
