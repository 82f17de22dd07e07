/*
 * Turns a list of MusicItem rows into four kinds of RecyclerView rows, chosen from each item's
 * type: podcast channels, section titles, ad slots, and tracks for every other type.
 * getItemViewType picks the kind, onCreateViewHolder builds the matching holder and
 * onBindViewHolder fills it from the same position, so all three must agree on the type codes kept
 * in the companion. Lists are submitted through ListAdapter, which compares old and new lists with
 * DIFF to decide which rows move, appear or are rebound. An ad slot being attached to the window
 * asks the AdStateManager from the provider to recheck visibility.
 */
package ch.valneZa.i20Min.music.ui.radio

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.music.R
import ch.valneZa.i20Min.music.databinding.ItemNewPodcastChannelBinding
import ch.valneZa.i20Min.music.databinding.ItemNewRadioHistoryBinding
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneZa.i20Min.music.ui.hit.RadioNewTrackViewHolder
import ch.valneZa.i20Min.music.ui.podcasts.PodcastNewChannelViewHolder
import ch.valneza.tmn.data.models.local.music.MusicItemType
import ch.valneza.unity.ui.feature.ads.AdStateManager

/**
 * The rows of the music lists: podcast channels, tracks (radio history, podcast episodes), section
 * titles and the ad slots between them. A click on a channel or track goes to [itemClick].
 */
class MusicItemsListAdapter(
    private val itemClick: (MusicItem?) -> Unit,
    private val adStateManagerProvider: () -> AdStateManager,
) : ListAdapter<MusicItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Only channels, ads and sections get their own row kind; every other MusicItemType falls
     * through to a track row.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).type) {
        MusicItemType.PODCAST_CHANNEL -> TYPE_CHANNEL
        MusicItemType.AD -> TYPE_AD
        MusicItemType.SECTION -> TYPE_SECTION
        else -> TYPE_TRACK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Channel and track holders get a lambda that forwards whatever item they report to
            // itemClick.
            TYPE_CHANNEL -> PodcastNewChannelViewHolder(ItemNewPodcastChannelBinding.inflate(inflater, parent, false)) { itemClick(it) }
            // The ad slot is an empty FrameLayout built in code, full width and as tall as its
            // content; it takes RecyclerView.LayoutParams because its parent is the RecyclerView.
            TYPE_AD -> AdSlotViewHolder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
            // The item_section layout must have a TextView as its root, or this cast throws a
            // ClassCastException.
            TYPE_SECTION -> SectionViewHolder(inflater.inflate(R.layout.item_section, parent, false) as TextView)
            else -> RadioNewTrackViewHolder(ItemNewRadioHistoryBinding.inflate(inflater, parent, false)) { itemClick(it) }
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so a holder of any other
     * class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PodcastNewChannelViewHolder -> holder.onBind(getItem(position))
            is RadioNewTrackViewHolder -> holder.onBind(getItem(position))
            is AdSlotViewHolder -> holder.adUnit = getItem(position).adUnit
            is SectionViewHolder -> holder.title.text = getItem(position).title
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // An ad slot coming on screen lets the ads that the screen tracks check their visibility.
        if (holder is AdSlotViewHolder) adStateManagerProvider().checkViewVisibility()
    }

    /** The slot of an ad row, holding the ad unit it stands for. */
    class AdSlotViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view) {
        /**
         * Overwritten on each bind, so a recycled slot never keeps the previous row's ad unit.
         */
        var adUnit: String? = null
    }

    /** A section's title row (All episodes). */
    class SectionViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    companion object {
        /**
         * Each kind needs its own distinct code, since RecyclerView pools recycled holders by this
         * number.
         */
        private const val TYPE_TRACK = 0
        private const val TYPE_CHANNEL = 1
        private const val TYPE_AD = 2
        private const val TYPE_SECTION = 3

        /**
         * Two items count as the same row only when both id and type match, so a track and an ad
         * sharing an id stay separate rows; for matching rows, MusicItem's equals then decides
         * whether the row is rebound.
         */
        private val DIFF = object : DiffUtil.ItemCallback<MusicItem>() {
            override fun areItemsTheSame(oldItem: MusicItem, newItem: MusicItem) =
                oldItem.id == newItem.id && oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: MusicItem, newItem: MusicItem) = oldItem == newItem
        }
    }
}
