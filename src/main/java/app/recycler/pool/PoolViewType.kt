package app.recycler.pool

/** One view type of the shared pool and how many of its view holders to prepare. */
data class PoolViewType(val viewType: Int, val count: Int)
