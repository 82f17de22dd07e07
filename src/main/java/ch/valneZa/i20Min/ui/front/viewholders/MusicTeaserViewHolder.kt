/*
 * Binds one music teaser feed item into a list row. It fills in the album, track and artist text,
 * loads the album preview image, shows the play icon only while the track is not playing, and
 * passes row taps to an optional callback. Rows are created through the companion factory.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneZa.i20Min.databinding.MusicTeaserBinding
import ch.valneZa.i20Min.music.domain.model.MusicTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.misc.blur.BlurUtils
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder

class MusicTeaserViewHolder(
    private val binding: MusicTeaserBinding,
    private val musicTeaserCallback: ((MusicTeaser) -> Unit)?
) : BaseArticleTeaserHolder(binding.root) {

    private val blurUtils = BlurUtils()


    override fun onBind(item: FeedItem?) {

        // A null item or one that is not a MusicTeaser returns early, so the row keeps its
        // previous texts, image and click listener.
        val musicTeaser = item as? MusicTeaser ?: return

        binding.mtChannelTitleTextView.text = musicTeaser.album
        binding.mtSongTextView.text = musicTeaser.track
        binding.mtAuthorTextView.text = musicTeaser.artist

        binding.mtChannelImageView.loadImageWithPlaceholder(musicTeaser.albumPreview) {
            setBlurForImage()
        }

        // The play icon is made visible only when isPlaying is false.
        binding.mtPlayImageView.beVisibleIf(musicTeaser.isPlaying.not())

        // The listener is replaced on every bind, so a recycled row reports the teaser it shows
        // now. With a null callback a tap does nothing.
        itemView.setOnClickListener {
            musicTeaserCallback?.invoke(musicTeaser)
        }

    }

    // Runs once the image view has been laid out
    private fun setBlurForImage() {
        binding.mtChannelImageView.post {
        }
    }

    companion object {

        fun create(parent: ViewGroup, musicTeaserCallback: ((MusicTeaser) -> Unit)?): MusicTeaserViewHolder {
            // With attachToRoot false, the RecyclerView adds the view itself, and the parent still
            // supplies the layout params.
            val binding = MusicTeaserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MusicTeaserViewHolder(binding, musicTeaserCallback)
        }
    }
}
