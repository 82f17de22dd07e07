package app.pool

import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.base.firebase.model.LoadingPerformanceOptimizationConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * View holders preloaded at start-up for the front's first teasers (ads, embeds), filed by the
 * teaser's unique ad id, together with the teaser and the config they were made for.
 */
object SharedViewPool {
    class Preloaded(
        val viewHolder: RecyclerView.ViewHolder,
        val config: LoadingPerformanceOptimizationConfig,
        val teaser: ArticleTeaser
    )

    private val supportedTypes = HashSet<Int>()
    private val preloaded = HashMap<Int, Preloaded>()

    fun addSupportedType(type: Int) {
        synchronized(this) { supportedTypes.add(type) }
    }

    /** A missing holder (none pooled, none created) leaves nothing for the type. */
    fun putPreloaded(type: Int, viewHolder: RecyclerView.ViewHolder?, config: LoadingPerformanceOptimizationConfig, teaser: ArticleTeaser) {
        viewHolder ?: return
        synchronized(this) { preloaded[type] = Preloaded(viewHolder, config, teaser) }
    }
}
