/*
 * Acts as an RxJava Function with two behaviours chosen by _id. With 0, it passes the value to a
 * ModifyEventsSource and returns the resulting SingleSource. With any other id, it treats the
 * value as a trigger name and returns a Flowable of campaigns for that trigger. That second path
 * combines cached contextual-trigger campaigns, stored impressions, and the installation id and
 * token. It fetches campaigns through FetchCampaignsMapper and routes the outcome through
 * TriggerFallbackMapper.
 */
package app.event.tracking

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import eventstream.ModifyEventsSource
import inappmessaging.CacheStorer
import inappmessaging.EmptyFallback
import inappmessaging.ErrorLogger
import inappmessaging.FetchCampaignsMapper
import inappmessaging.FirebaseFetchFallback
import inappmessaging.ImpressionContext
import inappmessaging.ImpressionFetchFallback
import inappmessaging.ImpressionLoadErrorLogger
import inappmessaging.ImpressionsZipper
import inappmessaging.SuccessLogger
import inappmessaging.TriggerFallbackMapper
import installations.InstallationsClient
import io.reactivex.Maybe
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import tasks.TaskMaybeSource

public class CampaignImpressionMapper(private val _impl: Any, private val _id: Int) : Function<Any?,
    Any> {
  override fun apply(x: Any?): Any {
    return when (_id) {
      0 -> {
        val input = x
        val source = _impl  as ModifyEventsSource
        source(input) as SingleSource<*>
      }
      else -> {
        val trigger = x as String
        val manager = _impl  as ImpressionContext
        // A failed cache read is logged and then turned into an empty Maybe, so a broken cache
        // behaves like a miss and falls through to fetching.
        val cachedCampaigns = manager.contextualTriggersCache.get()
          .doOnSuccess(SuccessLogger())
          .doOnError(ErrorLogger())
          .onErrorResumeNext(Maybe.empty())
        val cacheStorer = CacheStorer(manager)
        val firebaseFallback = FirebaseFetchFallback(manager)
        val impressionFallback = ImpressionFetchFallback(manager, trigger)
        val triggerMapper = TriggerFallbackMapper(manager, trigger, firebaseFallback, impressionFallback, EmptyFallback())
        // Missing or failing impression storage yields the default (empty) CampaignImpressionList,
        // so the fetch still runs without impression history.
        val impressions = manager.impressionStorage.getAllImpressions()
          .doOnError(ImpressionLoadErrorLogger())
          .defaultIfEmpty(CampaignImpressionList.getDefaultInstance())
          .onErrorResumeNext(Maybe.just(CampaignImpressionList.getDefaultInstance()))
        val installations = manager.firebaseInstallations as InstallationsClient
        val installationId = Maybe.create(TaskMaybeSource(installations.getId(), manager.executor))
        val tokenTask = installations.getToken(false)
        val installationToken = Maybe.create(TaskMaybeSource(tokenTask, manager.executor))
        // Maybe.zip emits only when both the id and the token emit, and it completes empty if
        // either one does; results are then delivered on the background scheduler.
        val installationInfo = Maybe.zip(installationId, installationToken, ImpressionsZipper()).observeOn(manager.schedulers.background)
        val fetchMapper = FetchCampaignsMapper(manager, installationInfo)
        val settings = manager.settings
        // Bypass the cached campaigns and fetch directly when the settings call for it.
        if (if (settings.useForegroundTrigger) trigger == "ON_FOREGROUND" else settings.fetchAlways) {
          impressions.flatMap(fetchMapper).flatMap(triggerMapper).toFlowable()
        } else {
          // Only this path stores fetched campaigns through CacheStorer, and a cache hit skips the
          // fetch entirely.
          cachedCampaigns.switchIfEmpty(impressions.flatMap(fetchMapper).doOnSuccess(cacheStorer))
            .flatMap(triggerMapper).toFlowable()
        }
      }
    }
  }
}
