/*
 * Shows feed items in incentives view holders, diffed with FeedItemDiff; each created holder gets
 * the fallback-color function and the optional article callback.
 */
package ch.valneZa.i20Min.ui.front.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ch.valneZa.i20Min.ui.front.viewholders.IncentivesViewHolder
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.FeedItemDiff
import ch.valneZa.i20Min.base.ui.CommunityButton
open class IncentivesSectionAdapter (
  private val getImageFallbackColor: (imageId: String?, showFallbackImage: Boolean) -> String,
  private val articleCallback: ((FeedItem, CommunityButton) -> Unit)?,
) : ListAdapter<FeedItem, IncentivesViewHolder>(FeedItemDiff) {

  override fun onBindViewHolder(holder: IncentivesViewHolder, position: Int) {
    holder.onBind(getItem(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncentivesViewHolder {
    return IncentivesViewHolder.create(parent, getImageFallbackColor, articleCallback)
  }

}
