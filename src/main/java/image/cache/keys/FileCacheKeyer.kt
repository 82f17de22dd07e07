/*
 * Builds a cache key for file images by appending the file's last-modified millis to the request's
 * text, so editing the file gives a new key. In every other case it returns null.
 */
package image.cache.keys

import app.image3.ImageRequest
import app.image3.filePath
import app.request.Scope
import app.request.addLastModifiedToFileCacheKey
import okio.Path.Companion.toPath
import util.isFileUri

internal class FileCacheKeyer : KeyExtractor {

    override fun key(data: Any, options: Scope): String? = key(data as ImageRequest, options)

    fun key(data: ImageRequest, options: Scope): String? {
        if (data.isFileUri && options.addLastModifiedToFileCacheKey) {
            // A file URI without a file path gets no key.
            val path = data.filePath?.toPath() ?: return null
            val lastModifiedAt = options.fileSystem.metadata(path).lastModifiedAtMillis
            return "$data-$lastModifiedAt"
        }

        return null
    }
}
