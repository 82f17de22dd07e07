/*
 * Feeds a list of FeedItems into a full-screen pager, building either a player page
 * (ANowViewPagerHolder) or an ad page (NowAdHolder) per item. getItemViewType gives each ad its
 * own view type and records it in adUniqueIds, and onCreateViewHolder relies on that record to
 * recognise ad types. Attaching a player page gets it a player from playerProvider for its bound
 * position, and detaching notifies it. submitList compares the previous list with the new one and
 * reports a removed ad's old index through the callback set by submitCallback.
 */
package ch.valneZa.i20Min.nowPlayer.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.valneZa.i20Min.nowPlayer.R
import ch.valneZa.i20Min.nowPlayer.databinding.ANowViewPagerFullscreenItemBinding
import ch.valneZa.i20Min.nowPlayer.databinding.NowAdItemBinding
import ch.valneZa.i20Min.nowPlayer.domain.model.NowAdItem
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unity.ui.misc.extensions.model.getAdsUniqueId

/**
 * The listeners and isCurrent go into every ANowViewPagerHolder, while adsCache and the three ad
 * callbacks go only into NowAdHolder.
 */
class ANowViewPagerAdapter(
    val playerProvider: NowPlayerProvider,
    val goNextListener: (forward: Boolean, byUser: Boolean) -> Unit,
    val clickListener: ((item: FeedItem, adapterPosition: Int) -> Unit)? = null,
    val commentClickListener: ((item: FeedItem?) -> Unit)? = null,
    val rateClickListener: ((item: FeedItem?) -> Unit)? = null,
    val shareClickListener: ((item: FeedItem?) -> Unit)? = null,
    val onSoundClickListener: (() -> Unit)? = null,
    val onRequestFocusListener: ((Boolean) -> Unit)? = null,
    positionPage: String?,
    val adsCache: NowAdViewCache?,
    val isCurrent: ((Int) -> Boolean)? = null,
    val adDisplayCallback: (String) -> Unit,
    val adResumeCallback: (String) -> Unit,
    val adPauseCallback: ((String) -> Unit)?
) : BaseFeedListAdapter(NowFeedItemDiff) {
    /**
     * Mutable copy of the list last passed to submitList, used as the old list in the next call;
     * null before the first call or after submitting null.
     */
    var items: List<FeedItem>? = null
    private var positionCallback: ((Int) -> Unit)? = null
    /**
     * Every ad view type returned so far; it only grows, so types from ads no longer in the list
     * still count as known.
     */
    private val adUniqueIds = mutableSetOf<Int>()

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Regular items share one type, the layout id; an ad's type comes from getAdsUniqueId with
        // its id and position, and is recorded before being returned.
        val viewType = if (item is NowAdItem) {
            getAdsUniqueId(item.id, position).also {
                adUniqueIds.add(it)
            }
        } else {
            R.layout.now_view_pager_item
        }

        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ANowViewPagerHolder -> {
                holder.onBind(item = getItem(position), position = position)
            }
            is NowAdHolder -> {
                holder.onBind(item = getItem(position), position = position)
            }
            else -> {
                //
            }
        }
    }

    /**
     * The layout id is checked first, so an ad type equal to R.layout.now_view_pager_item would
     * get a player page.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == R.layout.now_view_pager_item -> {
                ANowViewPagerHolder(
                    binding = ANowViewPagerFullscreenItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    goNextListener = goNextListener,
                    clickListener = clickListener,
                    commentClickListener = commentClickListener,
                    rateClickListener = rateClickListener,
                    shareClickListener = shareClickListener,
                    onSoundClickListener = onSoundClickListener,
                    onRequestFocusListener = onRequestFocusListener,
                    isCurrent = isCurrent
                )
            }
            adUniqueIds.contains(viewType) -> {
                NowAdHolder(
                    binding = NowAdItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    adViewCache = adsCache,
                    adDisplayCallback = adDisplayCallback,
                    adResumeCallback = adResumeCallback,
                    adPauseCallback = adPauseCallback
                )
            }
            else -> {
                // Reached for any type that is neither the page layout nor one produced by
                // getItemViewType.
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        when (holder) {
            is ANowViewPagerHolder -> {
                // The player is requested for the position the holder was last bound to; when the
                // provider returns null, no player is assigned.
                playerProvider.provideInstance(holder.getBindPosition(), isFullScreen = true)?.let {
                    holder.assignPlayer(it)
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // Only player pages react to detaching; ad holders get no call here.
        when (holder) {
            is ANowViewPagerHolder -> holder.onViewDetachedFromWindow()
        }
    }

    /**
     * Replaces any earlier callback; only submitList invokes it.
     */
    fun submitCallback(callback: (Int) -> Unit) {
        this.positionCallback = callback
    }

    /**
     * Example: old list [A, ad1, B, ad2] and new list [A, B, ad2] give position 1. A null new list
     * makes the first old ad count as missing. With no missing ad the callback is not invoked.
     */
    override fun submitList(list: List<FeedItem>?) {
        // find the index of the first ad item of the current list that is missing in the new list
        var position: Int? = null
        items?.let {
            if (it.size > 0) {
                for ((index, feedItem) in it.withIndex()) {
                    when (feedItem) {
                        is NowAdItem -> {
                            if (list?.firstOrNull { newItem ->
                                    newItem is NowAdItem && newItem.id == feedItem.id
                                } == null) {
                                position = index
                                break
                            }
                        }
                        else -> {
                            // nothing yet
                        }
                    }
                }
            }
        }

        // The copy is both the new comparison base and the list given to the base adapter, so
        // later changes to the caller's list do not affect it.
        items = list?.toMutableList()

        super.submitList(items)

        // Runs after the new list is submitted and passes an index into the old list.
        position?.let {
            positionCallback?.invoke(it)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With payloads present, only a player page whose payloads include PAYLOAD_USER_DATA
        // refreshes through onRefreshBind; every other case leaves the holder unchanged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is ANowViewPagerHolder -> {
                    payloads.firstOrNull {
                        it is Int && it == PAYLOAD_USER_DATA
                    }?.let {
                        holder.onRefreshBind(getItem(position))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Int payload that makes a bound player page refresh instead of fully rebinding.
         */
        const val PAYLOAD_USER_DATA = 1
    }
}
