package app.engine.rx

import io.reactivex.functions.Consumer

// kind selects which of the merged consumer bodies runs
internal class CloseableConsumer(private val target: Any, private val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                (target as TrackInitialisationFunction).invoke((t as kotlin.Any))
            }

            else -> {
                val mon = target as app.lifecycle.ForegroundMemoryMonitor
                // Starts the resource once, guarded by the monitor's lock
                synchronized(mon) { if (mon.startedResource == null) { mon.startedResource = mon.startFunction() } }
            }
        }
    }
}
