package app.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.unity.domain.usecases.ads.data.AdLoadingPlace
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.UnityAdView

/**
 * The front feed's hybrid ad slot (the pool's raw layout type 2131624194), built ahead of time by
 * the view pool with the pool's inflater. Its layout is a frame that hosts the ad view ([adHost]);
 * binding a teaser (an ad teaser, whose id is the ad unit) loads that ad, once per transform time.
 */
class AdViewHolder2(
    layoutResId: Int,
    parent: ViewGroup,
    inflater: LayoutInflater
) : BaseArticleTeaserHolder(inflater.inflate(layoutResId, parent, false)) {

    val adHost: UnityAdView = UnityAdView(itemView.context).also { (itemView as ViewGroup).addView(it) }

    /** The transform time of the teaser whose ad was loaded last. */
    var lastAdsCallTime: Long? = null
        private set

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        val teaser = item as? ArticleTeaser ?: return
        if (lastAdsCallTime == teaser.transformTime) return
        bindTeaser(teaser)
    }

    /** Loads the ad unit of [teaser] into [adHost]; a teaser without an id loads nothing. */
    fun bindTeaser(teaser: ArticleTeaser) {
        if (teaser.id.isNullOrBlank()) return
        lastAdsCallTime = teaser.transformTime
        adHost.loadAd(
            unitId = teaser.id,
            contentUrl = teaser.contentUrl ?: teaser.link ?: "",
            adLoadingPlace = AdLoadingPlace.FEED.name,
            correlator = teaser.correlator,
            cellType = teaser.cellType
        )
    }
}
