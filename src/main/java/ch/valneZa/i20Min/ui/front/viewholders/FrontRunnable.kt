/*
 * A Runnable that performs one of four deferred actions chosen by arity, casting arity2 and param1
 * to that branch's types. The branches are a radio widget history update, BaseController.i with a
 * ParticleBatch, logging and binding a teaser into an ad view holder, and an ad failure report.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import adviews.AdViewHolder2
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import com.mousebird.maply.BaseController
import com.mousebird.maply.ParticleBatch
import timber.log.Timber
import tv.melsadex.sdk.NativeAdListener

class FrontRunnable(private val arity: Int, private val arity2: Any?, private val param1: Any?) : java.lang.Runnable {
    override fun run() {
        if (arity == 0) {
            ItemRadioWidgetViewHolder.onHistoryChangedDirect(arity2 as ItemRadioWidgetViewHolder, param1 as List<*>)
            return
        } else if (arity == 1) { BaseController.i(arity2 as BaseController, param1 as ParticleBatch); return }
        // Any arity other than 0, 1 or 2 skips this block and reports the failure message to the
        // NativeAdListener.
        if (arity == 2) {
            val main = Timber.Forest
            val article = arity2 as ArticleTeaser
            val ads = param1 as AdViewHolder2
            // The log records the teaser's correlator fields and the last ads call time before
            // binding.
            main.d("[ads] onBind in idle " + article.id + " " + article.correlator + " " + article.shouldIgnoreCorrelator + " " + ads.adHost.adViewModel.lastAdsCallTime)
            ads.bindTeaser(article)
            return
        }
        (arity2 as NativeAdListener).onFailToReceiveAd(param1 as String)
    }
}
