package app.lifecycle

import io.reactivex.Completable
import java.io.Closeable

/** What the app's state (AppStateMonitor) reports its trim-memory levels to. */
internal interface EventAggregator : Closeable {
    fun monitor(): Completable
    fun trimMemory(level: Int)
}

/** Told of the user's activity. */
internal interface ForegroundTracker {
    fun trackActivity()
}
