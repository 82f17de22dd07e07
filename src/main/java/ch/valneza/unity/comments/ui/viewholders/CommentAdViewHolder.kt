/*
 * Shows an ad inside the comments list by handing an ordered waterfall of ad types to a
 * UnityWaterfallAdView. onBind builds that list from the target config's flags, binds it and
 * registers the view with the AdStateManager. The init block wires the ad listener: a failed load
 * removes the holder from the optional cache, and display or hide events toggle the container's
 * visibility. onDestroy reverses the registration and releases the view, and adState reads
 * straight through to the waterfall view.
 */
package ch.valneza.unity.comments.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.misc.utils.CommentAdsHoldersCache
import ch.valneza.unity.domain.usecases.ads.data.AdLoadingPlace
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getUnityTargetConfig
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView
import ch.valneza.unity.ui.feature.ads.data.AdState
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.feature.ads.data.AdType.BbwAd
import ch.valneza.unity.ui.feature.ads.data.AdType.DfpAd
import ch.valneza.unity.ui.feature.ads.data.AdType.MelsadexAd

class CommentAdViewHolder(
    val parent: ViewGroup,
    private val adsHoldersCache: CommentAdsHoldersCache? = null,
    private val shareUrl: String? = null,
    private val adStateManager: AdStateManager
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_unity_comment_ad, parent, false)
) {

    /**
     * Both views are assigned in the init block, which runs at construction before any method can
     * be called, even though it appears further down in the file.
     */
    var adContainerView: ViewGroup
    var waterfallAdView: UnityWaterfallAdView

    fun onBind(item: CommentModel.CommentAd, correlator: String? = null) {
        val commentsWaterfallAds = mutableListOf<AdType>()

        // Every entry except the backfill uses this main unit id for the ad position. The backfill
        // asks for the same position with fallback = true.
        val mainDfpAdId = UnityAdViewModel.getCommentAdId(item.adPos, fallback = false)
        val context = waterfallAdView.context
        // The config is read on each bind, so flag changes take effect the next time a holder is
        // bound.
        val config: UnityTargetConfig = context.run { this.getUnityTargetConfig() }
        // The list order is handed to waterfallAdView as built. With Melsadex, DFP does not recall
        // the original ad and the share URL goes to the Melsadex entry. Without Melsadex, DFP carries
        // the share URL and recallOriginalAd = true.
        if (config.adsParameters.useMelsadexInWaterfall) {
            // With Melsadex and backfill both on, the list is [DfpAd(main), BbwAd(main),
            // MelsadexAd(main), DfpAd(backfill)], four entries. With neither flag on, it is
            // [DfpAd(main), BbwAd(main)].
            commentsWaterfallAds.apply {
                val dfpAd = DfpAd(
                    mainDfpAdId,
                    recallOriginalAd = false,
                    mediatorLoadingPlace = AdLoadingPlace.COMMENT
                )
                val bbwAd = BbwAd(mainDfpAdId)
                val melsadexAd =
                    MelsadexAd(mainDfpAdId, shareUrl = shareUrl)

                add(dfpAd)
                add(bbwAd)
                add(melsadexAd)
            }
        } else {
            commentsWaterfallAds.apply {
                add(DfpAd(
                    mainDfpAdId, shareUrl = shareUrl, recallOriginalAd = true,
                    mediatorLoadingPlace = AdLoadingPlace.COMMENT
                ))
                add(BbwAd(mainDfpAdId))
            }
        }

        // Optional backfill ad at the end of the waterfall
        if (config.adsParameters.useBackfillInCommentsWaterfall) {
            // The backfill DfpAd gets no share URL and uses DfpAd's own default for
            // recallOriginalAd.
            val backfillAdId =
                UnityAdViewModel.getCommentAdId(item.adPos, fallback = true)
            commentsWaterfallAds.apply {
                add(
                    DfpAd(
                        backfillAdId,
                        mediatorLoadingPlace = AdLoadingPlace.COMMENT
                    )
                )
            }
        }

        waterfallAdView.onBind(commentsWaterfallAds, correlator = correlator)
        // Registration happens on every bind, after the ad list has been handed to the view.
        adStateManager.addAdViewForStateTracking(waterfallAdView)
    }

    /**
     * The view is unregistered before it is destroyed, and the listener is cleared last, so later
     * callbacks can no longer touch the cache or the container.
     */
    fun onDestroy() {
        adStateManager.removeAdViewFromStateTracking(waterfallAdView)
        waterfallAdView.destroy()
        waterfallAdView.adListener = null
    }

    init {
        // requireViewById throws if the inflated layout lacks these ids.
        adContainerView = itemView.requireViewById<ViewGroup>(R.id.iucaAdContainerView)
        waterfallAdView = itemView.requireViewById<UnityWaterfallAdView>(R.id.iucaWaterfallAdView)
        waterfallAdView.adListener = object : UnityAdListener() {
            override fun onAdFailedToLoad(type: String, unitId: String?, error: String?) {
                // A null cache makes this a no-op.
                adsHoldersCache?.removeHolder(this@CommentAdViewHolder)
            }

            override fun onDisplayAd() {
                adContainerView.beVisibleIf(true)
            }

            override fun onHideAd() {
                adContainerView.beVisibleIf(false)
            }
        }
    }

    /**
     * Holds no state of its own and reflects the waterfall view at the moment it is read.
     */
    val adState: AdState
        get() {
            return waterfallAdView.adState
        }
}
