/*
 * Binds an ad item into a pager page and forwards its id to display, resume and pause callbacks.
 * Each bind hides the center container. The display callback fires only when the id is not yet in
 * the shared NowAdViewCache, which then records it; without a cache it fires on every bind.
 * playItem and stopItem hide the container again and send resume or pause. adId is read from the
 * bound item each time and is null for anything other than a NowAdItem, in which case no callback
 * fires.
 */
package ch.valneZa.i20Min.nowPlayer.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import ch.valneZa.i20Min.nowPlayer.databinding.NowAdItemBinding
import ch.valneZa.i20Min.nowPlayer.domain.model.NowAdItem
import ch.valneZa.i20Min.nowPlayer.ui.adapter.base.BaseNowTeaserHolder
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.misc.extensions.beGone

import timber.log.Timber

class NowAdHolder constructor(
    val binding: NowAdItemBinding,
    val adViewCache: NowAdViewCache?,
    val clickListener: ((item: FeedItem, adapterPosition: Int) -> Unit)? = null,
    val adDisplayCallback: ((String) -> Unit)?,
    val adResumeCallback: ((String) -> Unit)?,
    val adPauseCallback: ((String) -> Unit)?
) : BaseNowTeaserHolder(binding), NowTimerAdapterInterface {

    /**
     * Position from the last onBind, read by the click handler when it runs; 0 before any bind.
     */
    var bindPosition: Int = DEFAULT_POSITION
        private set

    init {
        Timber.i("[nowPlayer] init NowAdHolder")
    }

    fun onBind(item: FeedItem?, position: Int) {
        this.bindPosition = position
        super.onBind(item = item)

        binding.naiCenterContainer.root.beGone()

        binding.naiCenterContainer.root.setOnClickListener {
            getItem()?.let { feedItem ->
                clickListener?.invoke(feedItem, bindPosition)
            }
        }

        // Example: the first bind of id "x" adds it and fires display; a later rebind of "x" finds
        // it and skips.
        adId?.let { id ->
            if (adViewCache == null || !adViewCache.hasId(id)) {
                Timber.i("[nowPlayer] onBind for $id")
                adViewCache?.addId(id)
                adDisplayCallback?.invoke(id)
            }
        }
    }

    fun playItem() {
        binding.naiCenterContainer.root.beGone()
        adId?.let {
            Timber.i("adstest onAdEvent playItem for $it")
            adResumeCallback?.invoke(it)
        }
    }

    fun stopItem() {
        binding.naiCenterContainer.root.beGone()
        adId?.let {
            Timber.i("adstest onAdEvent stopItem for $it")
            adPauseCallback?.invoke(it)
        }
    }

    /**
     * The same container that onBind, playItem and stopItem hide.
     */
    override fun getTimerView(): ConstraintLayout = binding.naiCenterContainer.root

    val adId: String?
        get() = (getItem() as? NowAdItem)?.id

    fun onDestroy() {
        Timber.i("[nowPlayer] onDestroy NowAdHolder")
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
