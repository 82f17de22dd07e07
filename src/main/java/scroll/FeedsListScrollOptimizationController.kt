package scroll

import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps heavy row work (web-view teasers, teaser videos) out of a scrolling feed: once bound to
 * the feed's list ([init]), the executors run such work at once while the list rests and hold it
 * back until the list comes to rest while it is dragged or flung. The list's scroll state is
 * shared with the ad rows ([scrollState]).
 */
class FeedsListScrollOptimizationController(
    val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    val appDispatchers: AppDispatchers,
) {

    private val _scrollState = MutableStateFlow(RecyclerView.SCROLL_STATE_IDLE)
    val scrollState: StateFlow<Int> = _scrollState

    /** Null until [init]; rows then do their work at once. */
    var webViewExecutor: OptimalMomentExecutor? = null
        private set
    var videoExecutor: OptimalMomentExecutor? = null
        private set

    /** The adapter position bound last: the direction the feed is being read in. */
    var lastBoundPosition: Int = RecyclerView.NO_POSITION
        private set

    fun init(recyclerView: RecyclerView) {
        val webViews = OptimalMomentExecutor(_scrollState)
        val videos = OptimalMomentExecutor(_scrollState)
        webViewExecutor = webViews
        videoExecutor = videos
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                _scrollState.value = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    webViews.runPending()
                    videos.runPending()
                }
            }
        })
    }

    fun onBindViewPosition(position: Int) {
        lastBoundPosition = position
    }

    /**
     * Runs a row's work now if the list rests, else when it next comes to rest. Work queued for
     * one position is replaced by newer work for it (a row rebound while scrolling).
     */
    class OptimalMomentExecutor(private val scrollState: StateFlow<Int>) {

        private val pending = LinkedHashMap<Int, () -> Unit>()

        fun executeAtOptimalMoment(viewType: Int, position: Int, block: () -> Unit) {
            if (scrollState.value == RecyclerView.SCROLL_STATE_IDLE) {
                pending.remove(position)
                block()
            } else {
                pending[position] = block
            }
        }

        internal fun runPending() {
            val blocks = pending.values.toList()
            pending.clear()
            blocks.forEach { it() }
        }
    }
}
