package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.ui.misc.extensions.loadImageRecycler
import view.binding.LeserPhotoItemBinding

/**
 * The photos of a reader's photo album, one image each (their image addresses): the album's list,
 * where a tap gives [onPhotoClick] the photo's position, or with [fillPages] the pages of its pager.
 * MultiActionCallback 4 submits the album's page list to it.
 */
class PhotoAlbumAdapter(
    private val fillPages: Boolean = false,
    private val onPhotoClick: ((Int) -> Unit)? = null
) : PagedListAdapter<Any, PhotoAlbumAdapter.PhotoViewHolder>(DIFF) {

    class PhotoViewHolder(val binding: LeserPhotoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = LeserPhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        if (fillPages) binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.binding.ipaPhotoImageView.loadImageRecycler(getItem(position) as String?)
        holder.itemView.setOnClickListener { onPhotoClick?.invoke(holder.bindingAdapterPosition) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
