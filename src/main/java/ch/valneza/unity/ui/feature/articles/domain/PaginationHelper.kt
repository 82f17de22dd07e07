/*
 * Requests another page when a RecyclerView scrolls near the end of its adapter, then blocks
 * further requests until a result comes back. The caller must call init to attach the scroll
 * listener and store the callback. The listener raises a loading flag and runs the callback on the
 * main thread. updatePageLoadingFlag lowers that flag 500 ms after a success or error result, so
 * it has to be called for each page result or no further page is ever requested.
 */
package ch.valneza.unity.ui.feature.articles.domain

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.unitysdk.data.repository.util.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import java.util.concurrent.Executors

class PaginationHelper {

    /**
     * Null until init runs; a load triggered before that still raises the loading flag but invokes
     * nothing.
     */
    private var listener: (() -> Unit)? = null
    private var recyclerView: RecyclerView? = null

    // flag to track if a new page is already being loaded
    private var isNewPageAlreadyLoading = false
    /**
     * Cleared while a delayed reset is pending, so repeated success or error results schedule only
     * one reset.
     */
    private var isStateChangeEnabled = false
    private val onScrollListener: RecyclerView.OnScrollListener
    private var dispatcher: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    companion object {

        private const val PAGINATION_TRIGGER_THRESHOLD = 20
    }

    init {
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                CoroutineScope(dispatcher)
                runCatching {
                    // While a page request is outstanding, every scroll event returns here without
                    // checking positions.
                    if (isNewPageAlreadyLoading) return@runCatching

                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return@runCatching
                    val adapter = recyclerView.adapter ?: return@runCatching
                    val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    val totalItemCount = adapter.itemCount
                    // For example, 50 items with position 35 the last fully visible gives 15, at
                    // most 20, so a page is requested. With nothing fully visible the position is
                    // -1, which gives 51 and no request.
                    val isLoadingMore = (totalItemCount - lastCompletelyVisibleItemPosition) <= PAGINATION_TRIGGER_THRESHOLD

                    if (isLoadingMore) {
                        isNewPageAlreadyLoading = true
                        isStateChangeEnabled = true
                        CoroutineScope(Dispatchers.Main).launch {
                            listener?.invoke()
                        }
                    }
                }
            }
        }
    }

    fun updatePageLoadingFlag(res: Resource<*>) {
        // Any other status leaves both flags unchanged.
        if (res.status == Resource.Status.SUCCESS || res.status == Resource.Status.ERROR) {
            if (isNewPageAlreadyLoading && isStateChangeEnabled) {
                isStateChangeEnabled = false
                // Lowering the flag only after 500 ms on the main looper keeps scroll events right
                // after new items arrive from requesting another page at once.
                Handler(Looper.getMainLooper()).postDelayed({
                    isNewPageAlreadyLoading = false
                    isStateChangeEnabled = true
                }, 500)
            }
        }
    }

    /**
     * Calling this again adds the same listener to the given view once more and replaces the
     * callback.
     */
    fun init(recyclerView: RecyclerView, loadNewPageCallback: () -> Unit) {
        recyclerView.addOnScrollListener(onScrollListener)
        this.recyclerView = recyclerView
        listener = loadNewPageCallback
    }
}
