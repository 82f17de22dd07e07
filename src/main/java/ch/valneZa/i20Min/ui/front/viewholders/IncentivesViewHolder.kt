/*
 * Shows a single incentive teaser: onBind loads the ArticleTeaser's image with a placeholder
 * colour and makes the whole row clickable. The create factory inflates the binding and wires in
 * the colour function and the optional click callback.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder

import app.ui.viewbinding.IncentivesBinding

import ch.valneZa.i20Min.base.ui.CommunityButton
open class IncentivesViewHolder(
    val binding: IncentivesBinding,
    private val getImageFallbackColor: (promColor: String?, forceFallback: Boolean) -> String,
    private val callback: ((FeedItem, CommunityButton) -> Unit)? = null
) : BaseArticleTeaserHolder(binding.root) {

    override fun onBind(item: FeedItem?) {
        super.onBind(item)

        // Other item types return early, so the previous image and click listener stay in place.
        if (item !is ArticleTeaser) return

        binding.iciThumbnail.loadImageWithPlaceholder(
            item.teaserImageUrl,
            getImageFallbackColor(item.content?.image?.promcolor, false)
        )

        // The listener is replaced on every bind. When the callback is null, clicks are consumed
        // but do nothing.
        itemView.setOnClickListener {
            callback?.invoke(item, CommunityButton.NONE)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            getImageFallbackColor: (promColor: String?, forceFallback: Boolean) -> String,
            callback: ((FeedItem, CommunityButton) -> Unit)? = null,
        ): IncentivesViewHolder {
            // The parent is used for the context and layout params only; attachToParent is false
            // because the RecyclerView attaches the view.
            return IncentivesViewHolder(
                IncentivesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ),
                getImageFallbackColor,
                callback
            )
        }
    }
}
