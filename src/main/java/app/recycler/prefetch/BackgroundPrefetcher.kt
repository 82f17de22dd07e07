/*
 * Prefetches RecyclerView view holders in batches. initialize submits a PrefetchTask, built from
 * the lock, this prefetcher, the params, the factory and the callback, to a one-thread executor
 * and returns at once. init does the creation work on whatever thread calls it: for each
 * PoolViewType it fills a stack with count holders and hands it to the callback.
 */
package app.recycler.prefetch

import androidx.recyclerview.widget.RecyclerView
import java.util.Stack
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock
import app.recycler.pool.PoolViewType
import app.recycler.pool.ViewHolderFactory
import app.recycler.pool.ItemViewTypes

class BackgroundPrefetcher : VhInitializer() {
  /**
   * A single worker, so submitted tasks run one at a time in submission order.
   */
  val executor = Executors.newFixedThreadPool(1)

  // Creates each requested view holder on the calling thread and hands every filled stack to the callback
  fun init(
    params: List<PoolViewType>,
    createVhDelegate: ViewHolderFactory,
    callback: (Stack<RecyclerView.ViewHolder?>, count: Int, viewType: Int) -> Unit
  ) {
    for (param in params) {
      val stack = Stack<RecyclerView.ViewHolder?>()
      val viewType = param.viewType
      val count = param.count
      // A count of zero or less gives an empty range, so the callback still runs, with an empty
      // stack.
      for (i in 1..count) {
        val viewHolder = createVhDelegate.createVhForTypeInBackground(viewType)
        // A null holder is not tagged but is still pushed, so the stack size always equals count;
        // for example, count 3 with one null gives three entries, two of them tagged.
        if (viewHolder != null) {
          ItemViewTypes.setItemViewTypeVh(viewHolder, viewType)
        }
        stack.push(viewHolder)
      }
      // Runs once per param, in params order, after that param's stack is full.
      callback(stack, count, viewType)
    }
  }

  override fun initialize(
    params: List<PoolViewType>,
    createVhDelegate: ViewHolderFactory,
    lock: ReentrantLock?,
    callback: (Stack<RecyclerView.ViewHolder?>, count: Int, viewType: Int) -> Unit
  ) {
    executor.execute(
      PrefetchTask(
        lock,
        this,
        params,
        createVhDelegate,
        callback
      )
    )
  }
}
