/*
 * Holds the on/off switch, the factory and the per-layout pool sizes for a shared view holder pool
 * kept in the SupportedViewTypes singleton. Constructing it asks for the performance config at
 * once. GlobalRvPoolConfigCallback then sets isActive and delegate and runs initCallback. Until
 * that happens, getVhForType returns null. The clear methods go straight to SupportedViewTypes
 * whatever the flag says.
 */
package app.feed3

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.recycler.pool.SupportedViewTypes
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider

class RecyclerPoolController(
    val activity: Activity,
    val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
) {
    /**
     * Written only by GlobalRvPoolConfigCallback. While it is false, getVhForType returns null
     * without touching the pool.
     */
    var isActive = false

    var delegate: app.recycler.pool.ViewHolderFactory? = null

    // Number of view holders to prepare per layout type
    internal val poolSizes = mapOf(
        R.layout.item_content_slider_list to 4,
        R.layout.article_section_item to 2,

        R.layout.article_item to 10,
        R.layout.article_medium_item to 10,

        R.layout.article_big_item to 5,
        ch.valneZa.i20Min.video.R.layout.video_medium_item to 10,

        ch.valneZa.i20Min.video.R.layout.video_small_item to 2,
        R.layout.article_big_item_teaser_webview to 4,

        R.layout.article_lifestyle_item to 2,
        R.layout.article_lifestyle_big_item to 2,
        R.layout.article_animated_big_item to 5,
        R.layout.item_lifestyle_big_animated_dark to 1,
        R.layout.item_lifestyle_big_animated to 1,
        R.layout.article_video_big_item to 1,
        R.layout.article_video_item to 1,
        R.layout.item_lifestyle_big to 1,
        R.layout.item_lifestyle_big_dark to 1,

        ch.valneZa.i20Min.video.R.layout.video_placeable_big_item to 1,
        R.layout.video_placeable_animated_big_item to 1,

        2131624194 to 10,
        R.layout.article_valsavel_item to 10,
        R.layout.article_valsavel_big_item to 5,
        R.layout.article_valsavel_medium_item to 10,

        R.layout.item_valsavel_notification to 1,
        R.layout.article_valsavel_section_item to 2,
        R.layout.item_valsavel_slider to 4,

        R.layout.article_valsavel_animated_big_item to 5
    )

    /**
     * Read once, at the moment the callback turns pooling on. A callback assigned after that point
     * is never invoked, and one assigned while the flag is off is not invoked by that config.
     */
    var initCallback: (() -> Unit)? = null

    /**
     * Runs during construction, so the config request is already made before any caller can assign
     * initCallback.
     */
    init {
        init(activity)
    }

    fun clearCache() {
        SupportedViewTypes.clearCache()
    }

    fun clearCacheForId(id: Int) {
        SupportedViewTypes.clearCacheForId(id)
    }

    fun getVhForType(type: Int): RecyclerView.ViewHolder? {
        if (!isActive) return null
        // Pooling is active here, so the holder comes from the pool that was seeded from
        // poolSizes.
        return SupportedViewTypes.getViewHolderForType(
            type = type,
            debug = false
        )
    }

    fun init(activity: Activity) {
        // Each call registers a new callback. If the flag is on, that callback builds a new
        // ViewHolderFactory and initializes SupportedViewTypes again with it.
        firebaseConfigValuesProvider.asyncPerformanceOptimizationsConfig(
            GlobalRvPoolConfigCallback(this, activity)
        )
    }
}
