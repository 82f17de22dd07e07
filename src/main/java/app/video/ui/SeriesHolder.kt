package app.video.ui

import adapter.ArticlesListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.video.domain.model.VideoEpisodesElement
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf

/**
 * The episodes of the series the playing video belongs to, one teaser row each; the episode now
 * playing is dimmed. A tap on an episode goes to [itemCallback].
 */
class SeriesHolder(
    val itemView: View,
    private val fallbackColor: (String?, Boolean) -> String?,
    private val itemCallback: (FeedItem, CommunityButton) -> Unit
) {
    private val episodes: LinearLayout = itemView.findViewById(R.id.vsiEpisodes)!!

    /** Shows the episodes of [element]; no episodes hide the panel. */
    fun update(element: VideoEpisodesElement?) {
        val items = element?.seriesItems.orEmpty()
        itemView.beVisibleIf(items.isNotEmpty())
        episodes.removeAllViews()
        items.forEach { item ->
            val row = ArticlesListAdapter.TeaserHolder.create(episodes)
            row.bind(item, fallbackColor, false)
            row.itemView.alpha = if ((item as? ArticleTeaser)?.id == element?.selectedId) 0.5f else 1f
            row.itemView.setOnClickListener { itemCallback(item, CommunityButton.NONE) }
            episodes.addView(row.itemView)
        }
    }

    companion object {
        fun create(panel: ViewGroup, fallbackColor: (String?, Boolean) -> String?, itemCallback: (FeedItem, CommunityButton) -> Unit) =
            SeriesHolder(
                LayoutInflater.from(panel.context).inflate(R.layout.video_series_item, panel, false),
                fallbackColor,
                itemCallback
            )
    }
}
