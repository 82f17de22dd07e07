/*
 * Binds one PushGroupItem2 into a row: its title, its switch state from selected, and a row click
 * handler built from the item and this holder.
 */
package app.notifications

import ch.valneza.unity.ui.base.BaseRecyclerViewHolder
import ch.valneza.unitystory.ui.rating.ContentRatingClickListener
import app.ui.viewbinding.PushGroupItemBinding

class PushGroupItemHolder(private val binding: PushGroupItemBinding) : BaseRecyclerViewHolder<PushGroupItem2>(
  binding.root
) {

  @JvmField
  var switcherClickListener: ((PushGroupItem2, Int) -> Unit)? = null

  /**
   * A null item returns early and leaves the row as it was last bound.
   */
  override fun onBind(viewTypeItem: PushGroupItem2?) {
    val item = viewTypeItem ?: return
    binding.pptTitleTextView.text = item.title
    binding.ppiSwitcher.isChecked = item.selected

    itemView.setOnClickListener(ContentRatingClickListener(1, item, this))
  }

  companion object {
    const val VIEW_TYPE = 0
    const val stability = 0
  }
}
