/*
 * Shows album entries and add-album entries in a RecyclerView, using each layout resource id as
 * the view type. setItems replaces the whole backing list and redraws every row. getItemViewType
 * picks the layout, onCreateViewHolder turns that id into the matching holder, and
 * onBindViewHolder fills the holder and sets its container width to holderWidth.
 */
package ch.valneza.unity.leserreporter.ui.description.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.unity.leserreporter.R
import ch.valneza.unity.leserreporter.data.api.model.PhotoAlbum
import ch.valneza.unity.leserreporter.ui.description.LeserReporterDescriptionListItem
import ch.valneza.unity.leserreporter.ui.description.LoadToAlbumItem
import ch.valneza.unity.leserreporter.ui.elvoNor.viewholders.PhotoAlbumViewHolder

class LeserReporterDescriptionAdapter(
    private val holderWidth: Int,
    private val addItemCallback: () -> Unit,
    private val removeCallback: ((PhotoAlbum) -> Unit)? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<LeserReporterDescriptionListItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only LoadToAlbumItem shows an album; any other item type becomes the add button.
        return when (items[position]) {
            is LoadToAlbumItem -> R.layout.item_photo_album
            else -> R.layout.item_add_album
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhotoAlbumViewHolder) {
            // The safe cast passes the item's album, or null if the item is not a LoadToAlbumItem.
            val pair = items[position]
            (holder as PhotoAlbumViewHolder).onBind((pair as? LoadToAlbumItem)?.album)
            (holder as PhotoAlbumViewHolder).binding.ipaAlbumContainer.layoutParams?.width =
                holderWidth
            holder.updateRemoveButtonVisibility(true)
        } else if (holder is AddItemViewHolder) {
            val viewHolder = holder as AddItemViewHolder
            viewHolder.binding.iaaRootContainer.layoutParams?.width = holderWidth
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_photo_album -> PhotoAlbumViewHolder.create(
                parent, removeCallback = removeCallback
            )

            R.layout.item_add_album -> AddItemViewHolder.create(parent,addItemCallback)
            else -> {
                // getItemViewType as written returns only the two ids above.
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }

    fun setItems(items: List<LeserReporterDescriptionListItem>?) {
        // A null list keeps the current rows, while an empty list clears them.
        if (items == null) return
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
