/*
 * Binds a MusicItem to a new podcast channel row: its title, an optional kickword and a
 * center-cropped preview image. Clicks on the whole row go to itemClickCallback. A null item
 * returns early, so a recycled row keeps its previous content and listener.
 */
package ch.valneZa.i20Min.music.ui.podcasts

import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.music.databinding.ItemNewPodcastChannelBinding
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder

class PodcastNewChannelViewHolder(
    private val binding: ItemNewPodcastChannelBinding,
    private val itemClickCallback: (item: MusicItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: MusicItem?) {
        item ?: return
        with(itemView) {
            binding.ipcBottomTitleTextView.text = item.name
            updateKickWord(item)

            binding.ipcChannelImageView.loadImageWithPlaceholder(item.preview, centerCrop = true)
            setOnClickListener {
                itemClickCallback(item)
            }
        }
    }

    private fun updateKickWord(currentItem: MusicItem) {
        binding.ipcKickWordTextView.text = currentItem.kickword
        // Visibility is set on every bind, so a recycled row never keeps a kickword shown for
        // another item.
        binding.ipcKickWordTextView.beVisibleIf(!currentItem.kickword.isNullOrEmpty())
    }

}
