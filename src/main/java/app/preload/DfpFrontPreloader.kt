package app.preload

import ch.valneZa.i20Min.base.firebase.model.LoadingPerformanceOptimizationConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import kotlin.coroutines.Continuation

/** Preloads the front's DFP ad holders for the cached teasers handed to it. */
class DfpFrontPreloader(
    private val preloader: AdPreloader,
    private val config: LoadingPerformanceOptimizationConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (List<ArticleTeaser>?) -> Unit {
    override suspend fun invoke(teasers: List<ArticleTeaser>?) = preloader.createAndBindDFPViewHolder(config, teasers)
}
