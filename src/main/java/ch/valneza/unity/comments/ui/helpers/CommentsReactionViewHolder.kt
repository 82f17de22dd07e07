/*
 * Renders one reaction chip in a comments list: its label, its count and a rounded background
 * tinted from the reaction's light or dark color. onBind sets the click handler, the texts and an
 * optional pixel text size, then setDrawableBackground picks the liked or the default style from
 * isLiked. The color properties are getters, so they are read from resources again on each access.
 * Clicks go through the companion's onItemClick, which checks the global ClickSettings gate before
 * calling the listener held by the holder.
 */
package ch.valneza.unity.comments.ui.helpers

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.data.model.ReactionCollectionItem
import ch.valneza.unity.comments.databinding.ItemCommentsReactionViewBinding
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.comments.misc.extensions.toColor
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import clicks.ClickSettings

class CommentsReactionViewHolder(
    private val binding: ItemCommentsReactionViewBinding,
    private var itemClickListener: ((ReactionCollectionItem) -> Unit)?,
    private val isVideoItem: Boolean = false,
    private val isLifestyle: Boolean = false,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Header text color: the lifestyle color for lifestyle items, white for all others. The
     * default style uses it for text, and lifestyleTextColor falls back to it in light mode.
     */
    private val headerColor: Int
        @ColorInt
        get() =
            if (isLifestyle) {
                ContextCompat.getColor(itemView.context, R.color.unityCommentLifestyleText)
            } else {
                ContextCompat.getColor(itemView.context, R.color.unityWhiteColor)
            }

    /**
     * Only used by applyLikedStyle for lifestyle items. Dark mode here is read from the view's
     * context, while getItemColor reads it from the activity.
     */
    private val lifestyleTextColor: Int
        @ColorInt
        get() =
            if (itemView.context.isDarkModeEnabled()) {
                ContextCompat.getColor(itemView.context, R.color.unityCommentSecondaryText)
            } else {
                headerColor
            }

    /**
     * Count text color, chosen by isVideoItem and applied on every bind.
     */
    private val likeColor: Int
        @ColorInt
        get() =
            if (isVideoItem) {
                ContextCompat.getColor(itemView.context, R.color.unityCommentText)
            } else {
                ContextCompat.getColor(itemView.context, R.color.unityCommentReactionCountText)
            }

    private fun applyDefaultStyle(@ColorInt color: Int) {
        with(binding.icrvTitleTextView) {
            binding.icrvTitleTextView.setTextColor(headerColor)
            // mutate() gives this view its own drawable state, so tinting does not spread to other
            // views using the same resource. The safe cast skips tinting when the background is
            // not a GradientDrawable.
            setBackgroundResource(R.drawable.content_rating_item_background)
            (background?.mutate() as? GradientDrawable)?.let {
                it.setColor(color)
            }
        }
    }

    /**
     * Liked look: a translucent fill plus a stroke in the full reaction color. For lifestyle items
     * the text takes lifestyleTextColor instead of the reaction color.
     */
    private fun applyLikedStyle(@ColorInt color: Int) {
        val textColor = if (isLifestyle) lifestyleTextColor else color
        val strokeColor = color
        // Alpha 40 of 255 is about 16% opacity, so 0xFFFF0000 becomes 0x28FF0000.
        val backgroundColor = ColorUtils.setAlphaComponent(color, 40)
        with(binding.icrvTitleTextView) {
            binding.icrvTitleTextView.setTextColor(textColor)
            setBackgroundResource(R.drawable.content_rating_item_background_selected)
            (background?.mutate() as? GradientDrawable)?.let {
                it.setColor(backgroundColor)
                it.setStroke(
                    resources.getDimensionPixelOffset(R.dimen.comments_button_stroke),
                    strokeColor
                )
            }
        }
    }

    /**
     * Picks colors.dark or colors.light depending on dark mode. A null item, null colors or a null
     * chosen value gives black, and black is also passed to toColor as its fallback. If no
     * activity is found, dark mode counts as off.
     */
    private fun getItemColor(reactionItem: ReactionCollectionItem?): Int {
        val isDarkMode = itemView.context.getActivity()?.isDarkModeEnabled() == true
        return reactionItem?.colors?.let { colors ->
            val color = if (isDarkMode) colors.dark else colors.light
            color?.toColor(Color.BLACK)
        } ?: Color.BLACK
    }

    private fun setDrawableBackground(reactionItem: ReactionCollectionItem?) {
        val color = getItemColor(reactionItem)

        if (reactionItem?.isLiked == true) {
            applyLikedStyle(color)
        } else {
            applyDefaultStyle(color)
        }
    }

    /**
     * The listener is set again on every bind so that it captures the current item. Text size
     * changes only for a positive textSizePX; otherwise the view keeps its current size.
     */
    fun onBind(reactionItem: ReactionCollectionItem?) = with(itemView) {
        setOnClickListener { view -> onItemClick(reactionItem, this@CommentsReactionViewHolder, view) }

        binding.icrvTitleTextView.text = reactionItem?.label
        val textSize = reactionItem?.textSizePX
        if (textSize != null && textSize.toFloat() > 0f) {
            binding.icrvTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        binding.icrvCountTextView.text = reactionItem?.count
        binding.icrvCountTextView.setTextColor(likeColor)

        // The background is styled last and depends only on isLiked and the resolved color.
        setDrawableBackground(reactionItem)
    }

    companion object {

        /**
         * Inflates with attachToRoot = false, because RecyclerView attaches item views itself.
         */
        fun create(
            parent: ViewGroup,
            clickListener: ((ReactionCollectionItem) -> Unit)?,
            isVideoItem: Boolean = false,
            isLifestyle: Boolean = false,
        ) =
            CommentsReactionViewHolder(ItemCommentsReactionViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), clickListener, isVideoItem, isLifestyle)

        // Clicks are ignored while clicking is globally blocked
        fun onItemClick(item: ReactionCollectionItem?, holder: CommentsReactionViewHolder, view: View) {
            if (!ClickSettings.isClickable()) {
                return
            }
            // A holder bound with a null item never calls the listener, even when one is set.
            if(item != null){
                holder.itemClickListener?.invoke(item)
            }

        }
    }
}
