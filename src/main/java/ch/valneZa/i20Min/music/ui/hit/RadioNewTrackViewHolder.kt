/*
 * Binds one MusicItem to a radio history row and restyles it for the live and selected states.
 * onBind fills the title, artist, time and cover, makes the whole row call the optional click
 * callback, then calls updatePlaybackState. updatePlaybackState can also be called on its own to
 * restyle an already bound row. Artist and time each have a regular view and a bold view; one of
 * each pair is visible, and both pairs and the dot share one color.
 */
package ch.valneZa.i20Min.music.ui.hit

import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.music.databinding.ItemNewRadioHistoryBinding
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import unnamed.ViewTintHelper

class RadioNewTrackViewHolder(
    private val binding: ItemNewRadioHistoryBinding,
    private val itemClickCallback: ((MusicItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: MusicItem?) {
        // A null item leaves the row showing whatever it was last bound to.
        if (item == null) return
        // Despite its name this holds the row's root view, so the click listener below covers the
        // whole row.
        val context = itemView

        binding.irhSongTitleTextView.text = item.track
        binding.irhArtistTextView.text = item.artist
        // The live label from updatePlaybackState may replace this time text.
        binding.irhTimeTextView.text = item.date

        binding.irhArtistTextViewBold.text = item.artist
        binding.irhTimeTextViewBold.text = item.date

        binding.irhAlbumCoverImageView.loadImageWithPlaceholder(item.preview, centerCrop = true)

        // With a null callback the row still takes clicks but does nothing.
        context.setOnClickListener { itemClickCallback?.invoke(item) }

        updatePlaybackState(item)

    }

    /**
     * Accepts null: the time texts become null, the regular views show, and the default color
     * applies.
     */
    fun updatePlaybackState(item: MusicItem?) {
        // The default dim white is replaced by the accent color only for a selected item.
        var finalColor = binding.root.context.getColorCompat(R.color.music_new_75_white)

        // A live item shows the current-radio label in both time views instead of its date.
        if (item?.isLive == true){
            binding.irhTimeTextView.text = binding.root.context.getString(R.string.RadioCurrent)
            binding.irhTimeTextViewBold.text = binding.root.context.getString(R.string.RadioCurrent)
        }else{
            binding.irhTimeTextView.text = item?.date
            binding.irhTimeTextViewBold.text = item?.date
        }

        // A selected row shows the bold pair and hides the regular pair; an unselected row shows
        // the reverse.
        if (item?.isSelected == true) {
            binding.irhTimeTextViewBold.beVisible()
            binding.irhArtistTextViewBold.beVisible()
            binding.irhTimeTextView.beInvisible()
            binding.irhArtistTextView.beInvisible()
            finalColor = binding.root.context.getColorCompat(R.color.music_new_accent_color)
        } else {
            binding.irhTimeTextViewBold.beInvisible()
            binding.irhArtistTextViewBold.beInvisible()
            binding.irhTimeTextView.beVisible()
            binding.irhArtistTextView.beVisible()
        }
        // All four text views get the color so that the hidden pair matches when the selection
        // state flips.
        binding.irhArtistTextViewBold.setTextColor(finalColor)
        binding.irhTimeTextViewBold.setTextColor(finalColor)
        binding.irhArtistTextView.setTextColor(finalColor)
        binding.irhTimeTextView.setTextColor(finalColor)
        ViewTintHelper.setTintColor(binding.dotTimeTextView, finalColor)
    }
}
