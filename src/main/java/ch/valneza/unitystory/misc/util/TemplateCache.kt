package ch.valneza.unitystory.misc.util

import android.content.Context
import ch.valneza.unitysdk.misc.extensions.getStringFromAssets
import java.util.concurrent.ConcurrentHashMap

/**
 * The story templates read from the assets, each read once.
 */
object TemplateCache {
    private val templates = ConcurrentHashMap<String, String>()

    /**
     * The template at [path] in the assets; null when there is none (not cached, so it is looked
     * up again next time).
     */
    fun loadTemplate(context: Context, path: String): String? =
        templates[path] ?: context.getStringFromAssets(path)?.also { templates[path] = it }
}
