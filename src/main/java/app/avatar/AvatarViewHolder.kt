/*
 * Binds one avatar row: it sets a click listener, picks a border drawable from the selected-state
 * callback and loads the avatar image into a round view. Rows are built through create, which
 * inflates the row layout and passes in the two callbacks the adapter supplies.
 */
package app.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewbinding.RowAvatarBinding
import ch.valneZa.i20Min.R
import ch.valneza.tmn.data.models.network.UserAvatarItem
import ch.valneza.unity.comments.misc.extensions.getAvatarUrl
import ch.valneza.unity.ui.misc.extensions.loadRoundImageWith

class AvatarViewHolder(
    private val binding: RowAvatarBinding,
    @JvmField val itemClickCallback: (avatarItem: UserAvatarItem) -> Unit,
    private val isSelected: (avatarItem: UserAvatarItem) -> Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(avatarItem: UserAvatarItem) {
        //avatar border frame
        itemView.setOnClickListener(AvatarClickListener(this, avatarItem))
        // Selection is asked on every bind, so after the list is redrawn the border follows the
        // current selection.
        binding.rgmBorderView.setBackgroundResource(if (isSelected(avatarItem)) R.drawable.ic_avatar_border_item else R.drawable.ic_circle_border_item)
        val bestResolutionUrl = avatarItem.urls.getAvatarUrl(itemView.context)
        binding.rcmImageView.apply {
            // With no URL for this context the placeholder drawable is set directly, which also
            // replaces any image left from a recycled row.
            if (bestResolutionUrl != null) {
                loadRoundImageWith(
                    imageUrl = bestResolutionUrl,
                    placeholder = R.drawable.ic_login_hero_icon
                )
            } else {
                setImageResource(R.drawable.ic_login_hero_icon)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            itemClickCallback: (avatarItem: UserAvatarItem) -> Unit,
            isSelected: (avatarItem: UserAvatarItem) -> Boolean
        ): AvatarViewHolder {
            val binding = RowAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AvatarViewHolder(binding, itemClickCallback, isSelected)
        }
    }
}
