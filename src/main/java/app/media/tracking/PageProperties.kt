package app.media.tracking

import android.net.Uri
import app.sdk.engine.TrackerProperties

/**
 * Properties of an analytics page.
 *
 * @property title Title of the page.
 * @property url URL of the page (optional).
 * @property referrer The previous page (optional).
 */
class PageProperties @JvmOverloads constructor(
    val title: String? = null,
    val url: Uri? = null,
    val referrer: Uri? = null
) : TrackerProperties {

    /**
     * Equality is by value over title, url and referrer. The exact-class check stops subclasses
     * from matching. Keep hashCode over the same three fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PageProperties

        if (title != other.title) return false
        if (url != other.url) return false
        if (referrer != other.referrer) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an all-null instance hashes to 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (referrer?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "PageProperties(title=$title, url=$url, referrer=$referrer)"
}
