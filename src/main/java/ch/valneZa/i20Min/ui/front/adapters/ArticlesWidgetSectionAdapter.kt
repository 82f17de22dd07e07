/*
 * Shows feed items in card-section view holders; ListAdapter computes updates with FeedItemDiff,
 * and every holder it creates shares the one optional article callback.
 */
package ch.valneZa.i20Min.ui.front.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ch.valneZa.i20Min.ui.front.viewholders.WidgetCardSectionViewHolder
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.FeedItemDiff
import ch.valneZa.i20Min.base.ui.CommunityButton
open class ArticlesWidgetSectionAdapter(
  private val articleCallback: ((FeedItem, CommunityButton) -> Unit)?,
) : ListAdapter<FeedItem, WidgetCardSectionViewHolder>(FeedItemDiff) {

  override fun onBindViewHolder(holder: WidgetCardSectionViewHolder, position: Int) {
    // Only the item is bound; the holder gets no position.
    holder.onBind(getItem(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetCardSectionViewHolder {
    return WidgetCardSectionViewHolder.create(parent, articleCallback)
  }

}
