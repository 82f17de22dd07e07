/*
 * Defines the contract for filling view-holder stacks per PoolViewType and delivering each stack,
 * with its count and view type, through a callback; lock defaults to null, so callers may omit it.
 */
package app.recycler.prefetch

import androidx.recyclerview.widget.RecyclerView
import java.util.Stack
import java.util.concurrent.locks.ReentrantLock
import app.recycler.pool.PoolViewType
import app.recycler.pool.ViewHolderFactory

abstract class VhInitializer {
  abstract fun initialize(
    params: List<PoolViewType>,
    createVhDelegate: ViewHolderFactory,
    lock: ReentrantLock? = null,
    callback: (Stack<RecyclerView.ViewHolder?>, count: Int, viewType: Int) -> Unit
  )
}
