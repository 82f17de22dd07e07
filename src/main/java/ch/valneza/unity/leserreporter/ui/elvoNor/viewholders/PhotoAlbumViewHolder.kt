/*
 * Binds one PhotoAlbum to an inflated tile and routes its two touch targets to the callbacks given
 * at creation. Either callback may be missing, and then that touch does nothing.
 */
package ch.valneza.unity.leserreporter.ui.elvoNor.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.leserreporter.data.api.model.PhotoAlbum
import ch.valneza.unity.leserreporter.databinding.ItemPhotoAlbumBinding
import com.bumptech.glide.Glide

/**
 * An album tile: its picture and title; a tap picks it ([clickCallback]), the remove mark drops it
 * ([removeCallback]).
 */
class PhotoAlbumViewHolder(
    val binding: ItemPhotoAlbumBinding,
    private val removeCallback: ((PhotoAlbum) -> Unit)? = null,
    private val clickCallback: ((PhotoAlbum?) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(album: PhotoAlbum?) {
        binding.ipaTitleTextView.text = album?.title.orEmpty()
        if (!album?.imageUrl.isNullOrEmpty()) {
            Glide.with(binding.ipaImageView).load(album?.imageUrl).into(binding.ipaImageView)
        } else {
            // Clearing the image keeps a recycled tile from showing the previous album's picture.
            binding.ipaImageView.setImageDrawable(null)
        }
        // Listeners are set again on every bind so that they act on the album now shown, not on
        // one bound earlier.
        binding.ipaAlbumContainer.setOnClickListener { view -> onAlbumClicked(this, album, view) }
        // The remove mark does nothing for a null album, while a tap on the tile still passes null
        // on to clickCallback.
        binding.ipaRemoveImageView.setOnClickListener { album?.let { removeCallback?.invoke(it) } }
    }

    fun updateRemoveButtonVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden mark takes no room in the tile.
        binding.ipaRemoveImageView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(
            parent: ViewGroup,
            removeCallback: ((PhotoAlbum) -> Unit)? = null,
            clickCallback: ((PhotoAlbum?) -> Unit)? = null
        ): PhotoAlbumViewHolder = PhotoAlbumViewHolder(
            ItemPhotoAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            removeCallback,
            clickCallback
        )

        @JvmStatic
        fun onAlbumClicked(holder: PhotoAlbumViewHolder, album: PhotoAlbum?, view: View) {
            holder.clickCallback?.invoke(album)
        }
    }
}
