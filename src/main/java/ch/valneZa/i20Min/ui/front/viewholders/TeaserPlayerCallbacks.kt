package ch.valneZa.i20Min.ui.front.viewholders

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import ch.valneZa.i20Min.video.widget.NowTeaserExoPlayer
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.base.misc.extensions.beVisible

/**
 * Listens to a row's teaser player from its creation: a failing video gives way to the teaser's
 * still image, for whatever teaser the row shows at that moment.
 */
class TeaserPlayerInitCallback(
    private val player: NowTeaserExoPlayer,
    private val holder: ArticleViewHolder,
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        (holder.item as? ArticleTeaser)?.let { holder.setupTeaserThumb(it) }
    }
}

/**
 * Listens to the video started for [item]: the player shows once its first frame is drawn; if the
 * video fails while the row still shows [item], the still image comes back instead.
 */
class TeaserPlayerDisplayListener(
    private val player: NowTeaserExoPlayer,
    private val holder: ArticleViewHolder,
    private val item: ArticleTeaser,
) : Player.Listener {
    override fun onRenderedFirstFrame() {
        if (holder.item == item) player.beVisible()
    }

    override fun onPlayerError(error: PlaybackException) {
        if (holder.item == item) holder.setupTeaserThumb(item)
    }
}
