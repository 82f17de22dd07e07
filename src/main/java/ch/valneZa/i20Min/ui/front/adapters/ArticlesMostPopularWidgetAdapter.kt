/*
 * Shows feed items in popular-section view holders; ListAdapter diffs list updates with
 * FeedItemDiff, and each created holder gets the same optional article callback.
 */
package ch.valneZa.i20Min.ui.front.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ch.valneZa.i20Min.ui.front.viewholders.WidgetPopularSectionViewHolder
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.FeedItemDiff
import ch.valneZa.i20Min.base.ui.CommunityButton
open class ArticlesMostPopularWidgetAdapter(
  private val articleCallback: ((FeedItem, CommunityButton) -> Unit)?,
) : ListAdapter<FeedItem, WidgetPopularSectionViewHolder>(FeedItemDiff) {

  override fun onBindViewHolder(holder: WidgetPopularSectionViewHolder, position: Int) {
    // The holder receives the adapter position along with the item.
    holder.onBind(getItem(position), position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetPopularSectionViewHolder {
    // A null callback is handed on unchanged.
    return WidgetPopularSectionViewHolder.create(parent, articleCallback)
  }

}
