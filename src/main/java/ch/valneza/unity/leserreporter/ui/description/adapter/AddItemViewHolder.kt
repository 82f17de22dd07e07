/*
 * Wraps the inflated add-album layout in a RecyclerView holder whose whole row, once built, calls
 * the given callback on any tap.
 */
package ch.valneza.unity.leserreporter.ui.description.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.unity.leserreporter.databinding.ItemAddAlbumBinding

class AddItemViewHolder(
    val binding: ItemAddAlbumBinding,
    val clickListener: () -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, clickListener: () -> Unit): AddItemViewHolder {
            // Passing false lets RecyclerView attach the view later, while the parent still
            // supplies its layout params.
            val binding = ItemAddAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AddItemViewHolder(binding,clickListener)
        }
    }

    init {
        itemView.setOnClickListener { onItemClick(it) }
    }
    private fun onItemClick(view:View){
        clickListener.invoke()
    }

}
