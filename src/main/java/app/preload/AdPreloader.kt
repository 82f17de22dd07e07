/*
 * Preloads ad view holders at startup from teaser lists cached locally under three keys, one per
 * ad kind. initPreloading starts each enabled kind, preloadSection reads and parses its cached
 * list on the io dispatcher, and the matching createAndBind method takes the first teasers of that
 * list. For each teaser it gets a view holder for that kind's layout, reusing a pooled one when
 * available and otherwise creating one in the background. It then stores the holder in
 * SharedViewPool, or for hybrid ads binds it through adSlotAdapter, on the main dispatcher.
 */
package app.preload

import android.app.Activity
import app.ads.AdContentAdapter
import app.feed3.RecyclerPoolController
import app.pool.SharedViewPool
import app.quiz.ui.SoundActionFunction
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.firebase.model.LoadingPerformanceOptimizationConfig
import ch.valneza.unity.comments.ui.CommentsActionFunction
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.misc.extensions.model.getAdsUniqueId
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class AdPreloader(
    activity: Activity,
    val cacheDaoWrapper: CacheDaoWrapper,
    @JvmField val firebaseConfig: FirebaseConfigValuesProvider,
    val dispatchers: AppDispatchers,
    val appRecyclerViewPoolController: RecyclerPoolController,
    val adStateManager: AdStateManager
) {
    /**
     * Only the hybrid path uses this adapter.
     */
    val adSlotAdapter = AdContentAdapter(SoundActionFunction(this, 1), isTablet = activity.isTablet())

    internal suspend fun createAndBindDFPViewHolder(config: LoadingPerformanceOptimizationConfig, teasers: List<ArticleTeaser>?) {
        // A null startupPreloadAmount preloads nothing; with an amount of 3 and 10 cached teasers,
        // only the first 3 are handled, and a shorter list is taken whole.
        config.startupPreloadAmount?.let { amount ->
            teasers?.take(amount.toInt())?.forEach { teaser ->
                val adsUniqueId = getAdsUniqueId(teaser.id, 1000)
                SharedViewPool.addSupportedType(adsUniqueId)
                // Reuse a pooled view holder, otherwise create one in the background
                val viewHolder = appRecyclerViewPoolController.getVhForType(R.layout.rectangle_ad_item)
                    ?: appRecyclerViewPoolController.delegate
                        ?.createVhForTypeInBackground(R.layout.rectangle_ad_item)
                // The scope wraps the caller's context, so each launch is a child of the calling
                // coroutine's job but runs on the main dispatcher; puts are queued one per teaser.
                CoroutineScope(coroutineContext).launch(dispatchers.main) {
                    SharedViewPool.putPreloaded(adsUniqueId, viewHolder, config, teaser)
                }
            }
        }
    }

    internal suspend fun createAndBindEmbedViewHolder(config: LoadingPerformanceOptimizationConfig, teasers: List<ArticleTeaser>?) {
        config.startupPreloadAmount?.let { amount ->
            teasers?.take(amount.toInt())?.forEach { teaser ->
                val adsUniqueId = getAdsUniqueId(teaser.id, 5000)
                SharedViewPool.addSupportedType(adsUniqueId)
                val viewHolder = appRecyclerViewPoolController.getVhForType(R.layout.article_big_item_teaser_webview)
                    ?: appRecyclerViewPoolController.delegate
                        ?.createVhForTypeInBackground(R.layout.article_big_item_teaser_webview)
                CoroutineScope(coroutineContext).launch(dispatchers.main) {
                    SharedViewPool.putPreloaded(adsUniqueId, viewHolder, config, teaser)
                }
            }
        }
    }

    internal suspend fun createAndBindHybridViewHolder(config: LoadingPerformanceOptimizationConfig, teasers: List<ArticleTeaser>?) {
        Timber.d("HYBRID!! for ${teasers?.size} $config")
        config.startupPreloadAmount?.let { amount ->
            teasers?.take(amount.toInt())?.forEach { teaser ->
                Timber.d("HYBRID!! for ${teaser.id} ${teaser.cellType}")
                val adsUniqueId = getAdsUniqueId(teaser.id, 1000)
                SharedViewPool.addSupportedType(adsUniqueId)
                // The numeric layout id is used for both the pooled lookup and the background
                // creation, so the two calls ask for the same type.
                val viewHolder = appRecyclerViewPoolController.getVhForType(2131624194)
                    ?: appRecyclerViewPoolController.delegate
                        ?.createVhForTypeInBackground(2131624194)
                CoroutineScope(coroutineContext).launch(dispatchers.main) {
                    // Unlike the other two paths, the holder is bound through the adapter with its
                    // teaser instead of being stored with putPreloaded.
                    adSlotAdapter.bindPreloaded(viewHolder, teaser, adsUniqueId, config)
                }
            }
        }
    }

    /**
     * Reads the teasers cached under [cacheKey] (a single item or its joined chunks) and hands them,
     * or null when missing or unparsable, to [defaultTeasers].
     */
    fun preloadSection(config: LoadingPerformanceOptimizationConfig, cacheKey: String, defaultTeasers: suspend (List<ArticleTeaser>?) -> Unit) {
        // When preloading is disabled, no coroutine is started and the callback is never called.
        if (!config.isPreloadEnabled)
            return

        CoroutineScope(dispatchers.io).launch {
            val list = runCatching {
                // The single cached row, else its chunks joined in position order; null when
                // nothing is cached, so nothing is parsed.
                val unparsedString = cacheDaoWrapper.get(cacheKey) ?: return@runCatching null
                // A read or parse exception is caught by runCatching and becomes null below.
                unparsedString.let {
                    cacheDaoWrapper.objectToStringConverter.listFromString(it, ArticleTeaser::class.java)
                }
            }
            // The callback runs outside runCatching and receives null on a miss or a failure; each
            // createAndBind method then does nothing, because its teasers?. chain stops on null.
            defaultTeasers.invoke(list.getOrNull())
        }
    }

    fun initPreloading() {
        // Preloading starts only while the pool controller is active, and each kind is skipped
        // when its config section is null.
        if (appRecyclerViewPoolController.isActive) {
            firebaseConfig.performanceOptimizationsConfig?.embeds?.let {
                preloadSection(it, "embeds") { list -> createAndBindEmbedViewHolder(it, list) }
            }
            firebaseConfig.performanceOptimizationsConfig?.dfpAds?.let {
                preloadSection(it, "dfp_front") { list -> createAndBindDFPViewHolder(it, list) }
            }
            firebaseConfig.performanceOptimizationsConfig?.hybridAds?.let {
                preloadSection(it, "hybrid_front") { list -> createAndBindHybridViewHolder(it, list) }
            }
        } else {
            // When the controller is not active, nothing is preloaded now; the controller is
            // handed a callback built from this instance instead.
            appRecyclerViewPoolController.initCallback = CommentsActionFunction(this, 2)
        }
    }

    fun onDestroy() {
        // Only ad content is released here; the coroutines launched above are not cancelled by
        // this call.
        adStateManager.destroyAdContent()
    }
}
