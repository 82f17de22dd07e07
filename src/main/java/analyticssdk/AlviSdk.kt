package analyticssdk

import com.melrefen.AlviOptions

/**
 * The event logger behind the overlay of the hidden settings: it keeps the last [MAX_LINES] lines
 * that the SDK and the added sources logged, and the look the overlay draws them in.
 */
class AlviSdk {
    private val lines = ArrayDeque<String>()
    private val sources = mutableListOf<LoggerOverlaySource>()

    var options: AlviOptions = AlviOptions(AlviOptions.a_2())

    /** Each source is taken in once; its later lines go to this logger. */
    @Synchronized
    fun addLoggerOverlay(source: LoggerOverlaySource) {
        if (sources.any { it === source }) return
        sources += source
        source.sink = ::log
    }

    @Synchronized
    fun log(line: String) {
        lines.addLast(line)
        while (lines.size > MAX_LINES) lines.removeFirst()
    }

    @Synchronized
    fun lines(): List<String> = lines.toList()

    @Synchronized
    fun clear() = lines.clear()

    companion object {
        const val MAX_LINES = 500
    }
}
