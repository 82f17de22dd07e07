package recyclerpool

import androidx.recyclerview.widget.RecyclerView

/**
 * One pool of item views shared by the feed lists and their nested sliders, so that rows of the
 * same view type are reused across lists instead of inflated anew.
 */
object SharedRecycledViewPool : RecyclerView.RecycledViewPool()
