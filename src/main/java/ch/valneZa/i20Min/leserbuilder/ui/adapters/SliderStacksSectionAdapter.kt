/*
 * Shows a list of feed items as stack cards, diffing updates with FeedItemDiff and handing the
 * optional click callback to every view holder it creates.
 */
package ch.valneZa.i20Min.leserbuilder.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.leserbuilder.ui.viewholders.ValsaniaStackViewHolder
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.FeedItemDiff

class SliderStacksSectionAdapter(
    private val articleCallback: ((FeedItem, CommunityButton) -> Unit)?
) : ListAdapter<FeedItem, ValsaniaStackViewHolder>(FeedItemDiff) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ValsaniaStackViewHolder = ValsaniaStackViewHolder.create(
        parent, callback = articleCallback
    )

    override fun onBindViewHolder(holder: ValsaniaStackViewHolder, position: Int) {
        // Items that are not album models bind nothing, because the holder ignores them.
        holder.onBind(getItem(position))
    }
}
