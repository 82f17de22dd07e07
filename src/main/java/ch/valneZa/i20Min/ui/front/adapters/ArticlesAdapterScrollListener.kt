/*
 * Forwards each scroll to the adapter's tracking manager with the visible position range, a
 * position-to-item lookup and the front-page flag.
 */
package ch.valneZa.i20Min.ui.front.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ArticlesAdapterScrollListener(
  private val adapter: ArticlesAdapter,
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    // runCatching runs the block at once on this thread, swallowing exceptions; the scope is
    // merely its receiver.
    CoroutineScope(Dispatchers.Default).runCatching {
      // Without a LinearLayoutManager the event is skipped.
      val firstVisiblePos = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        ?: return@runCatching
      val lastVisiblePos = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
        ?: return@runCatching
      adapter.eecTrackingManager?.onScrolled(
        recyclerView,
        firstVisiblePos,
        lastVisiblePos,
        adapter::itemAt,
        adapter.isFront.invoke()
      )
    }
  }
}
