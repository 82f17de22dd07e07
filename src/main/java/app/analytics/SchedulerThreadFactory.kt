package app.analytics

import java.util.concurrent.ThreadFactory

/** Makes the query engine's single thread; a daemon, so a waiting engine keeps no process alive. */
internal class SchedulerThreadFactory : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "query-engine").apply { isDaemon = true }
}
