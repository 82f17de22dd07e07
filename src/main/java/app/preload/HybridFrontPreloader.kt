package app.preload

import ch.valneZa.i20Min.base.firebase.model.LoadingPerformanceOptimizationConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import kotlin.coroutines.Continuation

/** Preloads the front's hybrid ad slots for the cached teasers handed to it. */
class HybridFrontPreloader(
    private val preloader: AdPreloader,
    private val config: LoadingPerformanceOptimizationConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (List<ArticleTeaser>?) -> Unit {
    override suspend fun invoke(teasers: List<ArticleTeaser>?) = preloader.createAndBindHybridViewHolder(config, teasers)
}
