/*
 * Keys android.resource images by the request's text plus the night mode of the current
 * configuration, so day and night variants are cached separately. Other schemes get null.
 */
package image.cache.keys

import app.image3.ImageRequest
import app.request.Scope
import util.getNightMode

internal class ResourceCacheKeyer : KeyExtractor {
    override fun key(data: Any, options: Scope): String? = key(data as ImageRequest, options)

    fun key(data: ImageRequest, options: Scope): String? {
        return when (data.scheme) {
            "android.resource" -> "$data:${getNightMode(options.context.resources.configuration)}"
            else               -> null
        }
    }
}
