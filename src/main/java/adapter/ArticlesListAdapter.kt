/*
 * Turns the video player's list of feed items into rows: the item's class picks the row type, and
 * the row type is a layout resource id. Category rows bind through VideoCategoryHolder, and
 * recommendation-header rows are only inflated, never bound. Teaser rows get their text, image and
 * click listeners on every bind, so a recycled row always acts on the item it shows. The
 * left-handed flag lives in the adapter, is handed to each teaser bind, and a change to it rebinds
 * every row.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.FeedCallbackImpl
import app.video.ui.VideoCategoryHolder
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.video.domain.model.VideoCategoryElement
import ch.valneZa.i20Min.video.domain.model.VideoRecommendationsHeaderElement
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder

/**
 * The list under the video player: one row per teaser, under the recommendations' title row and the
 * back-to-channel row, whose tap hands its channel's id to [categoryClick]. A tap on a teaser with a
 * video feed plays it in place (the quick action LIKE of [teaserAction]); other teasers go to
 * [itemCallback]. The comment and share icons run their quick actions, the menu icon opens [optionMenu].
 */
class ArticlesListAdapter(
    private val itemCallback: (FeedItem, CommunityButton) -> Unit,
    private val onMedia: (MediaElement) -> Unit,
    private val preferenceUtils: PreferenceUtils,
    private val optionMenu: (FeedItem, View) -> Unit,
    private val adStateManager: AdStateManager,
    private val feedCallback: FeedCallbackImpl,
    private val teaserAction: Function2<Any?, Any?, Any?>,
    private val fallbackColor: (String?, Boolean) -> String?,
    private val isTablet: () -> Boolean,
    private val categoryClick: (String) -> Unit
) : ListAdapter<FeedItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Read from the preferences once, when the adapter is built; after that only setLeftHanded
     * changes it.
     */
    private var leftHanded = preferenceUtils.isLeftHanded

    /** Mirrors the rows for left-handed use; rebinds only when it changes. */
    @SuppressLint("NotifyDataSetChanged")
    fun setLeftHanded(isLeftHanded: Boolean) {
        // Returning early when the flag is unchanged avoids a full rebind.
        if (leftHanded == isLeftHanded) return
        leftHanded = isLeftHanded
        // A full rebind is needed because the items themselves are unchanged, so the list diff
        // would find nothing to update.
        notifyDataSetChanged()
    }

    /**
     * Any item that is neither a category nor a recommendations header becomes a teaser row,
     * whatever its type.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is VideoCategoryElement -> R.layout.video_category
        is VideoRecommendationsHeaderElement -> R.layout.video_recommendations_header
        else -> R.layout.video_small_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.video_category -> VideoCategoryHolder.create(parent, categoryClick)
        // Because the view type is the layout id, the header row inflates viewType directly; an
        // empty holder is enough, since the row is never bound.
        R.layout.video_recommendations_header -> object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}
        else -> TeaserHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A category row takes its item here and then stops at the next check, because it is not a
        // TeaserHolder.
        if (holder is VideoCategoryHolder) holder.onBind(item)
        // Header and category rows get no click listeners.
        if (holder !is TeaserHolder) return
        holder.bind(item, fallbackColor, leftHanded)
        // The click lambdas capture this bind's item, which replaces the listeners from the
        // holder's previous use.
        holder.itemView.setOnClickListener {
            // For example, an ArticleTeaser with a non-null feed calls teaserAction with LIKE; an
            // ArticleTeaser with a null feed, or a feed item of another type, calls itemCallback
            // with NONE.
            if ((item as? ArticleTeaser)?.feed != null) teaserAction(item, CommunityButton.LIKE)
            else itemCallback(item, CommunityButton.NONE)
        }
        holder.comments.setOnClickListener { feedCallback.onCommunityClick(item, CommunityButton.COMMENTS) }
        holder.share.setOnClickListener { feedCallback.onCommunityClick(item, CommunityButton.SHARE) }
        // The menu icon's view is passed along so that the menu can be anchored to it.
        holder.menu.setOnClickListener { optionMenu(item, it) }
    }

    /** A teaser row (video_small_item): thumbnail, header, title and its community icons. */
    class TeaserHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup uses !!, so a layout that lacks any of these ids fails when the holder is
         * created, not when it is bound.
         */
        private val title: TextView = view.findViewById(R.id.title)!!
        private val subtitle: TextView = view.findViewById(R.id.subtitle)!!
        private val thumbnail: ImageView = view.findViewById(R.id.thumbnail)!!
        private val duration: TextView = view.findViewById(R.id.videoPanelDuration)!!
        val comments: View = view.findViewById(R.id.commentsImg)!!
        val share: View = view.findViewById(R.id.sharesImg)!!
        val menu: View = view.findViewById(R.id.menuExpand)!!

        fun bind(item: FeedItem, fallbackColor: (String?, Boolean) -> String?, leftHanded: Boolean) {
            // The direction is set before the type check, so a row whose item is not an
            // ArticleTeaser is still mirrored; RTL puts the row's content on the opposite side.
            itemView.layoutDirection = if (leftHanded) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            val teaser = item as? ArticleTeaser ?: return
            // The content's title wins over the teaser's own title; if both are null, the text is
            // cleared.
            title.text = (teaser.content?.title ?: teaser.title)?.fromHtml()
            subtitle.text = teaser.content?.titleHeader?.fromHtml()
            duration.text = teaser.durationString
            thumbnail.loadImageWithPlaceholder(
                teaser.teaserImageUrl,
                placeholderHexColor = fallbackColor(teaser.content?.image?.promcolor, teaser.isLifeStyle)
            )
        }

        companion object {
            fun create(parent: ViewGroup) =
                TeaserHolder(LayoutInflater.from(parent.context).inflate(R.layout.video_small_item, parent, false))
        }
    }

    private companion object {
        /**
         * Both checks are delegated to the new item's own comparison, with the old item as its
         * argument.
         */
        val DIFF = object : DiffUtil.ItemCallback<FeedItem>() {
            override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem) = newItem.areItemsTheSame(oldItem)
            override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem) = newItem.areContentTheSame(oldItem)
        }
    }
}
