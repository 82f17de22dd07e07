/*
 * Fills the share header panel from a HeaderItem, then places the close button around the card and
 * plays the header's entry animations. Binding loads the image with an ImageLoadedListener, which
 * calls back into this holder once the image is loaded, and then sets the texts, colours, close
 * tint, card colour, optional logo and divider colour. The close button's click goes to a
 * ClickActionListener made with this holder and code 1. Layout and animation run on every bind,
 * even when the item is null.
 */
package app.feed.viewholders

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.logger.overlay.ClickActionListener
import app.ui.viewbinding.ShareHeaderItemBinding
import ch.valneZa.i20Min.R
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import share.HeaderItem
import unnamed.setTintColorRes

class HeaderViewHolder(val binding: ShareHeaderItemBinding, val endAligned: Boolean, val onClose: (() -> Unit)? = null) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: HeaderItem?) {
        with(binding) {
            // The click listener is attached before the null check, so the close button is wired
            // even without an item.
            headerPanel.closeButton.setOnClickListener(
                ClickActionListener(
                    this@HeaderViewHolder,
                    1
                )
            )
        }

        // A null item skips all content binding; the constraints and animations below still run.
        item?.let { x ->
            binding.headerPanel.run {

                feedImage.loadImageWithPlaceholder(
                    x.imageUrl,
                    onImageState = ImageLoadedListener(this, this@HeaderViewHolder)
                )
                feedOverTitle.text = x.overTitle
                feedOverTitle.setTextColor(feedOverTitle.context.getColorCompat(x.overTitleColor))
                feedTitle.text = x.title
                feedTitle.setTextColor(feedOverTitle.context.getColorCompat(x.titleColor))
                closeButton.setTintColorRes(x.closeTintRes)
                cardContainer.setCardBackgroundColor(
                    feedContainer.context.getColorCompat(x.cardColor)
                )

                // A null logoRes hides the logo view; otherwise the logo is shown with that
                // drawable.
                x.logoRes?.let {
                    feedOverTitleLogo.beVisible()
                    feedOverTitleLogo.setImageResource(it)
                } ?: feedOverTitleLogo.beGone()

                binding.divider.setBackgroundColor(
                    binding.divider.context.getColorCompat(
                        x.dividerColor
                    )
                )
            }
        }

        // The close button sits above the card: bottom to the card's top, top to the parent's top.
        // endAligned picks the side, with end to the card's start and start to the parent's start,
        // or start to the card's end.
        with(binding) {
            (headerPanel.closeButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToTop = R.id.cardContainer
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                if (endAligned) {
                    endToStart = R.id.cardContainer
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    startToEnd = R.id.cardContainer
                }
            }

            val factor = itemView.context.resources.getDimension(R.dimen.share_feed_container_bottom_margin)
            // The container starts half the bottom-margin dimension lower and slides up to 0; a
            // 24px margin gives a 12px start offset, animated over 400ms after a 150ms delay.
            val translationOffsetY = factor / 2f
            ObjectAnimator.ofFloat(
                headerPanel.feedContainer,
                "translationY",
                translationOffsetY,
                0f
            ).apply {
                interpolator = DecelerateInterpolator()
                duration = 400
                startDelay = 150
                start()
            }

            // The close button fades in from 0 to 1 between 200ms and 350ms, so it shows up while
            // the container is still sliding, which ends at 550ms.
            ObjectAnimator.ofFloat(headerPanel.closeButton, "alpha", 0f, 1f).apply {
                duration = 150
                startDelay = 200
                start()
            }
        }
    }

    companion object

}
