/*
 * Shows a list of avatar items in a RecyclerView and sends each row's click and selected-state
 * lookup back to AvatarListViewModel. The list is replaced whole by submitList, and every row is
 * then redrawn.
 */
package app.avatar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.session.AvatarListViewModel
import ch.valneza.tmn.data.models.network.UserAvatarItem

class AvatarListAdapter(private val viewModel: AvatarListViewModel) : RecyclerView.Adapter<AvatarViewHolder>() {

    private var avatars: List<UserAvatarItem> = emptyList()

    override fun getItemCount(): Int {
        return avatars.count()
    }

    fun submitList(avatars: List<UserAvatarItem>?) {
        // A null list is stored as empty, so getItemCount returns 0 and no row is bound.
        this.avatars = avatars ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        holder.onBind(avatars[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        return AvatarViewHolder.create(parent, itemClickCallback = viewModel::onAvatarChanged, isSelected = viewModel::isSelectedAvatar)
    }
}
