package app.recycler.prefetch

import androidx.recyclerview.widget.RecyclerView
import java.util.Stack
import java.util.concurrent.locks.ReentrantLock
import viewholders.PrefetchParams
import viewholders.ViewHolderFactory

abstract class VhInitializer {
  /**
   * The lock defaults to null, so callers may leave it out when no locking is needed.
   */
  abstract fun initialize(
    params: List<PrefetchParams>,
    createVhDelegate: ViewHolderFactory,
    lock: ReentrantLock? = null,
    callback: (Stack<RecyclerView.ViewHolder?>, count: Int, viewType: Int) -> Unit
  )
}
