package scroll

import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Keeps heavy work of the feed's items (loading embedded web pages, starting teaser videos) out of
 * the frames of a scroll: while the list moves, such work waits and runs once it comes to rest.
 * It is on when remote config carries the performance optimisations ("performance_optimization_config");
 * without them the executors are null and the items do the work at once.
 */
class FeedsListScrollOptimizationController(
    private val firebaseConfig: FirebaseConfigValuesProvider,
    private val appDispatchers: AppDispatchers
) {
    private val mutableScrollState = MutableStateFlow(RecyclerView.SCROLL_STATE_IDLE)

    /** The list's scroll state (RecyclerView.SCROLL_STATE_*); ad slots wait for it too. */
    val scrollState: StateFlow<Int> get() = mutableScrollState

    /** The adapter position bound last: queued work nearest to it runs first. */
    var lastBoundPosition = 0
        private set

    private val enabled = firebaseConfig.performanceOptimizationsConfig != null

    val webViewExecutor: OptimalMomentExecutor? = if (enabled) OptimalMomentExecutor() else null
    val videoExecutor: OptimalMomentExecutor? = if (enabled) OptimalMomentExecutor() else null

    fun init(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                mutableScrollState.value = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    webViewExecutor?.flush()
                    videoExecutor?.flush()
                }
            }
        })
    }

    fun onBindViewPosition(position: Int) {
        lastBoundPosition = position
    }

    /**
     * Runs a task on the main thread now if the list rests, else when it next comes to rest. A
     * later task for the same view type and position replaces a waiting one (the holder was bound
     * again).
     */
    inner class OptimalMomentExecutor {
        private val pending = LinkedHashMap<Pair<Int, Int>, () -> Unit>()

        fun executeAtOptimalMoment(viewType: Int, position: Int, task: () -> Unit) {
            if (mutableScrollState.value == RecyclerView.SCROLL_STATE_IDLE) {
                run(task)
            } else {
                synchronized(pending) { pending[viewType to position] = task }
            }
        }

        internal fun flush() {
            val tasks = synchronized(pending) {
                pending.entries.sortedBy { Math.abs(it.key.second - lastBoundPosition) }.map { it.value }
                    .also { pending.clear() }
            }
            tasks.forEach { run(it) }
        }

        private fun run(task: () -> Unit) {
            CoroutineScope(appDispatchers.main).launch { task() }
        }
    }
}
